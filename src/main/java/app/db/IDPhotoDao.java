/*
 * Declares the Room reads and writes on IDPhotoBean rows, keyed by the text column timeStamp;
 * IDPhotoDaoImpl carries them out.
 */
package app.db;

import com.obvalia.zhinengjianli.Bean.IDPhotoBean;

import java.util.List;

import androidx.room.Insert;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Update;
import androidx.room.Query;

@Dao
public interface IDPhotoDao {

    /**
     * timeStamp sorts as text, so "9" comes before "10" in this descending order.
     */
    @Query("SELECT * FROM IDPhotoBean ORDER BY timeStamp DESC")
    List<IDPhotoBean> getAll();

    @Insert
    void insertAll(IDPhotoBean... bean);

    @Delete
    void delete(IDPhotoBean bean);

    @Query("DELETE FROM IDPhotoBean")
    void deleteAll();

    @Update
    void update(IDPhotoBean bean); // 更新方法

    @Query("SELECT * FROM IDPhotoBean WHERE timeStamp = :timeStamp")
    IDPhotoBean getById(String timeStamp);
}
