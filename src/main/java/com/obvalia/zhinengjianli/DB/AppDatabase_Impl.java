package com.obvalia.zhinengjianli.DB;

import android.content.Context;

import androidx.annotation.NonNull;

import app.db.IDPhotoDao;
import app.db.IDPhotoDaoImpl;
import app.db.ResumeDaoImpl;
import app.db.SRResumeDao;
import app.db.UserDao;
import app.db.UserDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import l2.a2_2;
import l2.j0_2;
import l2.l_2;
import l2.y1_2;

/**
 * Each table is defined twice, in the CREATE statements in a() and in the layout checks in g().
 * Both places must change together or opening fails the check.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so that the unsynchronized first read in the getters sees a fully built DAO.
   */
  public volatile IDPhotoDao userDao;

  public volatile SRResumeDao resumeDao;

  public volatile UserDao idPhotoDao;

  /**
   * Every callback accessor below returns the same list h. The drop, create and open loops differ
   * only in which method they call on each item.
   */
  public static List dropCallbacks(AppDatabase_Impl impl) {
    return impl.h;
  }

  public static List dropCallbacksForSize(AppDatabase_Impl impl) {
    return impl.h;
  }

  public static List openCallbacksForItems(AppDatabase_Impl impl) {
    return impl.h;
  }

  public static List dropCallbacksForItems(AppDatabase_Impl impl) {
    return impl.h;
  }

  public static List createCallbacks(AppDatabase_Impl impl) {
    return impl.h;
  }

  public static List createCallbacksForSize(AppDatabase_Impl impl) {
    return impl.h;
  }

  public static List createCallbacksForItems(AppDatabase_Impl impl) {
    return impl.h;
  }

  public static p2.f_2 setDatabase(AppDatabase_Impl impl, p2.f_2 db) {
    impl.a = db;
    return db;
  }

  public static void internalInitialize(AppDatabase_Impl impl, p2.f_2 db) {
    impl.D(db);
  }

  public static List openCallbacks(AppDatabase_Impl impl) {
    return impl.h;
  }

  public static List openCallbacksForSize(AppDatabase_Impl impl) {
    return impl.h;
  }

  @Override
  public p2.g_2 j(l_2 config) {
    // The 7 must equal the version in the AppDatabase annotation. The first string passed after
    // this anonymous class must equal the hash written into room_master_table.
    final a2_2 _openHelper = new a2_2(config, new a2_2.b_2(7) {
      @Override
      public void a(p2.f_2 _db) {
        // IF NOT EXISTS lets these statements run on a file that already holds some of the tables
        // without throwing.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SRUserBean` (`userId` INTEGER NOT NULL, `pushId` TEXT, `nickname` TEXT, `deadline` TEXT, `subProductID` TEXT, `avatar` TEXT, `phone` TEXT, `wechatId` TEXT, `qqId` TEXT, `appleId` TEXT, `miId` TEXT, PRIMARY KEY(`userId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SRResumeBean` (`resumeId` INTEGER NOT NULL, `modules` TEXT, `baseInfo` TEXT, `intentions` TEXT, `exam` TEXT, `educations` TEXT, `campusActivities` TEXT, `workExperiences` TEXT, `projects` TEXT, `internships` TEXT, `skills` TEXT, `certificates` TEXT, `awards` TEXT, `hobbies` TEXT, `selfEvaluation` TEXT, `customModule` TEXT, `customModule2` TEXT, `lang` TEXT, `isClick` INTEGER NOT NULL, PRIMARY KEY(`resumeId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `IDPhotoBean` (`timeStamp` TEXT NOT NULL, `photoName` TEXT, `photoSize` TEXT, `photoUrl` TEXT, `isClothes` INTEGER NOT NULL, `thumailImage` TEXT, `isPay` INTEGER NOT NULL, `downloadSuccess` INTEGER NOT NULL, `paySource` TEXT, PRIMARY KEY(`timeStamp`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42, overwriting any earlier hash.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '87cb85bf2b35b252d5be75299a2766be')");
      }

      @Override
      public void b(p2.f_2 _db) {
        _db.execSQL("DROP TABLE IF EXISTS `SRUserBean`");
        _db.execSQL("DROP TABLE IF EXISTS `SRResumeBean`");
        _db.execSQL("DROP TABLE IF EXISTS `IDPhotoBean`");
        // The list may be null, so it is checked before looping. Its size is read once, before the
        // first item is handled.
        if (AppDatabase_Impl.dropCallbacks(AppDatabase_Impl.this) != null) {
          for (int _i = 0, _size = AppDatabase_Impl.dropCallbacksForSize(AppDatabase_Impl.this).size(); _i < _size; _i++) {
            ((y1_2.b_2) AppDatabase_Impl.dropCallbacksForItems(AppDatabase_Impl.this).get(_i)).b(_db);
          }
        }
      }

      @Override
      public void c(p2.f_2 _db) {
        if (AppDatabase_Impl.createCallbacks(AppDatabase_Impl.this) != null) {
          for (int _i = 0, _size = AppDatabase_Impl.createCallbacksForSize(AppDatabase_Impl.this).size(); _i < _size; _i++) {
            ((y1_2.b_2) AppDatabase_Impl.createCallbacksForItems(AppDatabase_Impl.this).get(_i)).a(_db);
          }
        }
      }

      @Override
      public void d(p2.f_2 _db) {
        // The database is stored and D called before any open callback runs, so callbacks see this
        // instance already holding the connection.
        AppDatabase_Impl.setDatabase(AppDatabase_Impl.this, _db);
        AppDatabase_Impl.internalInitialize(AppDatabase_Impl.this, _db);
        if (AppDatabase_Impl.openCallbacks(AppDatabase_Impl.this) != null) {
          for (int _i = 0, _size = AppDatabase_Impl.openCallbacksForSize(AppDatabase_Impl.this).size(); _i < _size; _i++) {
            ((y1_2.b_2) AppDatabase_Impl.openCallbacksForItems(AppDatabase_Impl.this).get(_i)).c(_db);
          }
        }
      }

      @Override
      public void e(p2.f_2 _db) {
      }

      @Override
      public void f(p2.f_2 _db) {
        o2.b_2.b(_db);
      }

      @Override
      public a2_2.c_2 g(p2.f_2 _db) {
        // The capacity equals the column count, 11 here, 19 and 9 for the other tables.
        final HashMap<String, o2.f_2.a_2> _columnsSRUserBean = new HashMap<String, o2.f_2.a_2>(11);
        // The boolean is true exactly where the CREATE text says NOT NULL, and the fourth argument
        // is 1 only for the PRIMARY KEY column.
        _columnsSRUserBean.put("userId", new o2.f_2.a_2("userId", "INTEGER", true, 1, null, 1));
        _columnsSRUserBean.put("pushId", new o2.f_2.a_2("pushId", "TEXT", false, 0, null, 1));
        _columnsSRUserBean.put("nickname", new o2.f_2.a_2("nickname", "TEXT", false, 0, null, 1));
        _columnsSRUserBean.put("deadline", new o2.f_2.a_2("deadline", "TEXT", false, 0, null, 1));
        _columnsSRUserBean.put("subProductID", new o2.f_2.a_2("subProductID", "TEXT", false, 0, null, 1));
        _columnsSRUserBean.put("avatar", new o2.f_2.a_2("avatar", "TEXT", false, 0, null, 1));
        _columnsSRUserBean.put("phone", new o2.f_2.a_2("phone", "TEXT", false, 0, null, 1));
        _columnsSRUserBean.put("wechatId", new o2.f_2.a_2("wechatId", "TEXT", false, 0, null, 1));
        _columnsSRUserBean.put("qqId", new o2.f_2.a_2("qqId", "TEXT", false, 0, null, 1));
        _columnsSRUserBean.put("appleId", new o2.f_2.a_2("appleId", "TEXT", false, 0, null, 1));
        _columnsSRUserBean.put("miId", new o2.f_2.a_2("miId", "TEXT", false, 0, null, 1));
        final HashSet<o2.f_2.d_2> _foreignKeysSRUserBean = new HashSet<o2.f_2.d_2>(0);
        final HashSet<o2.f_2.f_3> _indicesSRUserBean = new HashSet<o2.f_2.f_3>(0);
        final o2.f_2 _infoSRUserBean = new o2.f_2("SRUserBean", _columnsSRUserBean, _foreignKeysSRUserBean, _indicesSRUserBean);
        final o2.f_2 _existingSRUserBean = o2.f_2.a(_db, "SRUserBean");
        // The first table that differs ends the check with false and a message giving the expected
        // and found layouts. Tables after it are not compared.
        if (! _infoSRUserBean.equals(_existingSRUserBean)) {
          return new a2_2.c_2(false, "SRUserBean(com.obvalia.zhinengjianli.Bean.SRUserBean).\n"
                  + " Expected:\n" + _infoSRUserBean + "\n"
                  + " Found:\n" + _existingSRUserBean);
        }
        final HashMap<String, o2.f_2.a_2> _columnsSRResumeBean = new HashMap<String, o2.f_2.a_2>(19);
        _columnsSRResumeBean.put("resumeId", new o2.f_2.a_2("resumeId", "INTEGER", true, 1, null, 1));
        _columnsSRResumeBean.put("modules", new o2.f_2.a_2("modules", "TEXT", false, 0, null, 1));
        _columnsSRResumeBean.put("baseInfo", new o2.f_2.a_2("baseInfo", "TEXT", false, 0, null, 1));
        _columnsSRResumeBean.put("intentions", new o2.f_2.a_2("intentions", "TEXT", false, 0, null, 1));
        _columnsSRResumeBean.put("exam", new o2.f_2.a_2("exam", "TEXT", false, 0, null, 1));
        _columnsSRResumeBean.put("educations", new o2.f_2.a_2("educations", "TEXT", false, 0, null, 1));
        _columnsSRResumeBean.put("campusActivities", new o2.f_2.a_2("campusActivities", "TEXT", false, 0, null, 1));
        _columnsSRResumeBean.put("workExperiences", new o2.f_2.a_2("workExperiences", "TEXT", false, 0, null, 1));
        _columnsSRResumeBean.put("projects", new o2.f_2.a_2("projects", "TEXT", false, 0, null, 1));
        _columnsSRResumeBean.put("internships", new o2.f_2.a_2("internships", "TEXT", false, 0, null, 1));
        _columnsSRResumeBean.put("skills", new o2.f_2.a_2("skills", "TEXT", false, 0, null, 1));
        _columnsSRResumeBean.put("certificates", new o2.f_2.a_2("certificates", "TEXT", false, 0, null, 1));
        _columnsSRResumeBean.put("awards", new o2.f_2.a_2("awards", "TEXT", false, 0, null, 1));
        _columnsSRResumeBean.put("hobbies", new o2.f_2.a_2("hobbies", "TEXT", false, 0, null, 1));
        _columnsSRResumeBean.put("selfEvaluation", new o2.f_2.a_2("selfEvaluation", "TEXT", false, 0, null, 1));
        _columnsSRResumeBean.put("customModule", new o2.f_2.a_2("customModule", "TEXT", false, 0, null, 1));
        _columnsSRResumeBean.put("customModule2", new o2.f_2.a_2("customModule2", "TEXT", false, 0, null, 1));
        _columnsSRResumeBean.put("lang", new o2.f_2.a_2("lang", "TEXT", false, 0, null, 1));
        _columnsSRResumeBean.put("isClick", new o2.f_2.a_2("isClick", "INTEGER", true, 0, null, 1));
        final HashSet<o2.f_2.d_2> _foreignKeysSRResumeBean = new HashSet<o2.f_2.d_2>(0);
        final HashSet<o2.f_2.f_3> _indicesSRResumeBean = new HashSet<o2.f_2.f_3>(0);
        final o2.f_2 _infoSRResumeBean = new o2.f_2("SRResumeBean", _columnsSRResumeBean, _foreignKeysSRResumeBean, _indicesSRResumeBean);
        final o2.f_2 _existingSRResumeBean = o2.f_2.a(_db, "SRResumeBean");
        if (! _infoSRResumeBean.equals(_existingSRResumeBean)) {
          return new a2_2.c_2(false, "SRResumeBean(com.obvalia.zhinengjianli.Bean.SRResumeBean).\n"
                  + " Expected:\n" + _infoSRResumeBean + "\n"
                  + " Found:\n" + _existingSRResumeBean);
        }
        final HashMap<String, o2.f_2.a_2> _columnsIDPhotoBean = new HashMap<String, o2.f_2.a_2>(9);
        _columnsIDPhotoBean.put("timeStamp", new o2.f_2.a_2("timeStamp", "TEXT", true, 1, null, 1));
        _columnsIDPhotoBean.put("photoName", new o2.f_2.a_2("photoName", "TEXT", false, 0, null, 1));
        _columnsIDPhotoBean.put("photoSize", new o2.f_2.a_2("photoSize", "TEXT", false, 0, null, 1));
        _columnsIDPhotoBean.put("photoUrl", new o2.f_2.a_2("photoUrl", "TEXT", false, 0, null, 1));
        _columnsIDPhotoBean.put("isClothes", new o2.f_2.a_2("isClothes", "INTEGER", true, 0, null, 1));
        _columnsIDPhotoBean.put("thumailImage", new o2.f_2.a_2("thumailImage", "TEXT", false, 0, null, 1));
        _columnsIDPhotoBean.put("isPay", new o2.f_2.a_2("isPay", "INTEGER", true, 0, null, 1));
        _columnsIDPhotoBean.put("downloadSuccess", new o2.f_2.a_2("downloadSuccess", "INTEGER", true, 0, null, 1));
        _columnsIDPhotoBean.put("paySource", new o2.f_2.a_2("paySource", "TEXT", false, 0, null, 1));
        final HashSet<o2.f_2.d_2> _foreignKeysIDPhotoBean = new HashSet<o2.f_2.d_2>(0);
        final HashSet<o2.f_2.f_3> _indicesIDPhotoBean = new HashSet<o2.f_2.f_3>(0);
        final o2.f_2 _infoIDPhotoBean = new o2.f_2("IDPhotoBean", _columnsIDPhotoBean, _foreignKeysIDPhotoBean, _indicesIDPhotoBean);
        final o2.f_2 _existingIDPhotoBean = o2.f_2.a(_db, "IDPhotoBean");
        if (! _infoIDPhotoBean.equals(_existingIDPhotoBean)) {
          return new a2_2.c_2(false, "IDPhotoBean(com.obvalia.zhinengjianli.Bean.IDPhotoBean).\n"
                  + " Expected:\n" + _infoIDPhotoBean + "\n"
                  + " Found:\n" + _existingIDPhotoBean);
        }
        // Reached only when all three tables match their expected layouts.
        return new a2_2.c_2(true, null);
      }
    }, "87cb85bf2b35b252d5be75299a2766be", "80b468c8d1a3f9f9a2428abc410bf15f");
    final Context context = config.a;
    final String name = config.b;
    return config.c.create(p2.g_2.b_2.a(context).d(name).c(_openHelper).b());
  }

  @Override
  public j0_2 i() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the tables created in a() and cleared in f().
    return new j0_2(this, _shadowTablesMap, _viewTables, "SRUserBean","SRResumeBean","IDPhotoBean");
  }

  @Override
  public void f() {
    super.c();
    final p2.f_2 _db = super.s().getWritableDatabase();
    try {
      super.e();
      // If any DELETE throws, Q is skipped and the finally block still runs.
      _db.execSQL("DELETE FROM `SRUserBean`");
      _db.execSQL("DELETE FROM `SRResumeBean`");
      _db.execSQL("DELETE FROM `IDPhotoBean`");
      super.Q();
    } finally {
      super.k();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is only attempted when none is open on
      // this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List<m2.b_2> m(
      @NonNull final Map<Class<? extends m2.a_2>, m2.a_2> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends m2.a_2>> u() {
    final HashSet<Class<? extends m2.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends m2.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> v() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO interface is keyed to the converter list its implementation class declares.
    _typeConvertersMap.put(IDPhotoDao.class, IDPhotoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SRResumeDao.class, ResumeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public IDPhotoDao userDao() {
    // Double-checked locking. The unlocked read covers the usual case, and the second check inside
    // the lock stops two threads from each building an instance.
    if (userDao != null) {
      return userDao;
    } else {
      synchronized(this) {
        if(userDao == null) {
          userDao = new IDPhotoDaoImpl(this);
        }
        return userDao;
      }
    }
  }

  @Override
  public SRResumeDao resumeDao() {
    if (resumeDao != null) {
      return resumeDao;
    } else {
      synchronized(this) {
        if(resumeDao == null) {
          resumeDao = new ResumeDaoImpl(this);
        }
        return resumeDao;
      }
    }
  }

  @Override
  public UserDao idPhotoDao() {
    if (idPhotoDao != null) {
      return idPhotoDao;
    } else {
      synchronized(this) {
        if(idPhotoDao == null) {
          idPhotoDao = new UserDaoImpl(this);
        }
        return idPhotoDao;
      }
    }
  }
}
