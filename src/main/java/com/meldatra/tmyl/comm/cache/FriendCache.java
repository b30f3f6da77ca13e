/*
 * Mirrors the friend list in the database through bulk saves, single adds and removals driven by
 * friend state change messages, lookups by uid, and a full wipe.
 */
package com.meldatra.tmyl.comm.cache;

import android.text.TextUtils;

import com.meldatra.tmyl.bean.db.FriendEntity;
import com.meldatra.tmyl.bean.db.FriendEntityDao;
import com.meldatra.tmyl.message.content.FriendStateChangeMessage;

import java.util.List;

public class FriendCache {

    private FriendEntityDao friendEntityDao;

    public FriendCache(FriendEntityDao friendEntityDao) {
        this.friendEntityDao = friendEntityDao;
    }

    public void saveFriends(List<FriendEntity> friendEntities) {
        if (friendEntities != null && friendEntities.size() > 0) {
            friendEntityDao.insertOrReplaceInTx(friendEntities);
        }
    }

    /**
     * Messages with no target id or no type are dropped; ADD upserts, and REMOVE deletes by the
     * key of an entity built from the target id alone.
     */
    public void updateFriend(FriendStateChangeMessage friendStateChangeMessage) {
        if (friendStateChangeMessage == null
                || TextUtils.isEmpty(friendStateChangeMessage.getTargetId())
                || friendStateChangeMessage.getType() == null) return;
        switch (friendStateChangeMessage.getType()) {
            case ADD:
                friendEntityDao.insertOrReplace(new FriendEntity(friendStateChangeMessage.getTargetId()));
                break;
            case REMOVE:
                friendEntityDao.delete(new FriendEntity(friendStateChangeMessage.getTargetId()));
                break;
        }
    }

    /**
     * True when at least one row has this uid; an empty uid gives false without a query.
     */
    public boolean isFriend(String uid) {
        if (TextUtils.isEmpty(uid)) return false;
        List<FriendEntity> entities = friendEntityDao.queryBuilder()
                .where(FriendEntityDao.Properties.Uid.eq(uid)).limit(1).list();
        return entities != null && entities.size() > 0;
    }

    public void clearFriends() {
        friendEntityDao.deleteAll();
    }
}
