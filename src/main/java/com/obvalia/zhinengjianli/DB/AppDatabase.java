package com.obvalia.zhinengjianli.DB;

import com.obvalia.zhinengjianli.Bean.IDPhotoBean;
import com.obvalia.zhinengjianli.Bean.SRResumeBean;
import com.obvalia.zhinengjianli.Bean.SRUserBean;

import app.db.IDPhotoDao;
import app.db.SRResumeDao;
import app.db.UserDao;

import l2.k_2;
import l2.y1_2;

// 定义 Database
@k_2(entities = {SRUserBean.class,SRResumeBean.class,IDPhotoBean.class}, version = 7)
public abstract class AppDatabase extends y1_2 {
    // Method names do not follow the return types: idPhotoDao() returns UserDao and userDao()
    // returns IDPhotoDao.
    public abstract UserDao idPhotoDao();
    public abstract SRResumeDao resumeDao();

    public abstract IDPhotoDao userDao();
}
