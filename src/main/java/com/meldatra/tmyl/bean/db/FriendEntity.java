package com.meldatra.tmyl.bean.db;

/**
 * 好友id, stored in d_friend.
 */
public class FriendEntity {

    private String uid;

    public FriendEntity(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
