/*
 * Implements the abstract Room database for the three entity tables: it supplies the open helper,
 * the invalidation tracker, table clearing and the DAO instances. Room's open helper calls the
 * anonymous delegate to create, drop, validate and open the schema at version 7. The delegate
 * reaches the inherited mDatabase and mCallbacks fields only through the static accessors declared
 * near the top. onOpen must store the database and start the invalidation tracker before any
 * registered open callback runs. Every DAO getter builds its implementation at most once per
 * database instance and returns that same object to all later callers.
 */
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

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * DAO caches, assigned only inside synchronized(this); volatile so that a thread reading outside
   * the lock sees either null or a fully constructed object.
   */
  public volatile UserDao userDao;

  public volatile SRResumeDao resumeDao;

  public volatile IDPhotoDao idPhotoDao;

  /**
   * Every list accessor here returns the same inherited mCallbacks list, which the delegate
   * null-checks before iterating because no callbacks may have been registered.
   */
  public static List dropCallbacks(AppDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List dropCallbacksForSize(AppDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List openCallbacksForItems(AppDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List dropCallbacksForItems(AppDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List createCallbacks(AppDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List createCallbacksForSize(AppDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List createCallbacksForItems(AppDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  /**
   * Stores the opened database in the inherited mDatabase so later queries and transactions use
   * it, and hands the same object back.
   */
  public static SupportSQLiteDatabase setDatabase(AppDatabase_Impl impl, SupportSQLiteDatabase db) {
    impl.mDatabase = db;
    return db;
  }

  /**
   * Starts the invalidation tracker on this connection; it depends on setDatabase having run
   * first, as onOpen does.
   */
  public static void internalInitialize(AppDatabase_Impl impl, SupportSQLiteDatabase db) {
    impl.internalInitInvalidationTracker(db);
  }

  public static List openCallbacks(AppDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List openCallbacksForSize(AppDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Schema version 7 here must match the @Database version; on open, RoomOpenHelper compares the
    // hash stored in room_master_table with the two strings passed after this delegate and refuses
    // the database when neither matches.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only the primary key userId is INTEGER NOT NULL; every other user column is nullable
        // TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SRUserBean` (`userId` INTEGER NOT NULL, `pushId` TEXT, `nickname` TEXT, `deadline` TEXT, `subProductID` TEXT, `avatar` TEXT, `phone` TEXT, `wechatId` TEXT, `qqId` TEXT, `appleId` TEXT, `miId` TEXT, PRIMARY KEY(`userId`))");
        // resumeId and isClick are the only NOT NULL columns; the remaining seventeen are nullable
        // TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SRResumeBean` (`resumeId` INTEGER NOT NULL, `modules` TEXT, `baseInfo` TEXT, `intentions` TEXT, `exam` TEXT, `educations` TEXT, `campusActivities` TEXT, `workExperiences` TEXT, `projects` TEXT, `internships` TEXT, `skills` TEXT, `certificates` TEXT, `awards` TEXT, `hobbies` TEXT, `selfEvaluation` TEXT, `customModule` TEXT, `customModule2` TEXT, `lang` TEXT, `isClick` INTEGER NOT NULL, PRIMARY KEY(`resumeId`))");
        // The primary key is the TEXT column timeStamp, so an insert with an existing timeStamp
        // collides with that row; isClothes, isPay and downloadSuccess are NOT NULL integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `IDPhotoBean` (`timeStamp` TEXT NOT NULL, `photoName` TEXT, `photoSize` TEXT, `photoUrl` TEXT, `isClothes` INTEGER NOT NULL, `thumailImage` TEXT, `isPay` INTEGER NOT NULL, `downloadSuccess` INTEGER NOT NULL, `paySource` TEXT, PRIMARY KEY(`timeStamp`))");
        // room_master_table keeps one fixed-id row holding the identity hash; INSERT OR REPLACE
        // keeps it to one row if the tables are created again after a drop.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '87cb85bf2b35b252d5be75299a2766be')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `SRUserBean`");
        _db.execSQL("DROP TABLE IF EXISTS `SRResumeBean`");
        _db.execSQL("DROP TABLE IF EXISTS `IDPhotoBean`");
        // Callbacks hear of the destructive migration only after all three tables are dropped; the
        // list size is read once, before the loop starts.
        if (AppDatabase_Impl.dropCallbacks(AppDatabase_Impl.this) != null) {
          for (int _i = 0, _size = AppDatabase_Impl.dropCallbacksForSize(AppDatabase_Impl.this).size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) AppDatabase_Impl.dropCallbacksForItems(AppDatabase_Impl.this).get(_i)).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // RoomOpenHelper calls this after createAllTables, so create callbacks see all three
        // tables already in place.
        if (AppDatabase_Impl.createCallbacks(AppDatabase_Impl.this) != null) {
          for (int _i = 0, _size = AppDatabase_Impl.createCallbacksForSize(AppDatabase_Impl.this).size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) AppDatabase_Impl.createCallbacksForItems(AppDatabase_Impl.this).get(_i)).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Order matters: mDatabase is set, then the invalidation tracker starts, and only then do
        // open callbacks run, so a callback can already query and observe tables.
        AppDatabase_Impl.setDatabase(AppDatabase_Impl.this, _db);
        AppDatabase_Impl.internalInitialize(AppDatabase_Impl.this, _db);
        if (AppDatabase_Impl.openCallbacks(AppDatabase_Impl.this) != null) {
          for (int _i = 0, _size = AppDatabase_Impl.openCallbacksForSize(AppDatabase_Impl.this).size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) AppDatabase_Impl.openCallbacksForItems(AppDatabase_Impl.this).get(_i)).onOpen(_db);
          }
        }
      }

      // Nothing needs to run after a migration for this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Room's helper removes its full-text-search sync triggers before migrations run so that
        // they do not fire while tables change.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of each table and compares it with what the file actually
        // holds; for example, an older file whose IDPhotoBean table lacks paySource fails the
        // third comparison and returns false with both descriptions.
        final HashMap<String, TableInfo.Column> _columnsSRUserBean = new HashMap<String, TableInfo.Column>(11);
        // Column arguments are name, SQL type, not-null flag and primary-key position, so userId
        // is the first and only key column and the other columns carry position 0.
        _columnsSRUserBean.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, 1));
        _columnsSRUserBean.put("pushId", new TableInfo.Column("pushId", "TEXT", false, 0, null, 1));
        _columnsSRUserBean.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, 1));
        _columnsSRUserBean.put("deadline", new TableInfo.Column("deadline", "TEXT", false, 0, null, 1));
        _columnsSRUserBean.put("subProductID", new TableInfo.Column("subProductID", "TEXT", false, 0, null, 1));
        _columnsSRUserBean.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
        _columnsSRUserBean.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsSRUserBean.put("wechatId", new TableInfo.Column("wechatId", "TEXT", false, 0, null, 1));
        _columnsSRUserBean.put("qqId", new TableInfo.Column("qqId", "TEXT", false, 0, null, 1));
        _columnsSRUserBean.put("appleId", new TableInfo.Column("appleId", "TEXT", false, 0, null, 1));
        _columnsSRUserBean.put("miId", new TableInfo.Column("miId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSRUserBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSRUserBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSRUserBean = new TableInfo("SRUserBean", _columnsSRUserBean, _foreignKeysSRUserBean, _indicesSRUserBean);
        final TableInfo _existingSRUserBean = TableInfo.read(_db, "SRUserBean");
        // TableInfo.read describes the table as it exists in the file; the first mismatch returns
        // at once, so tables after it are not checked.
        if (! _infoSRUserBean.equals(_existingSRUserBean)) {
          return new RoomOpenHelper.ValidationResult(false, "SRUserBean(com.obvalia.zhinengjianli.Bean.SRUserBean).\n"
                  + " Expected:\n" + _infoSRUserBean + "\n"
                  + " Found:\n" + _existingSRUserBean);
        }
        // The capacity of 19 matches the nineteen resume columns put below.
        final HashMap<String, TableInfo.Column> _columnsSRResumeBean = new HashMap<String, TableInfo.Column>(19);
        _columnsSRResumeBean.put("resumeId", new TableInfo.Column("resumeId", "INTEGER", true, 1, null, 1));
        _columnsSRResumeBean.put("modules", new TableInfo.Column("modules", "TEXT", false, 0, null, 1));
        _columnsSRResumeBean.put("baseInfo", new TableInfo.Column("baseInfo", "TEXT", false, 0, null, 1));
        _columnsSRResumeBean.put("intentions", new TableInfo.Column("intentions", "TEXT", false, 0, null, 1));
        _columnsSRResumeBean.put("exam", new TableInfo.Column("exam", "TEXT", false, 0, null, 1));
        _columnsSRResumeBean.put("educations", new TableInfo.Column("educations", "TEXT", false, 0, null, 1));
        _columnsSRResumeBean.put("campusActivities", new TableInfo.Column("campusActivities", "TEXT", false, 0, null, 1));
        _columnsSRResumeBean.put("workExperiences", new TableInfo.Column("workExperiences", "TEXT", false, 0, null, 1));
        _columnsSRResumeBean.put("projects", new TableInfo.Column("projects", "TEXT", false, 0, null, 1));
        _columnsSRResumeBean.put("internships", new TableInfo.Column("internships", "TEXT", false, 0, null, 1));
        _columnsSRResumeBean.put("skills", new TableInfo.Column("skills", "TEXT", false, 0, null, 1));
        _columnsSRResumeBean.put("certificates", new TableInfo.Column("certificates", "TEXT", false, 0, null, 1));
        _columnsSRResumeBean.put("awards", new TableInfo.Column("awards", "TEXT", false, 0, null, 1));
        _columnsSRResumeBean.put("hobbies", new TableInfo.Column("hobbies", "TEXT", false, 0, null, 1));
        _columnsSRResumeBean.put("selfEvaluation", new TableInfo.Column("selfEvaluation", "TEXT", false, 0, null, 1));
        _columnsSRResumeBean.put("customModule", new TableInfo.Column("customModule", "TEXT", false, 0, null, 1));
        _columnsSRResumeBean.put("customModule2", new TableInfo.Column("customModule2", "TEXT", false, 0, null, 1));
        _columnsSRResumeBean.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, 1));
        // isClick is the only non-key NOT NULL column here, matching its NOT NULL in the CREATE
        // statement.
        _columnsSRResumeBean.put("isClick", new TableInfo.Column("isClick", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSRResumeBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSRResumeBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSRResumeBean = new TableInfo("SRResumeBean", _columnsSRResumeBean, _foreignKeysSRResumeBean, _indicesSRResumeBean);
        final TableInfo _existingSRResumeBean = TableInfo.read(_db, "SRResumeBean");
        if (! _infoSRResumeBean.equals(_existingSRResumeBean)) {
          return new RoomOpenHelper.ValidationResult(false, "SRResumeBean(com.obvalia.zhinengjianli.Bean.SRResumeBean).\n"
                  + " Expected:\n" + _infoSRResumeBean + "\n"
                  + " Found:\n" + _existingSRResumeBean);
        }
        // As above, the expected columns must agree exactly with the CREATE statement in
        // createAllTables, or every open of a freshly created file fails validation.
        final HashMap<String, TableInfo.Column> _columnsIDPhotoBean = new HashMap<String, TableInfo.Column>(9);
        _columnsIDPhotoBean.put("timeStamp", new TableInfo.Column("timeStamp", "TEXT", true, 1, null, 1));
        _columnsIDPhotoBean.put("photoName", new TableInfo.Column("photoName", "TEXT", false, 0, null, 1));
        _columnsIDPhotoBean.put("photoSize", new TableInfo.Column("photoSize", "TEXT", false, 0, null, 1));
        _columnsIDPhotoBean.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, 1));
        _columnsIDPhotoBean.put("isClothes", new TableInfo.Column("isClothes", "INTEGER", true, 0, null, 1));
        _columnsIDPhotoBean.put("thumailImage", new TableInfo.Column("thumailImage", "TEXT", false, 0, null, 1));
        _columnsIDPhotoBean.put("isPay", new TableInfo.Column("isPay", "INTEGER", true, 0, null, 1));
        _columnsIDPhotoBean.put("downloadSuccess", new TableInfo.Column("downloadSuccess", "INTEGER", true, 0, null, 1));
        _columnsIDPhotoBean.put("paySource", new TableInfo.Column("paySource", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIDPhotoBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIDPhotoBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIDPhotoBean = new TableInfo("IDPhotoBean", _columnsIDPhotoBean, _foreignKeysIDPhotoBean, _indicesIDPhotoBean);
        final TableInfo _existingIDPhotoBean = TableInfo.read(_db, "IDPhotoBean");
        if (! _infoIDPhotoBean.equals(_existingIDPhotoBean)) {
          return new RoomOpenHelper.ValidationResult(false, "IDPhotoBean(com.obvalia.zhinengjianli.Bean.IDPhotoBean).\n"
                  + " Expected:\n" + _infoIDPhotoBean + "\n"
                  + " Found:\n" + _existingIDPhotoBean);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "87cb85bf2b35b252d5be75299a2766be", "80b468c8d1a3f9f9a2428abc410bf15f");
    final Context context = config.context;
    final String name = config.name;
    // Wraps the Room delegate in a platform open helper built from the configured factory, context
    // and database name.
    return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openHelper).build());
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no full-text shadow tables and no views, so observers are keyed directly by the
    // three entity table names.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SRUserBean","SRResumeBean","IDPhotoBean");
  }

  @Override
  public void clearAllTables() {
    // Room throws here when called on the main thread unless main-thread queries were allowed in
    // the builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction makes the three deletes commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SRUserBean`");
      _db.execSQL("DELETE FROM `SRResumeBean`");
      _db.execSQL("DELETE FROM `IDPhotoBean`");
      super.setTransactionSuccessful();
    } finally {
      // The cleanup sits in finally so the transaction ends even when a delete throws.
      super.endTransaction();
      // A full WAL checkpoint moves committed pages into the main file before VACUUM; the returned
      // cursor is closed immediately.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped when the caller still holds
      // an outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto migrations are declared, so the list is empty.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // An empty set: no auto-migration spec classes are required.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports, which Room
    // checks against the converters supplied in the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(IDPhotoDao.class, IDPhotoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SRResumeDao.class, ResumeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public UserDao userDao() {
    // Fast path without locking once the DAO exists.
    if (userDao != null) {
      return userDao;
    } else {
      // Re-checks under the lock so two racing threads cannot both construct a DAO.
      synchronized(this) {
        if(userDao == null) {
          userDao = new UserDaoImpl(this);
        }
        return userDao;
      }
    }
  }

  @Override
  public SRResumeDao resumeDao() {
    // Same double-checked creation as userDao.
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
  public IDPhotoDao idPhotoDao() {
    // Same double-checked creation as userDao.
    if (idPhotoDao != null) {
      return idPhotoDao;
    } else {
      synchronized(this) {
        if(idPhotoDao == null) {
          idPhotoDao = new IDPhotoDaoImpl(this);
        }
        return idPhotoDao;
      }
    }
  }
}
