/*
 * One Robolectric test runs user and resume rows through the DAOs of DatabaseProvider's database.
 * It goes from sign-in through resume insert, update and delete to logout, and checks row counts
 * and fields after each step.
 */
package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obvalia.zhinengjianli.Bean.SRResumeBean;
import com.obvalia.zhinengjianli.Bean.SRUserBean;
import com.obvalia.zhinengjianli.DB.AppDatabase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.util2.UserSession;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The local store as the app drives it, on the database DatabaseProvider opens for MyApplication:
 * sign-in keeps one user row (UserSession.setCurrentUser: delete, then insert), new resumes are
 * stored with their server id (ResumeRepository.saveResume), edits update the row, the drawer's delete
 * removes one, and logout (UserSession.logout) empties the user and resume tables.
 */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    @Test
    public void userAndResumesFromSignInToLogout() {
        AppDatabase db = DatabaseProvider.getDatabase();
        UserDao users = db.userDao();
        SRResumeDao resumes = db.resumeDao();

        SRUserBean user = new SRUserBean();
        user.setUserId(7);
        user.setNickname("张三");
        // The deadline starts at "0" so the later update shows that the stored row really changed.
        user.setDeadline("0");
        UserSession.getInstance().setCurrentUser(user);
        assertTrue(UserSession.getInstance().hasLoggedInUser());

        user.setDeadline("666666");
        users.update(user);
        // update edits the existing row by key rather than adding one, so the user table still
        // holds exactly one row.
        assertEquals(1, users.getAll().size());
        assertEquals("666666", users.getByUserId(7).getDeadline());

        SRResumeBean zh = new SRResumeBean("zh-Hans");
        zh.setResumeId(101);
        resumes.insertAll(zh);
        SRResumeBean en = new SRResumeBean("en");
        en.setResumeId(102);
        resumes.insertAll(en);

        List<SRResumeBean> stored = resumes.getAll();
        assertEquals(2, stored.size());
        assertEquals("en", resumes.getById(102).getLang());
        // The modules that the language constructor gives a new resume must come back unchanged
        // from the database.
        assertEquals(zh.getModules(), resumes.getById(101).getModules());

        SRResumeBean edited = resumes.getById(101);
        edited.setBaseInfo("{\"name\":\"张三\"}");
        resumes.update(edited);
        assertEquals("{\"name\":\"张三\"}", resumes.getById(101).getBaseInfo());
        // Updating resume 101 must leave resume 102 untouched; its baseInfo is still null.
        assertNull(resumes.getById(102).getBaseInfo());

        resumes.delete(resumes.getById(102));
        assertEquals(1, resumes.getAll().size());
        // After deleting 102, the only row left is 101.
        assertEquals(101, resumes.getAll().get(0).getResumeId());

        UserSession.getInstance().logout(RuntimeEnvironment.getApplication());
        // Idles the main looper so any work that logout posted there has run before the tables are
        // checked.
        ShadowLooper.idleMainLooper();
        assertFalse(UserSession.getInstance().hasLoggedInUser());
        assertTrue(users.getAll().isEmpty());
        assertTrue(resumes.getAll().isEmpty());
    }
}
