package app.db;

import com.tencent.wcdb.database.SQLiteCipherSpec;
import com.tencent.wcdb.room.db.WCDBOpenHelperFactory;
import com.obvalia.zhinengjianli.Base.MyApplication;
import com.obvalia.zhinengjianli.DB.AppDatabase;

import androidx.annotation.NonNull;

import l2.x1_2;

import m2.b_2;

import p2.f_2;

/**
 * Single access point for the encrypted app database; every caller shares the one instance held in
 * DatabaseHolder.
 */
public class DatabaseProvider {

    /**
     * Page size and KDF iteration count are used when opening the encrypted file, so they must
     * stay equal to the values an existing file was created with. Changing either leaves that file
     * unreadable.
     */
    public static final SQLiteCipherSpec CIPHER_SPEC = new SQLiteCipherSpec()
            .setPageSize(4096)
            .setKDFIteration(64000);

    public static AppDatabase getDatabase() {
        return DatabaseHolder.getDatabase();
    }

    public static SQLiteCipherSpec getCipherSpec() {
        return CIPHER_SPEC;
    }

    // Holder class: the database is built on first access.
    public static class DatabaseHolder {
        /**
         * Built during class initialization, which the JVM runs once and thread-safely. If
         * MyApplication.getInstance() is not usable yet, initialization throws and every later
         * access to this class fails as well.
         */
        public static final AppDatabase database = x1_2
                .a(
                        MyApplication.getInstance().getBaseContext(),
                        AppDatabase.class,
                        "app-db"
                )
                .e()
                .q(
                        new WCDBOpenHelperFactory()
                                .passphrase("passphrase".getBytes())
                                .cipherSpec(getCipherSpec())
                                .writeAheadLoggingEnabled(true)
                                .asyncCheckpointEnabled(true)
                )
                .c(
                        MIGRATION_1_2,
                        MIGRATION_2_3,
                        MIGRATION_3_4,
                        MIGRATION_4_5,
                        MIGRATION_5_6,
                        MIGRATION_6_7
                )
                .f();

        public static AppDatabase getDatabase() {
            return DatabaseHolder.database;
        }
    }

    /**
     * The migrations must form an unbroken chain from 1 to 7, so the next version needs a 7 to 8
     * step. Each ALTER only adds a nullable text column, and existing rows read NULL in it.
     */
    public static final b_2 MIGRATION_1_2 = new b_2(1, 2) {
        @Override
        public void a(@NonNull f_2 database) {
            database.execSQL("ALTER TABLE SRUserBean ADD COLUMN miId text");
        }
    };

    public static final b_2 MIGRATION_2_3 = new b_2(2,3) {
        @Override
        public void a(@NonNull f_2 database) {
            database.execSQL("ALTER TABLE SRResumeBean ADD COLUMN exam text");
        }
    };

    public static final b_2 MIGRATION_3_4 = new b_2(3, 4) {
        @Override
        public void a(@NonNull f_2 database) {
            database.execSQL("ALTER TABLE SRResumeBean ADD COLUMN customModule text");
        }
    };

    public static final b_2 MIGRATION_4_5 = new b_2(4, 5) {
        @Override
        public void a(@NonNull f_2 database) {
            database.execSQL("ALTER TABLE SRResumeBean ADD COLUMN customModule2 text");
        }
    };

    public static final b_2 MIGRATION_5_6 = new b_2(5, 6) {
        @Override
        public void a(@NonNull f_2 database) {
            database.execSQL("ALTER TABLE SRResumeBean ADD COLUMN lang text");
        }
    };

    public static final b_2 MIGRATION_6_7 = new b_2(6, 7) {
        @Override
        public void a(@NonNull f_2 database) {
            // IF NOT EXISTS keeps this from failing when the table is already there. Column names,
            // including thumailImage, and the NOT NULL flags must match the statements in
            // IDPhotoDaoImpl.
            String sql = "CREATE TABLE IF NOT EXISTS IDPhotoBean ("
                    + "'timeStamp' TEXT NOT NULL,"
                    + "'photoName' TEXT, "
                    + "'photoSize' TEXT,"
                    + "'photoUrl' TEXT,"
                    + "'thumailImage' TEXT,"
                    + "'isClothes' INTEGER NOT NULL,"
                    + "'isPay' INTEGER NOT NULL,"
                    + "'downloadSuccess' INTEGER NOT NULL,"
                    + " 'paySource' TEXT,"
                    + "PRIMARY KEY('timeStamp'))";
            database.execSQL(sql);
        }
    };
}
