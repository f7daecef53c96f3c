/*
 * Room DAO declaring insert, delete, update, full read, clear-all and lookup by userId for
 * SRUserBean rows, with Room supplying the implementation.
 */
package app.db;

import com.obvalia.zhinengjianli.Bean.SRUserBean;

import java.util.List;

import androidx.room.Insert;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Update;
import androidx.room.Query;

@Dao
public interface UserDao {
    @Insert
    void insert(SRUserBean... resumes);

    @Delete
    void delete(SRUserBean resume);

    @Update
    void update(SRUserBean resume);

    @Query("SELECT * FROM SRUserBean")
    List<SRUserBean> getAll();

    @Query("DELETE FROM SRUserBean")
    void deleteAll();

    /**
     * Room binds the int argument to the :userId placeholder by name.
     */
    @Query("SELECT * FROM SRUserBean WHERE userId = :userId")
    SRUserBean getByUserId(int userId);
}
