/*
 * Maps SRResumeBean objects to rows of the SRResumeBean table through Room, and maps rows back to
 * beans. The constructor builds four reusable SQL helpers bound to one RoomDatabase: an insert
 * adapter, a delete-by-resumeId adapter, an update adapter and a shared delete-all statement. Each
 * write method checks that it is not inside a suspending transaction, opens a transaction, runs
 * one helper and marks the transaction successful, so a thrown exception rolls back the whole
 * call. The two reads run a pooled SELECT and look up each column by name. They copy every column
 * of a row into a fresh bean, turning SQL NULL into Java null and the isClick integer into a
 * boolean.
 */
package app.db;

import android.database.Cursor;

import com.obvalia.zhinengjianli.Bean.SRResumeBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * All state lives in the final fields set in the constructor, and the methods keep nothing between
 * calls apart from what those helpers cache.
 */
public final class ResumeDaoImpl implements SRResumeDao {
  /**
   * Every query and transaction in this class runs against this database, and the adapters below
   * are bound to the same instance, so a transaction opened here also covers their statements.
   */
  public final RoomDatabase __db;

  /**
   * Binds all 19 columns of a bean into an INSERT OR ABORT statement, and is used by insertList
   * and insertAll.
   */
  public final EntityInsertionAdapter<SRResumeBean> __insertionAdapterOfSRResumeBean;

  /**
   * Deletes by resumeId only and ignores the other bean fields; delete uses it.
   */
  public final EntityDeletionOrUpdateAdapter<SRResumeBean> __deletionAdapterOfSRResumeBean;

  /**
   * Rewrites every column of the row whose resumeId equals the bean's; update uses it.
   */
  public final EntityDeletionOrUpdateAdapter<SRResumeBean> __updateAdapterOfSRResumeBean;

