// Stand-in for WCDB's Room adapter com.tencent.wcdb.room.db.WCDBOpenHelperFactory (com.tencent.wcdb:room
// 1.0.8). That artifact is served, but it can't be used here: its factory implements the pre-AndroidX
// android.arch.persistence.db.SupportSQLiteOpenHelper.Factory of Room 1.1, not the androidx.sqlite 2.4.0 one
// that Room 2.6.1's openHelperFactory takes, and it opens the file through WCDB's native libwcdb.so, which is
// built for Android devices only and can't load in the JVM that runs the app under Robolectric (x86 and Arm
// hosts). This stand-in keeps the builder calls DatabaseProvider makes and hands on to androidx.sqlite's
// FrameworkSQLiteOpenHelperFactory (sqlite-framework 2.4.0, which comes with room-runtime): the database is a
// plain SQLite file. The passphrase and the cipher spec (the SQLiteCipherSpec stand-in next to this) are kept
// but not applied; the write-ahead-log choice is handed on; the asynchronous checkpoint is WCDB's own and has
// no counterpart.
package com.tencent.wcdb.room.db;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.tencent.wcdb.database.SQLiteCipherSpec;

public class WCDBOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    private byte[] passphrase;
    private SQLiteCipherSpec cipherSpec;
    private boolean writeAheadLoggingEnabled;
    private boolean asyncCheckpointEnabled;

    public WCDBOpenHelperFactory passphrase(byte[] passphrase) {
        this.passphrase = passphrase;
        return this;
    }

    public WCDBOpenHelperFactory cipherSpec(SQLiteCipherSpec cipherSpec) {
        this.cipherSpec = cipherSpec;
        return this;
    }

    public WCDBOpenHelperFactory writeAheadLoggingEnabled(boolean enabled) {
        this.writeAheadLoggingEnabled = enabled;
        return this;
    }

    public WCDBOpenHelperFactory asyncCheckpointEnabled(boolean enabled) {
        this.asyncCheckpointEnabled = enabled;
        return this;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(configuration);
        helper.setWriteAheadLoggingEnabled(writeAheadLoggingEnabled);
        return helper;
    }
}
