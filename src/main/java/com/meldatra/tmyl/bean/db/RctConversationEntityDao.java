/*
 * Maps RctConversationEntity to the RCT_CONVERSATION SQLite table for greenDAO's AbstractDao,
 * keyed by the String target_id. Properties gives each field an ordinal, and that ordinal is also
 * its column position in createTable and its cursor offset. The ordinal plus one is its statement
 * bind index. bindValues writes an entity into a prepared statement in that order, skipping nulls.
 * The readEntity overloads read columns back in the same order, either into a new object or into
 * an existing one. AbstractDao drives these hooks, so ordinals, DDL column order, bind indices and
 * constructor parameter order must all change together.
 */
package com.meldatra.tmyl.bean.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "RCT_CONVERSATION".
*/
public class RctConversationEntityDao extends AbstractDao<RctConversationEntity, String> {

    /**
     * createTable and dropTable spell out the same table name literally instead of using this
     * constant, so a rename has to touch all three.
     */
    public static final String TABLENAME = "RCT_CONVERSATION";

    /**
     * Properties of entity RctConversationEntity.
    */
    public static class Properties {
        /**
         * Target_id is the only property flagged as primary key. It is also the only one whose
         * column name is upper-case, matching the "TARGET_ID" column in createTable. Every other
         * column name is the lower-case field name.
         */
        public final static Property Target_id = new Property(0, String.class, "target_id", true, "TARGET_ID");
        public final static Property Category_id = new Property(1, Integer.class, "category_id", false, "category_id");
        public final static Property Conversation_title = new Property(2, String.class, "conversation_title", false, "conversation_title");
        public final static Property Draft_message = new Property(3, String.class, "draft_message", false, "draft_message");
        public final static Property Is_top = new Property(4, Integer.class, "is_top", false, "is_top");
        public final static Property Last_time = new Property(5, Long.class, "last_time", false, "last_time");
        public final static Property Top_time = new Property(6, Long.class, "top_time", false, "top_time");
        public final static Property Extra_column1 = new Property(7, Integer.class, "extra_column1", false, "extra_column1");
        public final static Property Extra_column2 = new Property(8, Integer.class, "extra_column2", false, "extra_column2");
        public final static Property Extra_column3 = new Property(9, Integer.class, "extra_column3", false, "extra_column3");
        public final static Property Extra_column4 = new Property(10, String.class, "extra_column4", false, "extra_column4");
        public final static Property Extra_column5 = new Property(11, String.class, "extra_column5", false, "extra_column5");
        public final static Property Extra_column6 = new Property(12, String.class, "extra_column6", false, "extra_column6");
        public final static Property Unread_count = new Property(13, Integer.class, "unread_count", false, "unread_count");
        public final static Property Mention_count = new Property(14, Integer.class, "mention_count", false, "mention_count");
        public final static Property Latest_msgid = new Property(15, Integer.class, "latest_msgid", false, "latest_msgid");
        public final static Property Block_status = new Property(16, Integer.class, "block_status", false, "block_status");
        public final static Property Enc_remoteid = new Property(17, String.class, "enc_remoteid", false, "enc_remoteid");
        public final static Property Enc_key = new Property(18, String.class, "enc_key", false, "enc_key");
        public final static Property Enc_xa = new Property(19, String.class, "enc_xa", false, "enc_xa");
        public final static Property Enc_status = new Property(20, Integer.class, "enc_status", false, "enc_status");
        public final static Property Read_time = new Property(21, Integer.class, "read_time", false, "read_time");
        /**
         * The last ordinal, 22, means 23 columns. This matches the 23 bind indices in bindValues
         * and offsets 0 to 22 in readEntity.
         */
        public final static Property Receipt_time = new Property(22, Integer.class, "receipt_time", false, "receipt_time");
    }


    /**
     * Creates the DAO from its config alone, without the DaoSession that the second constructor
     * passes to AbstractDao.
     */
    public RctConversationEntityDao(DaoConfig config) {
        super(config);
    }
    
