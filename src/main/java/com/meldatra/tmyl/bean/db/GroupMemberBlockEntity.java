package com.meldatra.tmyl.bean.db;

/**
 * 群成员屏蔽记录, stored in d_group_member_block.
 */
public class GroupMemberBlockEntity {

    private Long id;
    private String uid;
    private String gid;
    private String gmid;
    private long blockTime;

    public GroupMemberBlockEntity() {
    }

    public GroupMemberBlockEntity(Long id, String uid, String gid, String gmid, long blockTime) {
        this.id = id;
        this.uid = uid;
        this.gid = gid;
        this.gmid = gmid;
        this.blockTime = blockTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getGmid() {
        return gmid;
    }

    public void setGmid(String gmid) {
        this.gmid = gmid;
    }

    public long getBlockTime() {
        return blockTime;
    }

    public void setBlockTime(long blockTime) {
        this.blockTime = blockTime;
    }
}
