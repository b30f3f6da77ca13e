package com.meldatra.tmyl.bean.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "d_onekey_match_hint". */
public class OnekeyMatchHintEntityDao extends AbstractDao<OnekeyMatchHintEntity, String> {

    public static final String TABLENAME = "d_onekey_match_hint";

    /** Properties of entity OnekeyMatchHintEntity, for queries. */
    public static class Properties {
        public final static Property Key = new Property(0, String.class, "key", true, "key");
        public final static Property Count = new Property(1, int.class, "count", false, "count");
    }

    public OnekeyMatchHintEntityDao(DaoConfig config) {
        super(config);
    }

    public OnekeyMatchHintEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"d_onekey_match_hint\" (" + //
                "\"key\" TEXT PRIMARY KEY NOT NULL ," + // 0: key
                "\"count\" INTEGER NOT NULL);"); // 1: count
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"d_onekey_match_hint\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OnekeyMatchHintEntity entity) {
        stmt.clearBindings();

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(1, key);
        }
        stmt.bindLong(2, entity.getCount());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OnekeyMatchHintEntity entity) {
        stmt.clearBindings();

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(1, key);
        }
        stmt.bindLong(2, entity.getCount());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public OnekeyMatchHintEntity readEntity(Cursor cursor, int offset) {
        return new OnekeyMatchHintEntity(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // key
                cursor.getInt(offset + 1) // count
        );
    }

    @Override
    public void readEntity(Cursor cursor, OnekeyMatchHintEntity entity, int offset) {
        entity.setKey(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCount(cursor.getInt(offset + 1));
    }

    @Override
    protected final String updateKeyAfterInsert(OnekeyMatchHintEntity entity, long rowId) {
        return entity.getKey();
    }

    @Override
    public String getKey(OnekeyMatchHintEntity entity) {
        return entity != null ? entity.getKey() : null;
    }

    @Override
    public boolean hasKey(OnekeyMatchHintEntity entity) {
        return entity.getKey() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
