package app.db;

import com.obvalia.zhinengjianli.Bean.SRResumeBean;

import java.util.List;

import l2.g0_2;
import l2.j_2;
import l2.o_2;
import l2.p2_2;
import l2.u0_2;

@j_2
public interface SRResumeDao {

    /**
     * No ORDER BY, so callers must not rely on row order.
     */
    @u0_2("SELECT * FROM SRResumeBean")
    List<SRResumeBean> getAll();

    @g0_2
    void insertAll(SRResumeBean... bean);

    @o_2
    void delete(SRResumeBean bean);

    @g0_2
    void insertList(List<SRResumeBean> list);

    @u0_2("DELETE FROM SRResumeBean")
    void deleteAll();

    @u0_2("SELECT * FROM SRResumeBean WHERE resumeId = :resumeId")
    SRResumeBean getById(int resumeId);

    @p2_2
    void update(SRResumeBean bean);
}
