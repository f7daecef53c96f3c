/*
 * Declares the Room database at schema version 7 over the user, resume and ID-photo entity tables,
 * with one abstract accessor for each of the three DAOs that the subclass implements.
 */
package com.obvalia.zhinengjianli.DB;

import com.obvalia.zhinengjianli.Bean.IDPhotoBean;
import com.obvalia.zhinengjianli.Bean.SRResumeBean;
import com.obvalia.zhinengjianli.Bean.SRUserBean;

import app.db.IDPhotoDao;
import app.db.SRResumeDao;
import app.db.UserDao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

// 定义 Database
@Database(entities = {SRUserBean.class,SRResumeBean.class,IDPhotoBean.class}, version = 7)
public abstract class AppDatabase extends RoomDatabase {
    public abstract IDPhotoDao idPhotoDao();
    public abstract SRResumeDao resumeDao();

    public abstract UserDao userDao();
}
