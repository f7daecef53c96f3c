package app.db;

import com.obvalia.zhinengjianli.Bean.IDPhotoBean;

import java.util.List;

import l2.g0_2;
import l2.j_2;
import l2.o_2;
import l2.p2_2;
import l2.u0_2;

@j_2
public interface IDPhotoDao {

    /**
     * timeStamp is TEXT, so the order is by string, not by number: "9" comes before "10" here.
     */
    @u0_2("SELECT * FROM IDPhotoBean ORDER BY timeStamp DESC")
    List<IDPhotoBean> getAll();

    @g0_2
    void insertAll(IDPhotoBean... bean);

    @o_2
    void delete(IDPhotoBean bean);

    @u0_2("DELETE FROM IDPhotoBean")
    void deleteAll();

    @p2_2
    void update(IDPhotoBean bean); // 更新方法

    /**
     * Returns null when no row matches.
     */
    @u0_2("SELECT * FROM IDPhotoBean WHERE timeStamp = :timeStamp")
    IDPhotoBean getById(String timeStamp);
}
