package com.meldatra.tmyl.bean.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "d_friend". */
public class FriendEntityDao extends AbstractDao<FriendEntity, String> {

    public static final String TABLENAME = "d_friend";

    /** Properties of entity FriendEntity, for queries. */
    public static class Properties {
        public final static Property Uid = new Property(0, String.class, "uid", true, "uid");
    }

    public FriendEntityDao(DaoConfig config) {
        super(config);
    }

    public FriendEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"d_friend\" (" + //
                "\"uid\" TEXT PRIMARY KEY NOT NULL);"); // 0: uid
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"d_friend\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FriendEntity entity) {
        stmt.clearBindings();

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(1, uid);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FriendEntity entity) {
        stmt.clearBindings();

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(1, uid);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public FriendEntity readEntity(Cursor cursor, int offset) {
        return new FriendEntity(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0) // uid
        );
    }

    @Override
    public void readEntity(Cursor cursor, FriendEntity entity, int offset) {
        entity.setUid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
    }

    @Override
    protected final String updateKeyAfterInsert(FriendEntity entity, long rowId) {
        return entity.getUid();
    }

    @Override
    public String getKey(FriendEntity entity) {
        return entity != null ? entity.getUid() : null;
    }

    @Override
    public boolean hasKey(FriendEntity entity) {
        return entity.getUid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