    public RctConversationEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, the statement becomes CREATE TABLE IF NOT EXISTS, so calling this
        // on a database that already has the table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only TARGET_ID carries constraints. Every other column accepts NULL, which bindValues
        // produces for any null field, and which readEntity turns back into null.
        db.execSQL("CREATE TABLE " + constraint + "\"RCT_CONVERSATION\" (" +
                "\"TARGET_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: target_id
                "\"category_id\" INTEGER," + // 1: category_id
                "\"conversation_title\" TEXT," + // 2: conversation_title
                "\"draft_message\" TEXT," + // 3: draft_message
                "\"is_top\" INTEGER," + // 4: is_top
                "\"last_time\" INTEGER," + // 5: last_time
                "\"top_time\" INTEGER," + // 6: top_time
                "\"extra_column1\" INTEGER," + // 7: extra_column1
                "\"extra_column2\" INTEGER," + // 8: extra_column2
                "\"extra_column3\" INTEGER," + // 9: extra_column3
                "\"extra_column4\" TEXT," + // 10: extra_column4
                "\"extra_column5\" TEXT," + // 11: extra_column5
                "\"extra_column6\" TEXT," + // 12: extra_column6
                "\"unread_count\" INTEGER," + // 13: unread_count
                "\"mention_count\" INTEGER," + // 14: mention_count
                "\"latest_msgid\" INTEGER," + // 15: latest_msgid
                "\"block_status\" INTEGER," + // 16: block_status
                "\"enc_remoteid\" TEXT," + // 17: enc_remoteid
                "\"enc_key\" TEXT," + // 18: enc_key
                "\"enc_xa\" TEXT," + // 19: enc_xa
                "\"enc_status\" INTEGER," + // 20: enc_status
                "\"read_time\" INTEGER," + // 21: read_time
                "\"receipt_time\" INTEGER);"); // 22: receipt_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists set, dropping a table that is not there does not raise an error. Without
        // it, that case makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RCT_CONVERSATION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RctConversationEntity entity) {
        // Clearing first matters because null fields are skipped rather than bound. Without the
        // clear, a reused statement would keep the previous entity's value in that slot. With it,
        // a skipped slot goes in as SQL NULL; for example, a null draft_message leaves index 4
        // unbound and stores NULL.
        stmt.clearBindings();
 
        String target_id = entity.getTarget_id();
        if (target_id != null) {
            // Bind indices are one-based, so each index is the property ordinal plus one:
            // target_id, ordinal 0, binds at 1.
            stmt.bindString(1, target_id);
        }
 
        Integer category_id = entity.getCategory_id();
        if (category_id != null) {
            // The Integer is unboxed and widened to long for bindLong. An INTEGER column stores it
            // unchanged.
            stmt.bindLong(2, category_id);
        }
 
        String conversation_title = entity.getConversation_title();
        if (conversation_title != null) {
            stmt.bindString(3, conversation_title);
        }
 
        String draft_message = entity.getDraft_message();
        if (draft_message != null) {
            stmt.bindString(4, draft_message);
        }
 
        Integer is_top = entity.getIs_top();
        if (is_top != null) {
            stmt.bindLong(5, is_top);
        }
 
        Long last_time = entity.getLast_time();
        if (last_time != null) {
            // last_time is already a Long, so it is bound as is. A negative or zero value is
            // stored like any other.
            stmt.bindLong(6, last_time);
        }
 
        Long top_time = entity.getTop_time();
        if (top_time != null) {
            stmt.bindLong(7, top_time);
        }
 
        Integer extra_column1 = entity.getExtra_column1();
        if (extra_column1 != null) {
            stmt.bindLong(8, extra_column1);
        }
 
        Integer extra_column2 = entity.getExtra_column2();
        if (extra_column2 != null) {
            stmt.bindLong(9, extra_column2);
        }
 
        Integer extra_column3 = entity.getExtra_column3();
        if (extra_column3 != null) {
            stmt.bindLong(10, extra_column3);
        }
 
