/*
 * Maps RctMessageEntity to the RCT_MESSAGE SQLite table through the greenDAO AbstractDao base
 * class, keyed by the String id. The Properties ordinals, the column order in createTable, the
 * 1-based bind positions in both bindValues overloads and the cursor offsets in the readEntity
 * overloads all follow one 0-to-20 numbering, where bind position is ordinal plus one. Writes copy
 * each non-null field into a cleared statement, and reads rebuild or refill an entity column by
 * column, turning NULL into null. Because the key is the caller-supplied id rather than the SQLite
 * rowid, insert leaves the key unchanged.
 */
package com.meldatra.tmyl.bean.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "RCT_MESSAGE".
 */
public class RctMessageEntityDao extends AbstractDao<RctMessageEntity, String> {

    /**
     * createTable and dropTable spell the table name as their own string literals rather than
     * using this constant, so renaming the table means changing all three.
     */
    public static final String TABLENAME = "RCT_MESSAGE";

    /**
     * Properties of entity RctMessageEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property arguments are the ordinal, the Java type, the entity field name, whether it is
         * the primary key and the column name. Id is the only key and the only property whose
         * column name (ID) differs from its field name.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Target_id = new Property(1, String.class, "target_id", false, "target_id");
        public final static Property Msg_cuid = new Property(2, String.class, "msg_cuid", false, "msg_cuid");
        public final static Property Category_id = new Property(3, Integer.class, "category_id", false, "category_id");
        public final static Property Message_direction = new Property(4, Integer.class, "message_direction", false, "message_direction");
        public final static Property Read_status = new Property(5, Integer.class, "read_status", false, "read_status");
        public final static Property Receive_time = new Property(6, Long.class, "receive_time", false, "receive_time");
        public final static Property Send_time = new Property(7, Long.class, "send_time", false, "send_time");
        public final static Property Clazz_name = new Property(8, String.class, "clazz_name", false, "clazz_name");
        /**
         * Ordinal 9 means content is read at cursor offset + 9 and bound at statement position 10;
         * every property follows the same pattern.
         */
        public final static Property Content = new Property(9, String.class, "content", false, "content");
        public final static Property Send_status = new Property(10, Integer.class, "send_status", false, "send_status");
        public final static Property Sender_id = new Property(11, String.class, "sender_id", false, "sender_id");
        public final static Property Extra_content = new Property(12, String.class, "extra_content", false, "extra_content");
        public final static Property Extra_column1 = new Property(13, Integer.class, "extra_column1", false, "extra_column1");
        public final static Property Extra_column2 = new Property(14, Integer.class, "extra_column2", false, "extra_column2");
        public final static Property Extra_column3 = new Property(15, Integer.class, "extra_column3", false, "extra_column3");
        public final static Property Extra_column4 = new Property(16, String.class, "extra_column4", false, "extra_column4");
        public final static Property Extra_column5 = new Property(17, String.class, "extra_column5", false, "extra_column5");
        public final static Property Extra_column6 = new Property(18, String.class, "extra_column6", false, "extra_column6");
        public final static Property Delete_time = new Property(19, Long.class, "delete_time", false, "delete_time");
        /**
         * Source is the last ordinal, 20, so a row has 21 columns and the bind positions run from
         * 1 to 21.
         */
        public final static Property Source = new Property(20, String.class, "source", false, "source");
    }


    /**
     * Takes the DaoConfig and passes it to the base class without a session.
     */
    public RctMessageEntityDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    /**
     * Same as the one-argument constructor but also passes the DaoSession to the base class.
     */
    public RctMessageEntityDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // The trailing space in "IF NOT EXISTS " keeps the concatenation valid; with false the
        // statement is a plain CREATE TABLE and fails if RCT_MESSAGE already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns must be created in Property ordinal order because the read code addresses them
        // by position. String fields become TEXT, Integer and Long fields become INTEGER, and only
        // ID carries PRIMARY KEY NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"RCT_MESSAGE\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"target_id\" TEXT," + // 1: target_id
                "\"msg_cuid\" TEXT," + // 2: msg_cuid
                "\"category_id\" INTEGER," + // 3: category_id
                "\"message_direction\" INTEGER," + // 4: message_direction
                "\"read_status\" INTEGER," + // 5: read_status
                "\"receive_time\" INTEGER," + // 6: receive_time
                "\"send_time\" INTEGER," + // 7: send_time
                "\"clazz_name\" TEXT," + // 8: clazz_name
                "\"content\" TEXT," + // 9: content
                "\"send_status\" INTEGER," + // 10: send_status
                "\"sender_id\" TEXT," + // 11: sender_id
                "\"extra_content\" TEXT," + // 12: extra_content
                "\"extra_column1\" INTEGER," + // 13: extra_column1
                "\"extra_column2\" INTEGER," + // 14: extra_column2
                "\"extra_column3\" INTEGER," + // 15: extra_column3
                "\"extra_column4\" TEXT," + // 16: extra_column4
                "\"extra_column5\" TEXT," + // 17: extra_column5
                "\"extra_column6\" TEXT," + // 18: extra_column6
                "\"delete_time\" INTEGER," + // 19: delete_time
                "\"source\" TEXT);"); // 20: source
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail; with true it
        // is a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RCT_MESSAGE\"";
        db.execSQL(sql);
    }

    /**
     * Binds the entity to the greenDAO DatabaseStatement at position ordinal + 1; this overload
     * and the SQLiteStatement one below must stay identical, position for position.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, RctMessageEntity entity) {
        // Skipped null fields depend on this call: if a statement is reused, clearing first makes
        // a null field bind as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        String id = entity.getId();
        // A null id leaves position 1 as NULL, which the NOT NULL constraint on ID makes SQLite
        // reject on insert.
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String target_id = entity.getTarget_id();
        if (target_id != null) {
            stmt.bindString(2, target_id);
        }
 
        String msg_cuid = entity.getMsg_cuid();
        if (msg_cuid != null) {
            stmt.bindString(3, msg_cuid);
        }
 
        Integer category_id = entity.getCategory_id();
        if (category_id != null) {
            // The Integer is unboxed and widened to long; for example, a category_id of 7 is bound
            // as 7L.
            stmt.bindLong(4, category_id);
        }
 
        Integer message_direction = entity.getMessage_direction();
        if (message_direction != null) {
            stmt.bindLong(5, message_direction);
        }
 
        Integer read_status = entity.getRead_status();
        if (read_status != null) {
            stmt.bindLong(6, read_status);
        }
 
        Long receive_time = entity.getReceive_time();
        if (receive_time != null) {
            stmt.bindLong(7, receive_time);
        }
 
        Long send_time = entity.getSend_time();
        if (send_time != null) {
            stmt.bindLong(8, send_time);
        }
 
        String clazz_name = entity.getClazz_name();
        if (clazz_name != null) {
            stmt.bindString(9, clazz_name);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(10, content);
        }
 
        Integer send_status = entity.getSend_status();
        if (send_status != null) {
            stmt.bindLong(11, send_status);
        }
 
        String sender_id = entity.getSender_id();
        if (sender_id != null) {
            stmt.bindString(12, sender_id);
        }
 
        String extra_content = entity.getExtra_content();
        if (extra_content != null) {
            stmt.bindString(13, extra_content);
        }
 
        Integer extra_column1 = entity.getExtra_column1();
        if (extra_column1 != null) {
            stmt.bindLong(14, extra_column1);
        }
 
        Integer extra_column2 = entity.getExtra_column2();
        if (extra_column2 != null) {
            stmt.bindLong(15, extra_column2);
        }
 
        Integer extra_column3 = entity.getExtra_column3();
        if (extra_column3 != null) {
            stmt.bindLong(16, extra_column3);
        }
 
        String extra_column4 = entity.getExtra_column4();
        if (extra_column4 != null) {
            stmt.bindString(17, extra_column4);
        }
 
        String extra_column5 = entity.getExtra_column5();
        if (extra_column5 != null) {
            stmt.bindString(18, extra_column5);
        }
 
        String extra_column6 = entity.getExtra_column6();
        if (extra_column6 != null) {
            stmt.bindString(19, extra_column6);
        }
 
        Long delete_time = entity.getDelete_time();
        if (delete_time != null) {
            stmt.bindLong(20, delete_time);
        }
 
        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(21, source);
        }
    }

    /**
     * Same binding for the Android SQLiteStatement type: clear, then bind each non-null field at
     * its ordinal + 1.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RctMessageEntity entity) {
        // Cleared first for the same reason as in the other overload, so a null field is written
        // as NULL.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String target_id = entity.getTarget_id();
        if (target_id != null) {
            stmt.bindString(2, target_id);
        }
 
        String msg_cuid = entity.getMsg_cuid();
        if (msg_cuid != null) {
            stmt.bindString(3, msg_cuid);
        }
 
        Integer category_id = entity.getCategory_id();
        if (category_id != null) {
            stmt.bindLong(4, category_id);
        }
 
        Integer message_direction = entity.getMessage_direction();
        if (message_direction != null) {
            stmt.bindLong(5, message_direction);
        }
 
        Integer read_status = entity.getRead_status();
        if (read_status != null) {
            stmt.bindLong(6, read_status);
        }
 
        Long receive_time = entity.getReceive_time();
        if (receive_time != null) {
            stmt.bindLong(7, receive_time);
        }
 
        Long send_time = entity.getSend_time();
        if (send_time != null) {
            stmt.bindLong(8, send_time);
        }
 
        String clazz_name = entity.getClazz_name();
        if (clazz_name != null) {
            stmt.bindString(9, clazz_name);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(10, content);
        }
 
        Integer send_status = entity.getSend_status();
        if (send_status != null) {
            stmt.bindLong(11, send_status);
        }
 
        String sender_id = entity.getSender_id();
        if (sender_id != null) {
            stmt.bindString(12, sender_id);
        }
 
        String extra_content = entity.getExtra_content();
        if (extra_content != null) {
            stmt.bindString(13, extra_content);
        }
 
        Integer extra_column1 = entity.getExtra_column1();
        if (extra_column1 != null) {
            stmt.bindLong(14, extra_column1);
        }
 
        Integer extra_column2 = entity.getExtra_column2();
        if (extra_column2 != null) {
            stmt.bindLong(15, extra_column2);
        }
 
        Integer extra_column3 = entity.getExtra_column3();
        if (extra_column3 != null) {
            stmt.bindLong(16, extra_column3);
        }
 
        String extra_column4 = entity.getExtra_column4();
        if (extra_column4 != null) {
            stmt.bindString(17, extra_column4);
        }
 
        String extra_column5 = entity.getExtra_column5();
        if (extra_column5 != null) {
            stmt.bindString(18, extra_column5);
        }
 
        String extra_column6 = entity.getExtra_column6();
        if (extra_column6 != null) {
            stmt.bindString(19, extra_column6);
        }
 
        Long delete_time = entity.getDelete_time();
        if (delete_time != null) {
            stmt.bindLong(20, delete_time);
        }
 
        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(21, source);
        }
    }

    /**
     * The key is the String in the entity's first column, read at offset + 0, with NULL giving a
     * null key.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RctMessageEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the 21 columns that start at offset; with offset 0 that is
        // columns 0 to 20, and if this entity's columns start at, say, 21 in a wider cursor,
        // columns 21 to 41. Each column is checked with isNull first, because getInt, getLong and
        // getString cannot report NULL as a Java null for a boxed field.
        RctMessageEntity entity = new RctMessageEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // target_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // msg_cuid
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // category_id
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // message_direction
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // read_status
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // receive_time
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // send_time
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // clazz_name
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // content
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // send_status
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // sender_id
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // extra_content
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // extra_column1
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // extra_column2
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // extra_column3
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // extra_column4
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // extra_column5
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // extra_column6
            cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19), // delete_time
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20) // source
        );
        // The returned entity has null, not 0, for any NULL column, including the fields that
        // default to 0 in the empty constructor.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RctMessageEntity entity, int offset) {
        // Refills an existing entity in place using the same offsets as the other overload; every
        // field, the id included, is overwritten, so no earlier value is kept where the column is
        // NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTarget_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMsg_cuid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCategory_id(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setMessage_direction(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setRead_status(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setReceive_time(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setSend_time(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setClazz_name(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setContent(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // A NULL send_status replaces whatever the entity held with null, not with 0.
        entity.setSend_status(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setSender_id(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setExtra_content(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setExtra_column1(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setExtra_column2(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setExtra_column3(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setExtra_column4(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setExtra_column5(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setExtra_column6(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setDelete_time(cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19));
        entity.setSource(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(RctMessageEntity entity, long rowId) {
        // The rowId SQLite returns is ignored, because the key is the entity's own String id,
        // which already exists before the insert.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(RctMessageEntity entity) {
        // Null-safe: a null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(RctMessageEntity entity) {
        // Unlike getKey this calls getId directly, so it expects a non-null entity; the answer is
        // true only when an id has been set.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
