/*
 * Sets up the greenDAO schema for seven entity tables and hands out sessions over them. The static
 * helpers create or drop every table through each DAO's own static method. The constructor
 * registers each DAO class at SCHEMA_VERSION, so newSession can pass the resulting config map to a
 * DaoSession. OpenHelper builds all tables when a database is first created, while DevOpenHelper
 * handles an upgrade by dropping and rebuilding them. newDevSession chains helper, master and
 * session in one call.
 */
package com.meldatra.tmyl.bean.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * 管理数据库模式，注册所有 DAO 并创建 {@link DaoSession}。
 */
public class DaoMaster extends AbstractDaoMaster {
    /** Database version.  */
    public static final int SCHEMA_VERSION = 8;

    /** 创建底层数据库表的便利方法。 */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists true, tables already present are skipped instead of raising an error.
        // onCreate passes false because it runs only on a fresh database.
        ChatSendGiftHintEntityDao.createTable(db, ifNotExists);
        ChatTextLengthHintEntityDao.createTable(db, ifNotExists);
        ConfigEntityDao.createTable(db, ifNotExists);
        FriendEntityDao.createTable(db, ifNotExists);
        GroupMemberBlockEntityDao.createTable(db, ifNotExists);
        OnekeyMatchHintEntityDao.createTable(db, ifNotExists);
        RemarkEntityDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, as DevOpenHelper passes, a table that is missing is skipped rather
        // than failing the whole drop.
        ChatSendGiftHintEntityDao.dropTable(db, ifExists);
        ChatTextLengthHintEntityDao.dropTable(db, ifExists);
        ConfigEntityDao.dropTable(db, ifExists);
        FriendEntityDao.dropTable(db, ifExists);
        GroupMemberBlockEntityDao.dropTable(db, ifExists);
        OnekeyMatchHintEntityDao.dropTable(db, ifExists);
        RemarkEntityDao.dropTable(db, ifExists);
    }

    /**
     * WARNING: 不要在生产代码中使用。
     * 模式升级时会删除所有表。
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the named database and runs onCreate or onUpgrade as its
        // stored version requires, so an older database loses its rows here.
        Database writableDb = new DevOpenHelper(context, name).getWritableDb();
        return new DaoMaster(writableDb).newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the platform database in greenDAO's Database type so both constructors share one
        // path.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration puts a DaoConfig under its DAO class in daoConfigMap. DaoSession looks
        // these up by class and calls clone on the result, so a DAO left out here makes session
        // creation throw a NullPointerException.
        registerDaoClass(ChatSendGiftHintEntityDao.class);
        registerDaoClass(ChatTextLengthHintEntityDao.class);
        registerDaoClass(ConfigEntityDao.class);
        registerDaoClass(FriendEntityDao.class);
        registerDaoClass(GroupMemberBlockEntityDao.class);
        registerDaoClass(OnekeyMatchHintEntityDao.class);
        registerDaoClass(RemarkEntityDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session scope caches loaded entities per session, so loading the same key twice in one
        // session yields the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * 升级时删除所有表并重新创建。
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Dropping first is required because onCreate creates tables with ifNotExists false
            // and would fail on tables still present. Every stored row is lost on each upgrade.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /**
     * 创建数据库时建立所有表的帮助类。
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // The helper compares SCHEMA_VERSION with the version stored in the file to choose
            // between onCreate and onUpgrade.
            super(context, name, SCHEMA_VERSION);
        }
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }

}
