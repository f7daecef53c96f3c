/*
 * Holds the logged-in user as a process-wide singleton backed by a database user table, and
 * answers membership questions from that user's deadline. getCurrentUser loads the first stored
 * row into the currentUser cache; setCurrentUser and saveUser empty the table, insert one row and
 * update the cache together, and logout clears them along with resumes, preferences and image
 * caches. A deadline is seconds since the epoch as a string, or the sentinel that isLifetimeMember
 * checks.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import app.db.DatabaseProvider;
import app.db.UserDao;
import holder.LogoutEvent;
import util2.AvatarLoader;

import com.bumptech.glide.Glide;
import com.obvalia.zhinengjianli.Base.BaseActivity;
import com.obvalia.zhinengjianli.Bean.SRUserBean;
import com.obvalia.zhinengjianli.Tab.Mine.Login.NewLoginActivity;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;

public class UserSession {
    /**
     * Holder idiom: INSTANCE is created once, when the holder class is first used, and the JVM
     * makes that initialisation thread-safe.
     */
    public static class InstanceHolder {
        public static final UserSession INSTANCE = new UserSession();

        public static UserSession getInstance() {
            return INSTANCE;
        }
    }

    // Memory cache is cleared on the main thread, disk cache on a worker thread
    public void clearGlideCache(final Context context) {
        // Off the main thread the memory cache is left untouched.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(context).clearMemory();
        }
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(context).clearDiskCache();
                    }
                }).start();
            } else {
                Glide.get(context).clearDiskCache();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns "" with no user or with a deadline that is null, empty or "0".
     */
    public String getDeadlineText() {
        SRUserBean user = getCurrentUser();
        if(user == null){
            return "" ;
        }
        String deadline = user.getDeadline();
        if(StringUtils.isEmpty(deadline) || deadline.equals("0")){
            return "";
        }

        if(deadline.equals("666666")){
            return "永久会员" ;
        }else{
            // The deadline is in seconds, so it is compared with now/1000 and multiplied by 1000
            // for formatting in the device time zone; a non-numeric deadline makes parseLong
            // throw.
            Format f = new SimpleDateFormat("yyyy/MM/dd");
            long deadtime = Long.parseLong(deadline);
            Date curDate = new Date();
            String suffix = (curDate.getTime()/1000 > deadtime) ? " 已到期" : " 到期" ;
            return f.format(new java.util.Date(deadtime * 1000)) + suffix;
        }
    }

    /**
     * Returns null while the table is empty, querying again on each call; once a row is cached,
     * table changes made without setCurrentUser or saveUser are not seen.
     */
    public SRUserBean getCurrentUser() {
        if(currentUser == null){
            UserDao getter = DatabaseProvider.getDatabase().userDao();
            if(getter.getAll().size() > 0){
                currentUser = getter.getAll().get(0) ;
                return currentUser ;
            }else{
                return null ;
            }
        }
        else{
            return currentUser;
        }
    }

    public static UserSession getInstance() {
        return InstanceHolder.getInstance();
    }

    public Boolean isLifetimeMember() {
        SRUserBean u = getCurrentUser();
        if(u == null || u.getDeadline() == null){
            return false;
        }
        return u.getDeadline().equals("666666") ;
    }

    /**
     * A cached user counts as logged in without further checks; otherwise the first stored row
     * counts only if its user id is non-zero, and it is not cached.
     */
    public  Boolean hasLoggedInUser() {
        if(currentUser == null){
            UserDao getter = DatabaseProvider.getDatabase().userDao();
            if(getter.getAll().size() > 0){
                SRUserBean cur = getter.getAll().get(0);
                  return cur.getUserId() != 0;
            }else{
                return false;
            }
        }else{
            return true;
        }
    }

    /**
     * Active means the sentinel or a deadline strictly after now, so a deadline equal to now is
     * expired. Unlike getDeadlineText, "0" is parsed here and yields false, and an empty deadline
     * throws NumberFormatException.
     */
    public Boolean isMemberActive() {
        SRUserBean u = getCurrentUser();
        if(u == null) {
            return false ;
        }

        String Deadline = u.getDeadline();
        if(Deadline == null){
            return false ;
        }
        if (Deadline.equals("666666")) {
            return true;
        }

        Date curDate = new Date();
        long deadtime = Long.parseLong(Deadline);
        if(deadtime * 1000 > curDate.getTime()){
            return true ;
        }else{
            return false ;
        }
    }

    /**
     * The user and resume tables are already cleared when LogoutEvent is posted.
     */
    public void logout(Context ct) {
        setCurrentUser(null);
        DatabaseProvider.getDatabase().userDao().deleteAll();
        DatabaseProvider.getDatabase().resumeDao().deleteAll();
        org.greenrobot.eventbus.EventBus.getDefault().post(new LogoutEvent());
        PreferenceHelper.putInt2("last_sel_resume", 0);
        PreferenceHelper.putString2("UserID+", null);
        Activity activity;
        if (ct instanceof BaseActivity) {
            activity = (BaseActivity) ct;
        } else {
            activity = null;
        }
        // Prefers the passed context when it is a live BaseActivity, else the current activity;
        // the Glide caches are cleared only when one of them exists.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            activity = BaseActivity.getCurrentActivity();
        }
        if (activity != null) {
            clearGlideCache(activity);
        }
        // Each stored avatar cache key is blanked to an empty string rather than removed.
        HashSet<String> stringSet = PreferenceHelper.getStringSet(AvatarLoader.avatarCacheKey);
        if (stringSet != null && !stringSet.isEmpty()) {
            for (String key : stringSet) {
                PreferenceHelper.putString2(key, "");
            }
        }

        PreferenceHelper.putString2("SelfRecommendKey", null);
        PreferenceHelper.putString2("recommend_title", null);
        PreferenceHelper.putString2("recommend_content", null);
        PreferenceHelper.putString2("recommend_name", null);
        PreferenceHelper.putString2("recommend_date", null);

    }

    /**
     * Null means not yet loaded or logged out, not necessarily that the table is empty.
     */
    public SRUserBean currentUser ;
    public UserSession(){}
    /**
     * The stored rows are deleted first, so null clears both table and cache, and any other user
     * becomes the only row.
     */
    public  void setCurrentUser(SRUserBean miuser) {
        //将表中原有的用户数据删除
        UserDao getter = DatabaseProvider.getDatabase().userDao();
        if(getter.getAll().size() > 0){
            getter.deleteAll();
        }
        if(miuser == null){
            currentUser = null ;
            return ;
        }
        //更新用户表的数据
        getter.insert(miuser);
        currentUser = miuser ;
    }
    public void openLogin(Activity ct) {
        NewLoginActivity.doIntent(ct);
    }

    /**
     * Same replacement as setCurrentUser, except that null changes nothing.
     */
    public void saveUser(SRUserBean cur){
        if(cur == null){
            return;
        }

        UserDao getter = DatabaseProvider.getDatabase().userDao();
        if(getter.getAll().size() > 0){
            getter.deleteAll();
        }
        getter.insert(cur);
        currentUser = cur;
    }
}
