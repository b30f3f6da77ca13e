/*
 * Holds one row of the RCT_CONVERSATION table as a plain mutable object that the DAO fills and
 * reads column by column. Numeric fields start at zero, or -1 for latest_msgid, and text fields
 * start at null, but only the no-argument constructor keeps those defaults. The all-field
 * constructor and the setters store whatever they are given, null included.
 * RctConversationEntityDao builds instances through the all-field constructor in column order and
 * reads them back through the getters when binding statements. toString renders the whole object
 * as JSON.
 */
package com.meldatra.tmyl.bean.db;

import com.google.gson.Gson;

public class RctConversationEntity {

    /**
     * Key of the row: the DAO binds it to the TEXT PRIMARY KEY NOT NULL column and returns it from
     * getKey. hasKey reports true only while this is non-null, and a null value is left unbound on
     * insert.
     */
    private String target_id;

    /**
     * These initial values hold only for objects made with the no-argument constructor. A row read
     * back with a NULL column yields null here, so getters can return null despite the zero
     * default.
     */
    private Integer category_id = 0;
    private String conversation_title;
    private String draft_message;
    private Integer is_top = 0;
    /**
     * last_time and top_time are Long, while read_time and receipt_time are Integer. The DAO reads
     * them back with getLong and getInt respectively, so changing a field's type means changing
     * its cursor read as well.
     */
    private Long last_time = 0L;
    private Long top_time = 0L;
    private Integer extra_column1 = 0;
    private Integer extra_column2 = 0;
    private Integer extra_column3 = 0;
    private String extra_column4;
    private String extra_column5;
    private String extra_column6;
    private Integer unread_count = 0;
    private Integer mention_count = 0;
    /**
     * This is the only numeric default that is not zero. A fresh entity saved without setting this
     * field stores -1 in the latest_msgid column.
     */
    private Integer latest_msgid = -1;
    private Integer block_status = 0;
    private String enc_remoteid;
    private String enc_key;
    private String enc_xa;
    private Integer enc_status = 0;
    private Integer read_time = 0;
    private Integer receipt_time = 0;

    /**
     * Leaves every field at its initializer value. Used when the caller fills the object through
     * the setters.
     */
    public RctConversationEntity() {
    }


    /**
     * Parameter order matches the column ordinals 0 to 22 that RctConversationEntityDao.readEntity
     * passes positionally. Reordering or inserting a parameter would silently shift every later
     * value into the wrong field. Each argument is stored as given, so a null here replaces the
     * field's default.
     */
    public RctConversationEntity(String target_id, Integer category_id,
                                 String conversation_title, String draft_message, Integer is_top,
                                 Long last_time, Long top_time, Integer extra_column1,
                                 Integer extra_column2, Integer extra_column3, String extra_column4,
                                 String extra_column5, String extra_column6, Integer unread_count,
                                 Integer mention_count, Integer latest_msgid, Integer block_status,
                                 String enc_remoteid, String enc_key, String enc_xa, Integer enc_status,
                                 Integer read_time, Integer receipt_time) {
        this.target_id = target_id;
        this.category_id = category_id;
        this.conversation_title = conversation_title;
        this.draft_message = draft_message;
        this.is_top = is_top;
        this.last_time = last_time;
        this.top_time = top_time;
        this.extra_column1 = extra_column1;
        this.extra_column2 = extra_column2;
        this.extra_column3 = extra_column3;
        this.extra_column4 = extra_column4;
        this.extra_column5 = extra_column5;
        this.extra_column6 = extra_column6;
        this.unread_count = unread_count;
        this.mention_count = mention_count;
        this.latest_msgid = latest_msgid;
        this.block_status = block_status;
        this.enc_remoteid = enc_remoteid;
        this.enc_key = enc_key;
        this.enc_xa = enc_xa;
        this.enc_status = enc_status;
        this.read_time = read_time;
        this.receipt_time = receipt_time;
    }


    /**
     * target_id is read by the DAO for the primary-key binding, getKey, hasKey and
     * updateKeyAfterInsert.
     */
    public String getTarget_id() {
        return target_id;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }

