package com.meldatra.tmyl.bean.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "d_group_member_block". */
public class GroupMemberBlockEntityDao extends AbstractDao<GroupMemberBlockEntity, Long> {

    public static final String TABLENAME = "d_group_member_block";

    /** Properties of entity GroupMemberBlockEntity, for queries. */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, String.class, "uid", false, "uid");
        public final static Property Gid = new Property(2, String.class, "gid", false, "gid");
        public final static Property Gmid = new Property(3, String.class, "gmid", false, "gmid");
        public final static Property BlockTime = new Property(4, long.class, "blockTime", false, "block_time");
    }

    public GroupMemberBlockEntityDao(DaoConfig config) {
        super(config);
    }

    public GroupMemberBlockEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"d_group_member_block\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"uid\" TEXT ," + // 1: uid
                "\"gid\" TEXT ," + // 2: gid
                "\"gmid\" TEXT ," + // 3: gmid
                "\"block_time\" INTEGER NOT NULL);"); // 4: blockTime
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"d_group_member_block\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GroupMemberBlockEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }

        String gid = entity.getGid();
        if (gid != null) {
            stmt.bindString(3, gid);
        }

        String gmid = entity.getGmid();
        if (gmid != null) {
            stmt.bindString(4, gmid);
        }
        stmt.bindLong(5, entity.getBlockTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GroupMemberBlockEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }

        String gid = entity.getGid();
        if (gid != null) {
            stmt.bindString(3, gid);
        }

        String gmid = entity.getGmid();
        if (gmid != null) {
            stmt.bindString(4, gmid);
        }
        stmt.bindLong(5, entity.getBlockTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public GroupMemberBlockEntity readEntity(Cursor cursor, int offset) {
        return new GroupMemberBlockEntity(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uid
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // gid
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // gmid
                cursor.getLong(offset + 4) // blockTime
        );
    }

    @Override
    public void readEntity(Cursor cursor, GroupMemberBlockEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGmid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBlockTime(cursor.getLong(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(GroupMemberBlockEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(GroupMemberBlockEntity entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(GroupMemberBlockEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