  /**
   * Holds the compiled DELETE for every row, which deleteAll reuses across calls through acquire
   * and release.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ResumeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO, so Room can reuse its compiled statement across calls instead of parsing
    // the SQL again.
    this.__insertionAdapterOfSRResumeBean = new EntityInsertionAdapter<SRResumeBean>(__db) {
      @Override
      public String createQuery() {
        // Placeholders are filled by position, so this column order must match the bind indices
        // below: resumeId is 1, modules is 2, and so on up to isClick at 19. Under OR ABORT a
        // constraint violation throws, and because the callers then skip setTransactionSuccessful,
        // rows already inserted in the same call are rolled back.
        return "INSERT OR ABORT INTO `SRResumeBean` (`resumeId`,`modules`,`baseInfo`,`intentions`,`exam`,`educations`,`campusActivities`,`workExperiences`,`projects`,`internships`,`skills`,`certificates`,`awards`,`hobbies`,`selfEvaluation`,`customModule`,`customModule2`,`lang`,`isClick`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SRResumeBean value) {
        stmt.bindLong(1, value.getResumeId());
        // Each text field gets bindNull when it is null and bindString otherwise, and this pattern
        // repeats for indices 2 to 18, which keeps SQL NULL distinct from an empty string.
        if (value.getModules() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getModules());
        }
        if (value.getBaseInfo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBaseInfo());
        }
        if (value.getIntentions() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIntentions());
        }
        if (value.getExam() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getExam());
        }
        if (value.getEducations() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEducations());
        }
        if (value.getCampusActivities() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCampusActivities());
        }
        if (value.getWorkExperiences() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWorkExperiences());
        }
        if (value.getProjects() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProjects());
        }
        if (value.getInternships() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getInternships());
        }
        if (value.getSkills() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSkills());
        }
        if (value.getCertificates() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCertificates());
        }
        if (value.getAwards() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAwards());
        }
        if (value.getHobbies() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getHobbies());
        }
        if (value.getSelfEvaluation() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSelfEvaluation());
        }
        if (value.getCustomModule() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCustomModule());
        }
        // customModule2 and lang are read as fields rather than through getters, and this class
        // sits in another package, so they must stay public fields.
        if (value.customModule2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.customModule2);
        }
        if (value.lang == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.lang);
        }
        final int _tmp;
        // SQLite has no boolean type, so isClick is stored as 1 for true and 0 for false, and the
        // reads turn any nonzero value back into true.
        _tmp = value.isClick() ? 1 : 0;
        stmt.bindLong(19, _tmp);
      }
    };
    // Built once, like the insert adapter, and bound to the same database.
    this.__deletionAdapterOfSRResumeBean = new EntityDeletionOrUpdateAdapter<SRResumeBean>(__db) {
      @Override
      public String createQuery() {
        // Only the key is matched, so if no row has this resumeId, nothing is deleted and no error
        // is raised.
        return "DELETE FROM `SRResumeBean` WHERE `resumeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SRResumeBean value) {
        // resumeId is the only parameter, taken from the bean passed to delete.
        stmt.bindLong(1, value.getResumeId());
      }
    };
    this.__updateAdapterOfSRResumeBean = new EntityDeletionOrUpdateAdapter<SRResumeBean>(__db) {
      @Override
      public String createQuery() {
        // resumeId appears both in SET and in WHERE, and both come from the same bean value, so an
        // update rewrites the matching row in place and cannot move it to another id. If no row
        // matches, the statement changes nothing.
        return "UPDATE OR ABORT `SRResumeBean` SET `resumeId` = ?,`modules` = ?,`baseInfo` = ?,`intentions` = ?,`exam` = ?,`educations` = ?,`campusActivities` = ?,`workExperiences` = ?,`projects` = ?,`internships` = ?,`skills` = ?,`certificates` = ?,`awards` = ?,`hobbies` = ?,`selfEvaluation` = ?,`customModule` = ?,`customModule2` = ?,`lang` = ?,`isClick` = ? WHERE `resumeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SRResumeBean value) {
        // Indices 1 to 19 mirror the insert binding exactly, including the null handling.
        stmt.bindLong(1, value.getResumeId());
        if (value.getModules() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getModules());
        }
        if (value.getBaseInfo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBaseInfo());
        }
        if (value.getIntentions() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIntentions());
        }
        if (value.getExam() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getExam());
        }
        if (value.getEducations() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEducations());
        }
        if (value.getCampusActivities() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCampusActivities());
        }
        if (value.getWorkExperiences() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWorkExperiences());
        }
        if (value.getProjects() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProjects());
        }
        if (value.getInternships() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getInternships());
        }
        if (value.getSkills() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSkills());
        }
        if (value.getCertificates() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCertificates());
        }
        if (value.getAwards() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAwards());
        }
        if (value.getHobbies() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getHobbies());
        }
        if (value.getSelfEvaluation() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSelfEvaluation());
        }
        if (value.getCustomModule() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCustomModule());
        }
        if (value.customModule2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.customModule2);
        }
        if (value.lang == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.lang);
        }
        final int _tmp;
        _tmp = value.isClick() ? 1 : 0;
        stmt.bindLong(19, _tmp);
        // Index 20 fills the WHERE clause, so a bean with resumeId 7 rewrites only the row whose
        // resumeId is 7.
        stmt.bindLong(20, value.getResumeId());
      }
    };
    // A shared statement compiles once, and acquire hands it out again on later calls.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of the table is removed.
        final String _query = "DELETE FROM SRResumeBean";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed, because every column maps to a string, an integer or a boolean
   * that is handled inline.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    // Throws if called from inside a suspending transaction on a thread other than that
    // transaction's own.
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and handed back in finally, so it
    // returns for reuse whether or not the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Without this mark endTransaction rolls back, so an exception from the delete leaves the
      // table unchanged.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public SRResumeBean getById(final int resumeId) {
    final String _sql = "SELECT * FROM SRResumeBean WHERE resumeId = ?";
    // Takes a pooled query object sized for one argument, and the finally block returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, resumeId);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory, and null means there is no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the column order of SELECT * does not matter, but a
      // missing column throws IllegalArgumentException.
      final int _cursorIndexOfResumeId = CursorUtil.getColumnIndexOrThrow(_cursor, "resumeId");
      final int _cursorIndexOfModules = CursorUtil.getColumnIndexOrThrow(_cursor, "modules");
      final int _cursorIndexOfBaseInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "baseInfo");
      final int _cursorIndexOfIntentions = CursorUtil.getColumnIndexOrThrow(_cursor, "intentions");
      final int _cursorIndexOfExam = CursorUtil.getColumnIndexOrThrow(_cursor, "exam");
      final int _cursorIndexOfEducations = CursorUtil.getColumnIndexOrThrow(_cursor, "educations");
      final int _cursorIndexOfCampusActivities = CursorUtil.getColumnIndexOrThrow(_cursor, "campusActivities");
      final int _cursorIndexOfWorkExperiences = CursorUtil.getColumnIndexOrThrow(_cursor, "workExperiences");
      final int _cursorIndexOfProjects = CursorUtil.getColumnIndexOrThrow(_cursor, "projects");
      final int _cursorIndexOfInternships = CursorUtil.getColumnIndexOrThrow(_cursor, "internships");
      final int _cursorIndexOfSkills = CursorUtil.getColumnIndexOrThrow(_cursor, "skills");
      final int _cursorIndexOfCertificates = CursorUtil.getColumnIndexOrThrow(_cursor, "certificates");
      final int _cursorIndexOfAwards = CursorUtil.getColumnIndexOrThrow(_cursor, "awards");
      final int _cursorIndexOfHobbies = CursorUtil.getColumnIndexOrThrow(_cursor, "hobbies");
      final int _cursorIndexOfSelfEvaluation = CursorUtil.getColumnIndexOrThrow(_cursor, "selfEvaluation");
      final int _cursorIndexOfCustomModule = CursorUtil.getColumnIndexOrThrow(_cursor, "customModule");
      final int _cursorIndexOfCustomModule2 = CursorUtil.getColumnIndexOrThrow(_cursor, "customModule2");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfIsClick = CursorUtil.getColumnIndexOrThrow(_cursor, "isClick");
      final SRResumeBean _result;
      // moveToFirst returns false on an empty result, which selects the null branch, and when
      // several rows match, only the first is read.
      if(_cursor.moveToFirst()) {
        final SRResumeBean _item;
        _item = new SRResumeBean();
        // The id column is read with getInt, so it comes back as an int.
        _item.setResumeId(_cursor.getInt(_cursorIndexOfResumeId));
        final String _tmpModules;
        // NULL is checked before getString, so a null column gives a null field explicitly.
        if (_cursor.isNull(_cursorIndexOfModules)) {
          _tmpModules = null;
        } else {
          _tmpModules = _cursor.getString(_cursorIndexOfModules);
        }
        _item.setModules(_tmpModules);
        final String _tmpBaseInfo;
        if (_cursor.isNull(_cursorIndexOfBaseInfo)) {
          _tmpBaseInfo = null;
        } else {
          _tmpBaseInfo = _cursor.getString(_cursorIndexOfBaseInfo);
        }
        _item.setBaseInfo(_tmpBaseInfo);
        final String _tmpIntentions;
        if (_cursor.isNull(_cursorIndexOfIntentions)) {
          _tmpIntentions = null;
        } else {
          _tmpIntentions = _cursor.getString(_cursorIndexOfIntentions);
        }
        _item.setIntentions(_tmpIntentions);
        final String _tmpExam;
        if (_cursor.isNull(_cursorIndexOfExam)) {
          _tmpExam = null;
        } else {
          _tmpExam = _cursor.getString(_cursorIndexOfExam);
        }
        _item.setExam(_tmpExam);
        final String _tmpEducations;
        if (_cursor.isNull(_cursorIndexOfEducations)) {
          _tmpEducations = null;
        } else {
          _tmpEducations = _cursor.getString(_cursorIndexOfEducations);
        }
        _item.setEducations(_tmpEducations);
        final String _tmpCampusActivities;
        if (_cursor.isNull(_cursorIndexOfCampusActivities)) {
          _tmpCampusActivities = null;
        } else {
          _tmpCampusActivities = _cursor.getString(_cursorIndexOfCampusActivities);
        }
        _item.setCampusActivities(_tmpCampusActivities);
        final String _tmpWorkExperiences;
        if (_cursor.isNull(_cursorIndexOfWorkExperiences)) {
          _tmpWorkExperiences = null;
        } else {
          _tmpWorkExperiences = _cursor.getString(_cursorIndexOfWorkExperiences);
        }
        _item.setWorkExperiences(_tmpWorkExperiences);
        final String _tmpProjects;
        if (_cursor.isNull(_cursorIndexOfProjects)) {
          _tmpProjects = null;
        } else {
          _tmpProjects = _cursor.getString(_cursorIndexOfProjects);
        }
        _item.setProjects(_tmpProjects);
        final String _tmpInternships;
        if (_cursor.isNull(_cursorIndexOfInternships)) {
          _tmpInternships = null;
        } else {
          _tmpInternships = _cursor.getString(_cursorIndexOfInternships);
        }
        _item.setInternships(_tmpInternships);
        final String _tmpSkills;
        if (_cursor.isNull(_cursorIndexOfSkills)) {
          _tmpSkills = null;
        } else {
          _tmpSkills = _cursor.getString(_cursorIndexOfSkills);
        }
        _item.setSkills(_tmpSkills);
        final String _tmpCertificates;
        if (_cursor.isNull(_cursorIndexOfCertificates)) {
          _tmpCertificates = null;
        } else {
          _tmpCertificates = _cursor.getString(_cursorIndexOfCertificates);
        }
        _item.setCertificates(_tmpCertificates);
        final String _tmpAwards;
        if (_cursor.isNull(_cursorIndexOfAwards)) {
          _tmpAwards = null;
        } else {
          _tmpAwards = _cursor.getString(_cursorIndexOfAwards);
        }
        _item.setAwards(_tmpAwards);
        final String _tmpHobbies;
        if (_cursor.isNull(_cursorIndexOfHobbies)) {
          _tmpHobbies = null;
        } else {
          _tmpHobbies = _cursor.getString(_cursorIndexOfHobbies);
        }
        _item.setHobbies(_tmpHobbies);
        final String _tmpSelfEvaluation;
        if (_cursor.isNull(_cursorIndexOfSelfEvaluation)) {
          _tmpSelfEvaluation = null;
        } else {
          _tmpSelfEvaluation = _cursor.getString(_cursorIndexOfSelfEvaluation);
        }
        _item.setSelfEvaluation(_tmpSelfEvaluation);
        final String _tmpCustomModule;
        if (_cursor.isNull(_cursorIndexOfCustomModule)) {
          _tmpCustomModule = null;
        } else {
          _tmpCustomModule = _cursor.getString(_cursorIndexOfCustomModule);
        }
        _item.setCustomModule(_tmpCustomModule);
        // customModule2 and lang are written straight into the bean's public fields, matching how
        // they are bound on insert.
        if (_cursor.isNull(_cursorIndexOfCustomModule2)) {
          _item.customModule2 = null;
        } else {
          _item.customModule2 = _cursor.getString(_cursorIndexOfCustomModule2);
        }
        if (_cursor.isNull(_cursorIndexOfLang)) {
          _item.lang = null;
        } else {
          _item.lang = _cursor.getString(_cursorIndexOfLang);
        }
        final boolean _tmpIsClick;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsClick);
        // Any nonzero integer reads as true: 1 or 2 gives true, and 0 gives false.
        _tmpIsClick = _tmp != 0;
        _item.setClick(_tmpIsClick);
        _result = _item;
      } else {
        // An id with no row yields null rather than an empty bean, so callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to its pool even if a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(final SRResumeBean resume) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the bean's resumeId and runs the DELETE once, and the affected-row count it
      // returns is discarded here.
      __deletionAdapterOfSRResumeBean.handle(resume);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction, so either every bean is stored or, if any insert
   * aborts, none are.
   */
  @Override
  public void insertList(final List<SRResumeBean> resumeList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires one compiled statement, binds and executes it for each bean in list
      // order, then releases it.
      __insertionAdapterOfSRResumeBean.insert(resumeList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Works like insertList but takes a varargs array, and an empty array commits an empty
   * transaction.
   */
  @Override
  public void insertAll(final SRResumeBean... resumes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSRResumeBean.insert(resumes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SRResumeBean resume) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the bean and runs the UPDATE once, and a bean whose resumeId matches no row
      // leaves the table unchanged without an error.
      __updateAdapterOfSRResumeBean.handle(resume);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every row in a new list, and an empty table gives an empty list, never null. The query
   * has no ORDER BY, so rows come in whatever order SQLite returns.
   */
  @Override
  public List<SRResumeBean> getAll() {
    final String _sql = "SELECT * FROM SRResumeBean";
    // The argument count is zero because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfResumeId = CursorUtil.getColumnIndexOrThrow(_cursor, "resumeId");
      final int _cursorIndexOfModules = CursorUtil.getColumnIndexOrThrow(_cursor, "modules");
      final int _cursorIndexOfBaseInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "baseInfo");
      final int _cursorIndexOfIntentions = CursorUtil.getColumnIndexOrThrow(_cursor, "intentions");
      final int _cursorIndexOfExam = CursorUtil.getColumnIndexOrThrow(_cursor, "exam");
      final int _cursorIndexOfEducations = CursorUtil.getColumnIndexOrThrow(_cursor, "educations");
      final int _cursorIndexOfCampusActivities = CursorUtil.getColumnIndexOrThrow(_cursor, "campusActivities");
      final int _cursorIndexOfWorkExperiences = CursorUtil.getColumnIndexOrThrow(_cursor, "workExperiences");
      final int _cursorIndexOfProjects = CursorUtil.getColumnIndexOrThrow(_cursor, "projects");
      final int _cursorIndexOfInternships = CursorUtil.getColumnIndexOrThrow(_cursor, "internships");
      final int _cursorIndexOfSkills = CursorUtil.getColumnIndexOrThrow(_cursor, "skills");
      final int _cursorIndexOfCertificates = CursorUtil.getColumnIndexOrThrow(_cursor, "certificates");
      final int _cursorIndexOfAwards = CursorUtil.getColumnIndexOrThrow(_cursor, "awards");
      final int _cursorIndexOfHobbies = CursorUtil.getColumnIndexOrThrow(_cursor, "hobbies");
      final int _cursorIndexOfSelfEvaluation = CursorUtil.getColumnIndexOrThrow(_cursor, "selfEvaluation");
      final int _cursorIndexOfCustomModule = CursorUtil.getColumnIndexOrThrow(_cursor, "customModule");
      final int _cursorIndexOfCustomModule2 = CursorUtil.getColumnIndexOrThrow(_cursor, "customModule2");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfIsClick = CursorUtil.getColumnIndexOrThrow(_cursor, "isClick");
      // The list is presized to the cursor's row count, so adding rows never grows its array.
      final List<SRResumeBean> _result = new ArrayList<SRResumeBean>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and stops after
      // the last.
      while(_cursor.moveToNext()) {
        final SRResumeBean _item;
        _item = new SRResumeBean();
        _item.setResumeId(_cursor.getInt(_cursorIndexOfResumeId));
        final String _tmpModules;
        if (_cursor.isNull(_cursorIndexOfModules)) {
          _tmpModules = null;
        } else {
          _tmpModules = _cursor.getString(_cursorIndexOfModules);
        }
        _item.setModules(_tmpModules);
        final String _tmpBaseInfo;
        if (_cursor.isNull(_cursorIndexOfBaseInfo)) {
          _tmpBaseInfo = null;
        } else {
          _tmpBaseInfo = _cursor.getString(_cursorIndexOfBaseInfo);
        }
        _item.setBaseInfo(_tmpBaseInfo);
        final String _tmpIntentions;
        if (_cursor.isNull(_cursorIndexOfIntentions)) {
          _tmpIntentions = null;
        } else {
          _tmpIntentions = _cursor.getString(_cursorIndexOfIntentions);
        }
        _item.setIntentions(_tmpIntentions);
        final String _tmpExam;
        if (_cursor.isNull(_cursorIndexOfExam)) {
          _tmpExam = null;
        } else {
          _tmpExam = _cursor.getString(_cursorIndexOfExam);
        }
        _item.setExam(_tmpExam);
        final String _tmpEducations;
        if (_cursor.isNull(_cursorIndexOfEducations)) {
          _tmpEducations = null;
        } else {
          _tmpEducations = _cursor.getString(_cursorIndexOfEducations);
        }
        _item.setEducations(_tmpEducations);
        final String _tmpCampusActivities;
        if (_cursor.isNull(_cursorIndexOfCampusActivities)) {
          _tmpCampusActivities = null;
        } else {
          _tmpCampusActivities = _cursor.getString(_cursorIndexOfCampusActivities);
        }
        _item.setCampusActivities(_tmpCampusActivities);
        final String _tmpWorkExperiences;
        if (_cursor.isNull(_cursorIndexOfWorkExperiences)) {
          _tmpWorkExperiences = null;
        } else {
          _tmpWorkExperiences = _cursor.getString(_cursorIndexOfWorkExperiences);
        }
        _item.setWorkExperiences(_tmpWorkExperiences);
        final String _tmpProjects;
        if (_cursor.isNull(_cursorIndexOfProjects)) {
          _tmpProjects = null;
        } else {
          _tmpProjects = _cursor.getString(_cursorIndexOfProjects);
        }
        _item.setProjects(_tmpProjects);
        final String _tmpInternships;
        if (_cursor.isNull(_cursorIndexOfInternships)) {
          _tmpInternships = null;
        } else {
          _tmpInternships = _cursor.getString(_cursorIndexOfInternships);
        }
        _item.setInternships(_tmpInternships);
        final String _tmpSkills;
        if (_cursor.isNull(_cursorIndexOfSkills)) {
          _tmpSkills = null;
        } else {
          _tmpSkills = _cursor.getString(_cursorIndexOfSkills);
        }
        _item.setSkills(_tmpSkills);
        final String _tmpCertificates;
        if (_cursor.isNull(_cursorIndexOfCertificates)) {
          _tmpCertificates = null;
        } else {
          _tmpCertificates = _cursor.getString(_cursorIndexOfCertificates);
        }
        _item.setCertificates(_tmpCertificates);
        final String _tmpAwards;
        if (_cursor.isNull(_cursorIndexOfAwards)) {
          _tmpAwards = null;
        } else {
          _tmpAwards = _cursor.getString(_cursorIndexOfAwards);
        }
        _item.setAwards(_tmpAwards);
        final String _tmpHobbies;
        if (_cursor.isNull(_cursorIndexOfHobbies)) {
          _tmpHobbies = null;
        } else {
          _tmpHobbies = _cursor.getString(_cursorIndexOfHobbies);
        }
        _item.setHobbies(_tmpHobbies);
        final String _tmpSelfEvaluation;
        if (_cursor.isNull(_cursorIndexOfSelfEvaluation)) {
          _tmpSelfEvaluation = null;
        } else {
          _tmpSelfEvaluation = _cursor.getString(_cursorIndexOfSelfEvaluation);
        }
        _item.setSelfEvaluation(_tmpSelfEvaluation);
        final String _tmpCustomModule;
        if (_cursor.isNull(_cursorIndexOfCustomModule)) {
          _tmpCustomModule = null;
        } else {
          _tmpCustomModule = _cursor.getString(_cursorIndexOfCustomModule);
        }
        _item.setCustomModule(_tmpCustomModule);
        // Matches getById: both public fields are filled directly, and NULL stays null.
        if (_cursor.isNull(_cursorIndexOfCustomModule2)) {
          _item.customModule2 = null;
        } else {
          _item.customModule2 = _cursor.getString(_cursorIndexOfCustomModule2);
        }
        if (_cursor.isNull(_cursorIndexOfLang)) {
          _item.lang = null;
        } else {
          _item.lang = _cursor.getString(_cursorIndexOfLang);
        }
        final boolean _tmpIsClick;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsClick);
        _tmpIsClick = _tmp != 0;
        _item.setClick(_tmpIsClick);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen in finally, so an exception while
      // reading still frees both.
      _cursor.close();
      _statement.release();
    }
  }
}
