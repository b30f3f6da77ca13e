/*
 * Holds one DAO per entity table for a single session, each built on the session's own clone of
 * the master's DaoConfig. The constructor follows the same three steps for every table. It clones
 * the config and sets its identity scope to the requested type, builds the DAO on that config with
 * a back reference to this session, and registers the DAO under its entity class. The base
 * session's generic methods then find the DAO from an entity or its class. clear empties every
 * identity cache, and the getters give typed access to the DAOs built here.
 */
package com.meldatra.tmyl.bean.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * Clones whose identity scopes hold the entities this session has loaded.
     */
    private final DaoConfig chatSendGiftHintEntityDaoConfig;
    private final DaoConfig chatTextLengthHintEntityDaoConfig;
    private final DaoConfig configEntityDaoConfig;
    private final DaoConfig friendEntityDaoConfig;
    private final DaoConfig groupMemberBlockEntityDaoConfig;
    private final DaoConfig onekeyMatchHintEntityDaoConfig;
    private final DaoConfig remarkEntityDaoConfig;

    private final ChatSendGiftHintEntityDao chatSendGiftHintEntityDao;
    private final ChatTextLengthHintEntityDao chatTextLengthHintEntityDao;
    private final ConfigEntityDao configEntityDao;
    private final FriendEntityDao friendEntityDao;
    private final GroupMemberBlockEntityDao groupMemberBlockEntityDao;
    private final OnekeyMatchHintEntityDao onekeyMatchHintEntityDao;
    private final RemarkEntityDao remarkEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map entry comes from DaoMaster's registration; get returns null for an unregistered
        // class, and the clone call then throws. initIdentityScope works on this session's clone,
        // not on the entry stored in the master's map, and the type chosen in newSession decides
        // whether entities are cached.
        chatSendGiftHintEntityDaoConfig = daoConfigMap.get(ChatSendGiftHintEntityDao.class).clone();
        chatSendGiftHintEntityDaoConfig.initIdentityScope(type);

        chatTextLengthHintEntityDaoConfig = daoConfigMap.get(ChatTextLengthHintEntityDao.class).clone();
        chatTextLengthHintEntityDaoConfig.initIdentityScope(type);

        configEntityDaoConfig = daoConfigMap.get(ConfigEntityDao.class).clone();
        configEntityDaoConfig.initIdentityScope(type);

        friendEntityDaoConfig = daoConfigMap.get(FriendEntityDao.class).clone();
        friendEntityDaoConfig.initIdentityScope(type);

        groupMemberBlockEntityDaoConfig = daoConfigMap.get(GroupMemberBlockEntityDao.class).clone();
        groupMemberBlockEntityDaoConfig.initIdentityScope(type);

        onekeyMatchHintEntityDaoConfig = daoConfigMap.get(OnekeyMatchHintEntityDao.class).clone();
        onekeyMatchHintEntityDaoConfig.initIdentityScope(type);

        remarkEntityDaoConfig = daoConfigMap.get(RemarkEntityDao.class).clone();
        remarkEntityDaoConfig.initIdentityScope(type);

        // DAOs are built only after their configs are prepared above, so each one starts with its
        // identity scope already set.
        chatSendGiftHintEntityDao = new ChatSendGiftHintEntityDao(chatSendGiftHintEntityDaoConfig, this);
        chatTextLengthHintEntityDao = new ChatTextLengthHintEntityDao(chatTextLengthHintEntityDaoConfig, this);
        configEntityDao = new ConfigEntityDao(configEntityDaoConfig, this);
        friendEntityDao = new FriendEntityDao(friendEntityDaoConfig, this);
        groupMemberBlockEntityDao = new GroupMemberBlockEntityDao(groupMemberBlockEntityDaoConfig, this);
        onekeyMatchHintEntityDao = new OnekeyMatchHintEntityDao(onekeyMatchHintEntityDaoConfig, this);
        remarkEntityDao = new RemarkEntityDao(remarkEntityDaoConfig, this);

        // Maps each entity class to its DAO so generic session calls given an entity object or
        // class reach the right DAO.
        registerDao(ChatSendGiftHintEntity.class, chatSendGiftHintEntityDao);
        registerDao(ChatTextLengthHintEntity.class, chatTextLengthHintEntityDao);
        registerDao(ConfigEntity.class, configEntityDao);
        registerDao(FriendEntity.class, friendEntityDao);
        registerDao(GroupMemberBlockEntity.class, groupMemberBlockEntityDao);
        registerDao(OnekeyMatchHintEntity.class, onekeyMatchHintEntityDao);
        registerDao(RemarkEntity.class, remarkEntityDao);
    }
    
    /**
     * Empties each identity cache so later loads read rows from the database instead of returning
     * cached objects. No table data is changed.
     */
    public void clear() {
        chatSendGiftHintEntityDaoConfig.clearIdentityScope();
        chatTextLengthHintEntityDaoConfig.clearIdentityScope();
        configEntityDaoConfig.clearIdentityScope();
        friendEntityDaoConfig.clearIdentityScope();
        groupMemberBlockEntityDaoConfig.clearIdentityScope();
        onekeyMatchHintEntityDaoConfig.clearIdentityScope();
        remarkEntityDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the DAO built in the constructor, the same instance on every call for
     * this session.
     */
    public ChatSendGiftHintEntityDao getChatSendGiftHintEntityDao() {
        return chatSendGiftHintEntityDao;
    }

    public ChatTextLengthHintEntityDao getChatTextLengthHintEntityDao() {
        return chatTextLengthHintEntityDao;
    }

    public ConfigEntityDao getConfigEntityDao() {
        return configEntityDao;
    }

    public FriendEntityDao getFriendEntityDao() {
        return friendEntityDao;
    }

    public GroupMemberBlockEntityDao getGroupMemberBlockEntityDao() {
        return groupMemberBlockEntityDao;
    }

    public OnekeyMatchHintEntityDao getOnekeyMatchHintEntityDao() {
        return onekeyMatchHintEntityDao;
    }

    public RemarkEntityDao getRemarkEntityDao() {
        return remarkEntityDao;
    }

}
