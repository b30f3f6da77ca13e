/*
 * Tracks which group members the current user has blocked, keeping database rows and an in-memory
 * list in step. loadBlockedMembers must run first for a uid, because isBlockedMember reads only
 * the list. Add and remove write the database and then the list, taking the uid from the logged-in
 * user.
 */
package com.meldatra.tmyl.comm.cache;

import android.text.TextUtils;

import com.meldatra.tmyl.bean.db.GroupMemberBlockEntity;
import com.meldatra.tmyl.bean.db.GroupMemberBlockEntityDao;
import com.meldatra.tmyl.comm.UserManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GroupMemberBlockCache {

    private GroupMemberBlockEntityDao groupMemberBlockEntityDao;
    /**
     * Holds only the rows of the uid last loaded, so entries are told apart by group id and member
     * id alone.
     */
    private List<GroupMemberBlockEntity> blockedMembers = new ArrayList<>();

    public GroupMemberBlockCache(GroupMemberBlockEntityDao groupMemberBlockEntityDao) {
        this.groupMemberBlockEntityDao = groupMemberBlockEntityDao;
    }

    public void loadBlockedMembers(String uid) {
        // Clearing first means an empty uid leaves no blocked members rather than the previous
        // user's.
        this.blockedMembers.clear();
        if (TextUtils.isEmpty(uid)) return;
        List<GroupMemberBlockEntity> blockEntities =
                groupMemberBlockEntityDao.queryBuilder()
                        .where(GroupMemberBlockEntityDao.Properties.Uid.eq(uid))
                        .list();
        if (blockEntities != null) {
            this.blockedMembers = blockEntities;
        }
    }

    public void addBlockedMember(String gid, String gmid) {
        String uid = UserManager.getInstance().getUser().getId();
        GroupMemberBlockEntity groupMemberBlockEntity = new GroupMemberBlockEntity();
        groupMemberBlockEntity.setUid(uid);
        groupMemberBlockEntity.setGid(gid);
        groupMemberBlockEntity.setGmid(gmid);
        groupMemberBlockEntity.setBlockTime(System.currentTimeMillis());
        // The entity joins the in-memory list only when insert returns a positive row id.
        long rowId = groupMemberBlockEntityDao.insert(groupMemberBlockEntity);
        if (rowId > 0) {
            this.blockedMembers.add(groupMemberBlockEntity);
        }
    }

    public void removeBlockedMember(String gid, String gmid) {
        String userId = UserManager.getInstance().getUser().getId();
        // Deletes in the database by uid, group and member without detaching matching entities
        // already held in the DAO session.
        groupMemberBlockEntityDao.queryBuilder()
                .where(
                        GroupMemberBlockEntityDao.Properties.Uid.eq(userId),
                        GroupMemberBlockEntityDao.Properties.Gid.eq(gid),
                        GroupMemberBlockEntityDao.Properties.Gmid.eq(gmid)
                )
                .buildDelete().executeDeleteWithoutDetachingEntities();
        Iterator<GroupMemberBlockEntity> iterator = blockedMembers.iterator();
        while (iterator.hasNext()) {
            GroupMemberBlockEntity entity = iterator.next();
            if (TextUtils.equals(entity.getGid(), gid)) {
                if (TextUtils.equals(entity.getGmid(), gmid)) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Reads the in-memory list only; TextUtils.equals treats two nulls as equal, so a null id
     * matches a stored null id.
     */
    public boolean isBlockedMember(String gid, String gmid) {
        for (GroupMemberBlockEntity entity : blockedMembers) {
            if (TextUtils.equals(entity.getGid(), gid)) {
                if (TextUtils.equals(entity.getGmid(), gmid)) return true;
            }
        }
        return false;
    }
}
