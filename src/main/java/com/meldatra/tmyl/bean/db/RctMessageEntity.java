/*
 * Holds one row of the RCT_MESSAGE table as plain mutable fields, one per column, which
 * RctMessageEntityDao copies into statement parameters on write and rebuilds from cursor rows on
 * read. Every field is a boxed type so that a NULL column can be held as null. A few fields start
 * at zero, so an instance built with the empty constructor writes 0 rather than NULL for them.
 */
package com.meldatra.tmyl.bean.db;

public class RctMessageEntity {
    /**
     * Primary key of the row, bound as parameter 1 and returned by the DAO as the entity key; the
     * ID column is declared NOT NULL, so it has to be set before the entity is inserted.
     */
    private String id; //MessageID
    private String target_id;
    private String msg_cuid;
    /**
     * Integer columns such as this one are written with bindLong, which widens the value, and read
     * back with getInt.
     */
    private Integer category_id;

    private Integer message_direction;

    //已读
    private Integer read_status;

    /**
     * Both time fields are stored as SQLite INTEGER through bindLong and getLong, so the whole
     * long range survives a write and a read.
     */
    private Long receive_time;

    private Long send_time;

    //消息对应的实体名
    private String clazz_name;
    /**
     * 消息的内容
     */
    private String content;
    /**
     * 发送状态
     */
    private Integer send_status = 0;

    private String sender_id;

    private String extra_content;

    /**
     * The three integer extra columns share the send_status rule: 0 by default after the empty
     * constructor, null after a read of a NULL column.
     */
    private Integer extra_column1 = 0;

    private Integer extra_column2 = 0;

    private Integer extra_column3 = 0;

    /**
     * The three string extra columns have no default, so they stay null, and are written as NULL,
     * until a setter gives them a value.
     */
    private String extra_column4;
    private String extra_column5;
    private String extra_column6;

    //删除聊天记录时间
    private Long delete_time = 0L;

    //消息来源
    private String source;

    /**
     * Keeps the field initializers, so a caller filling the entity through setters gets the zero
     * defaults for any field it leaves unset.
     */
    public RctMessageEntity() {
    }

    /**
     * Parameters follow the DAO's Property ordinals 0 to 20 exactly, and readEntity passes cursor
     * columns in that order, so a reorder here must be matched there. Each argument is stored as
     * given, so a null overrides the zero defaults.
     */
    public RctMessageEntity(String id, String target_id, String msg_cuid, Integer category_id, Integer message_direction, Integer read_status, Long receive_time, Long send_time, String clazz_name, String content, Integer send_status, String sender_id, String extra_content, Integer extra_column1, Integer extra_column2, Integer extra_column3, String extra_column4, String extra_column5, String extra_column6, Long delete_time, String source) {
        this.id = id;
        this.target_id = target_id;
        this.msg_cuid = msg_cuid;
        this.category_id = category_id;
        this.message_direction = message_direction;
        this.read_status = read_status;
        this.receive_time = receive_time;
        this.send_time = send_time;
        this.clazz_name = clazz_name;
        this.content = content;
        this.send_status = send_status;
        this.sender_id = sender_id;
        this.extra_content = extra_content;
        this.extra_column1 = extra_column1;
        this.extra_column2 = extra_column2;
        this.extra_column3 = extra_column3;
        this.extra_column4 = extra_column4;
        this.extra_column5 = extra_column5;
        this.extra_column6 = extra_column6;
        this.delete_time = delete_time;
        this.source = source;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTarget_id() {
        return this.target_id;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }

    public Integer getCategory_id() {
        return this.category_id;
    }

    public void setCategory_id(Integer category_id) {
        this.category_id = category_id;
    }

    public Integer getMessage_direction() {
        return this.message_direction;
    }

    public void setMessage_direction(Integer message_direction) {
        this.message_direction = message_direction;
    }

    public Integer getRead_status() {
        return this.read_status;
    }

    public void setRead_status(Integer read_status) {
        this.read_status = read_status;
    }

    public Long getReceive_time() {
        return this.receive_time;
    }

    public void setReceive_time(Long receive_time) {
        this.receive_time = receive_time;
    }

    public Long getSend_time() {
        return this.send_time;
    }

    public void setSend_time(Long send_time) {
        this.send_time = send_time;
    }

    public String getClazz_name() {
        return this.clazz_name;
    }

    public void setClazz_name(String clazz_name) {
        this.clazz_name = clazz_name;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getSend_status() {
        return this.send_status;
    }

    public void setSend_status(Integer send_status) {
        this.send_status = send_status;
    }

    public String getSender_id() {
        return this.sender_id;
    }

    public void setSender_id(String sender_id) {
        this.sender_id = sender_id;
    }

    public String getExtra_content() {
        return this.extra_content;
    }

    public void setExtra_content(String extra_content) {
        this.extra_content = extra_content;
    }

    public Integer getExtra_column1() {
        return this.extra_column1;
    }

    public void setExtra_column1(Integer extra_column1) {
        this.extra_column1 = extra_column1;
    }

    public Integer getExtra_column2() {
        return this.extra_column2;
    }

    public void setExtra_column2(Integer extra_column2) {
        this.extra_column2 = extra_column2;
    }

    public Integer getExtra_column3() {
        return this.extra_column3;
    }

    public void setExtra_column3(Integer extra_column3) {
        this.extra_column3 = extra_column3;
    }

    public String getExtra_column4() {
        return this.extra_column4;
    }

    public void setExtra_column4(String extra_column4) {
        this.extra_column4 = extra_column4;
    }

    public String getExtra_column5() {
        return this.extra_column5;
    }

    public void setExtra_column5(String extra_column5) {
        this.extra_column5 = extra_column5;
    }

    public String getExtra_column6() {
        return this.extra_column6;
    }

    public void setExtra_column6(String extra_column6) {
        this.extra_column6 = extra_column6;
    }

    public Long getDelete_time() {
        return this.delete_time;
    }

    public void setDelete_time(Long delete_time) {
        this.delete_time = delete_time;
    }

    public String getSource() {
        return this.source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * The msg_cuid accessors sit at the end even though the column is ordinal 2; accessor order
     * has no effect on the column order.
     */
    public String getMsg_cuid() {
        return this.msg_cuid;
    }

    public void setMsg_cuid(String msg_cuid) {
        this.msg_cuid = msg_cuid;
    }

}
