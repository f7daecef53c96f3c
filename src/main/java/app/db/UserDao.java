package app.db;

import com.obvalia.zhinengjianli.Bean.SRUserBean;

import java.util.List;

import l2.g0_2;
import l2.j_2;
import l2.o_2;
import l2.p2_2;
import l2.u0_2;

@j_2
public interface UserDao {
    @o_2
    void insert(SRUserBean resume);

    @g0_2
    void delete(SRUserBean... resumes);

    @p2_2
    void update(SRUserBean resume);

    @u0_2("SELECT * FROM SRUserBean")
    List<SRUserBean> getAll();

    @u0_2("DELETE FROM SRUserBean")
    void deleteAll();

    /**
     * The :userId in the query binds the method parameter by name, so renaming the parameter means
     * changing the query text too.
     */
    @u0_2("SELECT * FROM SRUserBean WHERE userId = :userId")
    SRUserBean getByUserId(int userId);
}