        String extra_column4 = entity.getExtra_column4();
        if (extra_column4 != null) {
            stmt.bindString(11, extra_column4);
        }
 
        String extra_column5 = entity.getExtra_column5();
        if (extra_column5 != null) {
            stmt.bindString(12, extra_column5);
        }
 
        String extra_column6 = entity.getExtra_column6();
        if (extra_column6 != null) {
            stmt.bindString(13, extra_column6);
        }
 
        Integer unread_count = entity.getUnread_count();
        if (unread_count != null) {
            stmt.bindLong(14, unread_count);
        }
 
        Integer mention_count = entity.getMention_count();
        if (mention_count != null) {
            stmt.bindLong(15, mention_count);
        }
 
        Integer latest_msgid = entity.getLatest_msgid();
        if (latest_msgid != null) {
            // A fresh entity's latest_msgid of -1 is non-null, so it is bound and stored as -1
            // rather than left NULL.
            stmt.bindLong(16, latest_msgid);
        }
 
        Integer block_status = entity.getBlock_status();
        if (block_status != null) {
            stmt.bindLong(17, block_status);
        }
 
        String enc_remoteid = entity.getEnc_remoteid();
        if (enc_remoteid != null) {
            stmt.bindString(18, enc_remoteid);
        }
 
        String enc_key = entity.getEnc_key();
        if (enc_key != null) {
            // enc_key is bound as plain text in the same way as every other String field.
            stmt.bindString(19, enc_key);
        }
 
        String enc_xa = entity.getEnc_xa();
        if (enc_xa != null) {
            stmt.bindString(20, enc_xa);
        }
 
        Integer enc_status = entity.getEnc_status();
        if (enc_status != null) {
            stmt.bindLong(21, enc_status);
        }
 
        Integer read_time = entity.getRead_time();
        if (read_time != null) {
            stmt.bindLong(22, read_time);
        }
 