    public Integer getCategory_id() {
        return category_id;
    }

    public void setCategory_id(Integer category_id) {
        this.category_id = category_id;
    }

    public String getConversation_title() {
        return conversation_title;
    }

    public void setConversation_title(String conversation_title) {
        this.conversation_title = conversation_title;
    }

    public String getDraft_message() {
        return draft_message;
    }

    public void setDraft_message(String draft_message) {
        this.draft_message = draft_message;
    }

    public Integer getIs_top() {
        return is_top;
    }

    public void setIs_top(Integer is_top) {
        this.is_top = is_top;
    }

    /**
     * May return null despite the 0L default if the entity was built from a row whose last_time
     * column is NULL.
     */
    public Long getLast_time() {
        return last_time;
    }

    public void setLast_time(Long last_time) {
        this.last_time = last_time;
    }

    public Long getTop_time() {
        return top_time;
    }

    public void setTop_time(Long top_time) {
        this.top_time = top_time;
    }

    public Integer getExtra_column1() {
        return extra_column1;
    }

    public void setExtra_column1(Integer extra_column1) {
        this.extra_column1 = extra_column1;
    }

    public Integer getExtra_column2() {
        return extra_column2;
    }

    public void setExtra_column2(Integer extra_column2) {
        this.extra_column2 = extra_column2;
    }

    public Integer getExtra_column3() {
        return extra_column3;
    }

    public void setExtra_column3(Integer extra_column3) {
        this.extra_column3 = extra_column3;
    }

    public String getExtra_column4() {
        return extra_column4;
    }

    public void setExtra_column4(String extra_column4) {
        this.extra_column4 = extra_column4;
    }

    public String getExtra_column5() {
        return extra_column5;
    }

    public void setExtra_column5(String extra_column5) {
        this.extra_column5 = extra_column5;
    }

    public String getExtra_column6() {
        return extra_column6;
    }

    public void setExtra_column6(String extra_column6) {
        this.extra_column6 = extra_column6;
    }

    public Integer getUnread_count() {
        return unread_count;
    }

    public void setUnread_count(Integer unread_count) {
        this.unread_count = unread_count;
    }

    public Integer getMention_count() {
        return mention_count;
    }

    public void setMention_count(Integer mention_count) {
        this.mention_count = mention_count;
    }

    /**
     * -1 for a freshly constructed entity, otherwise whatever was stored or read, including null.
     */
    public Integer getLatest_msgid() {
        return latest_msgid;
    }

    public void setLatest_msgid(Integer latest_msgid) {
        this.latest_msgid = latest_msgid;
    }

    public Integer getBlock_status() {
        return block_status;
    }

    public void setBlock_status(Integer block_status) {
        this.block_status = block_status;
    }

    public String getEnc_remoteid() {
        return enc_remoteid;
    }

    public void setEnc_remoteid(String enc_remoteid) {
        this.enc_remoteid = enc_remoteid;
    }

    public String getEnc_key() {
        return enc_key;
    }

    public void setEnc_key(String enc_key) {
        this.enc_key = enc_key;
    }

    public String getEnc_xa() {
        return enc_xa;
    }

    public void setEnc_xa(String enc_xa) {
        this.enc_xa = enc_xa;
    }

    public Integer getEnc_status() {
        return enc_status;
    }

    public void setEnc_status(Integer enc_status) {
        this.enc_status = enc_status;
    }

    public Integer getRead_time() {
        return read_time;
    }

    public void setRead_time(Integer read_time) {
        this.read_time = read_time;
    }

    public Integer getReceipt_time() {
        return receipt_time;
    }

    public void setReceipt_time(Integer receipt_time) {
        this.receipt_time = receipt_time;
    }

    /**
     * Builds its text through Gson.toJson on this whole object, so every field, enc_key included, can
     * appear in the result.
     */
    @Override
    public String toString() {
        // A new Gson instance is created on each call, and field names appear in the JSON exactly
        // as declared, underscores included.
        return new Gson().toJson(this);
    }


}
