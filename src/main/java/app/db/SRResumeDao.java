/*
 * Declares Room reads and writes on SRResumeBean rows. Rows are picked by the resumeId column or
 * taken as a whole table.
 */
package app.db;

import com.obvalia.zhinengjianli.Bean.SRResumeBean;

import java.util.List;

import androidx.room.Insert;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Update;
import androidx.room.Query;

@Dao
public interface SRResumeDao {

    /**
     * There is no ORDER BY, so SQLite promises no particular row order.
     */
    @Query("SELECT * FROM SRResumeBean")
    List<SRResumeBean> getAll();

    @Insert
    void insertAll(SRResumeBean... bean);

    @Delete
    void delete(SRResumeBean bean);

    @Insert
    void insertList(List<SRResumeBean> list);

    @Query("DELETE FROM SRResumeBean")
    void deleteAll();

    @Query("SELECT * FROM SRResumeBean WHERE resumeId = :resumeId")
    SRResumeBean getById(int resumeId);

    /**
     * Matches the stored row by the entity's primary key and rewrites it from the bean.
     */
    @Update
    void update(SRResumeBean bean);
}
