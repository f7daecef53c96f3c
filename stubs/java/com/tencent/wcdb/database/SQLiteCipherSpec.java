// Stand-in for WCDB's com.tencent.wcdb.database.SQLiteCipherSpec (com.tencent.wcdb:wcdb-android 1.0.8, served
// but not usable here: its constructor reads SQLiteGlobal, which loads WCDB's native libwcdb.so, built for
// Android devices only, so the class can't load in the JVM that runs the app under Robolectric). It keeps
// the page size and KDF iteration count DatabaseProvider sets; the stand-in WCDBOpenHelperFactory opens a
// plain SQLite file and does not apply them.
package com.tencent.wcdb.database;

public class SQLiteCipherSpec {
    public int pageSize;
    public int kdfIteration;

    public SQLiteCipherSpec setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public SQLiteCipherSpec setKDFIteration(int kdfIteration) {
        this.kdfIteration = kdfIteration;
        return this;
    }
}