        Integer receipt_time = entity.getReceipt_time();
        if (receipt_time != null) {
            // Index 23 is the last slot, and it covers receipt_time at ordinal 22.
            stmt.bindLong(23, receipt_time);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload, written against Android's SQLiteStatement
     * directly. Any change to indices or field handling has to be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RctConversationEntity entity) {
        // As in the other overload, clearing makes every skipped null field go in as SQL NULL
        // instead of a stale value.
        stmt.clearBindings();
 
        String target_id = entity.getTarget_id();
        if (target_id != null) {
            // This overload uses the same one-based index scheme, ordinal plus one.
            stmt.bindString(1, target_id);
        }
 
        Integer category_id = entity.getCategory_id();
        if (category_id != null) {
            stmt.bindLong(2, category_id);
        }
 
        String conversation_title = entity.getConversation_title();
        if (conversation_title != null) {
            stmt.bindString(3, conversation_title);
        }
 
        String draft_message = entity.getDraft_message();
        if (draft_message != null) {
            stmt.bindString(4, draft_message);
        }
 
        Integer is_top = entity.getIs_top();
        if (is_top != null) {
            stmt.bindLong(5, is_top);
        }
 
        Long last_time = entity.getLast_time();
        if (last_time != null) {
            stmt.bindLong(6, last_time);
        }
 
        Long top_time = entity.getTop_time();
        if (top_time != null) {
            stmt.bindLong(7, top_time);
        }
 
        Integer extra_column1 = entity.getExtra_column1();
        if (extra_column1 != null) {
            stmt.bindLong(8, extra_column1);
        }
 
        Integer extra_column2 = entity.getExtra_column2();
        if (extra_column2 != null) {
            stmt.bindLong(9, extra_column2);
        }
 
        Integer extra_column3 = entity.getExtra_column3();
        if (extra_column3 != null) {
            stmt.bindLong(10, extra_column3);
        }
 
        String extra_column4 = entity.getExtra_column4();
        if (extra_column4 != null) {
            // String fields use bindString and numeric fields use bindLong. A field's bind call
            // and its cursor read must agree on type.
            stmt.bindString(11, extra_column4);
        }
 
        String extra_column5 = entity.getExtra_column5();
        if (extra_column5 != null) {
            stmt.bindString(12, extra_column5);
        }
 
        String extra_column6 = entity.getExtra_column6();
        if (extra_column6 != null) {
            stmt.bindString(13, extra_column6);
        }
 
        Integer unread_count = entity.getUnread_count();
        if (unread_count != null) {
            stmt.bindLong(14, unread_count);
        }
 
        Integer mention_count = entity.getMention_count();
        if (mention_count != null) {
            stmt.bindLong(15, mention_count);
        }
 
        Integer latest_msgid = entity.getLatest_msgid();
        if (latest_msgid != null) {
            stmt.bindLong(16, latest_msgid);
        }
 
        Integer block_status = entity.getBlock_status();
        if (block_status != null) {
            stmt.bindLong(17, block_status);
        }
 
        String enc_remoteid = entity.getEnc_remoteid();
        if (enc_remoteid != null) {
            stmt.bindString(18, enc_remoteid);
        }
 
        String enc_key = entity.getEnc_key();
        if (enc_key != null) {
            stmt.bindString(19, enc_key);
        }
 
        String enc_xa = entity.getEnc_xa();
        if (enc_xa != null) {
            stmt.bindString(20, enc_xa);
        }
 
        Integer enc_status = entity.getEnc_status();
        if (enc_status != null) {
            stmt.bindLong(21, enc_status);
        }
 
        Integer read_time = entity.getRead_time();
        if (read_time != null) {
            stmt.bindLong(22, read_time);
        }
 
        Integer receipt_time = entity.getReceipt_time();
        if (receipt_time != null) {
            // The final binding is identical to the other overload, at index 23 for receipt_time.
            stmt.bindLong(23, receipt_time);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the key is at offset
        // plus 0. A NULL key column yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RctConversationEntity readEntity(Cursor cursor, int offset) {
        // Columns are passed positionally into the all-field constructor, so a NULL column yields
        // null for that field and overrides its default. For example, a row with unread_count NULL
        // gives getUnread_count() == null, not 0.
        RctConversationEntity entity = new RctConversationEntity(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // target_id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // category_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // conversation_title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // draft_message
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // is_top
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // last_time
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // top_time
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // extra_column1
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // extra_column2
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // extra_column3
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // extra_column4
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // extra_column5
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // extra_column6
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // unread_count
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // mention_count
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // latest_msgid
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // block_status
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // enc_remoteid
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // enc_key
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // enc_xa
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // enc_status
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // read_time
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22) // receipt_time
        );
        // The returned object is newly built from the cursor row.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RctConversationEntity entity, int offset) {
        // Fills an existing object in place, overwriting every field including target_id. A NULL
        // column sets the field to null rather than leaving the old value.
        entity.setTarget_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCategory_id(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setConversation_title(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDraft_message(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIs_top(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setLast_time(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setTop_time(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setExtra_column1(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setExtra_column2(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setExtra_column3(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setExtra_column4(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setExtra_column5(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setExtra_column6(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUnread_count(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setMention_count(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setLatest_msgid(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setBlock_status(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setEnc_remoteid(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setEnc_key(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setEnc_xa(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setEnc_status(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setRead_time(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        // Offset plus 22 is the last column read, matching the 23 columns of the table.
        entity.setReceipt_time(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(RctConversationEntity entity, long rowId) {
        // The key is target_id supplied by the caller, so the SQLite rowId from the insert is
        // ignored. If target_id was null, null is returned.
        return entity.getTarget_id();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(RctConversationEntity entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getTarget_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(RctConversationEntity entity) {
        // The entity must be non-null here, since it is dereferenced directly. The result is true
        // exactly when target_id has been set.
        return entity.getTarget_id() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returns true, which tells AbstractDao that existing entity objects may be refreshed and
        // updated in place, through the in-place readEntity overload.
        return true;
    }
    
}
