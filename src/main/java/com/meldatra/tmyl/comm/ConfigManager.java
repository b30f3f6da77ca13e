package com.meldatra.tmyl.comm;

import android.text.TextUtils;

import com.meldatra.tmyl.bean.db.ConfigEntityDao;
import com.meldatra.tmyl.bean.db.DaoMaster;
import com.meldatra.tmyl.bean.db.DaoSession;
import com.meldatra.tmyl.bean.db.GroupMemberBlockEntityDao;
import com.meldatra.tmyl.bean.db.OnekeyMatchHintEntityDao;
import com.meldatra.tmyl.bean.db.RemarkEntityDao;
import com.meldatra.tmyl.bean.db.ChatTextLengthHintEntityDao;
import com.meldatra.tmyl.comm.cache.ChatTextLengthHintCache;
import com.meldatra.tmyl.comm.cache.ConfigCache;
import com.meldatra.tmyl.comm.cache.FriendCache;
import com.meldatra.tmyl.comm.cache.GroupMemberBlockCache;
import com.meldatra.tmyl.comm.cache.OnekeyMatchHintCache;
import com.meldatra.tmyl.comm.cache.RemarkCache;

/**
 * Owns the app database (greenDAO) and hands out the caches kept in it, under the names the
 * callers use.
 */
public class ConfigManager {

    public static final String DB_NAME = "tmyl.db";

    private static volatile ConfigManager instance;

    private final Config config;
    private final FriendCache friendCache;
    private final Remarks remarks;
    private final ReplyHints replyHints;
    private final MatchHints matchHints;
    private final BlockFilter blockFilter;

    public static ConfigManager getInstance() {
        if (instance == null) {
            synchronized (ConfigManager.class) {
                if (instance == null) {
                    instance = new ConfigManager();
                }
            }
        }
        return instance;
    }

    private ConfigManager() {
        DaoSession session = new DaoMaster(new DaoMaster.DevOpenHelper(AppGlobals.getInstance().getApplication(), DB_NAME)
                .getWritableDb()).newSession();
        config = new Config(session.getConfigEntityDao());
        friendCache = new FriendCache(session.getFriendEntityDao());
        remarks = new Remarks(session.getRemarkEntityDao());
        replyHints = new ReplyHints(session.getChatTextLengthHintEntityDao());
        matchHints = new MatchHints(session.getOnekeyMatchHintEntityDao());
        blockFilter = new BlockFilter(session.getGroupMemberBlockEntityDao());
    }

    public Config getConfig() {
        return config;
    }

    public Config getConfigStore() {
        return config;
    }

    public FriendCache getFriendStore() {
        return friendCache;
    }

    public Remarks getRemarkStore() {
        return remarks;
    }

    /** Daily counter of the short-reply hint (stops at 10). */
    public ReplyHints getCountStore() {
        return replyHints;
    }

    /** Daily counter of the one-key match tip (stops at 3). */
    public MatchHints getUserCache() {
        return matchHints;
    }

    public BlockFilter getGroupMessageFilter() {
        return blockFilter;
    }

    public static class Config extends ConfigCache {
        Config(ConfigEntityDao dao) {
            super(dao);
        }

        public String getString(String key) {
            return getConfigValue(key);
        }

        public String getValue(String key) {
            return getConfigValue(key);
        }

        public String getUrl(String key) {
            String url = getConfigValue(key);
            return TextUtils.isEmpty(url) ? "" : url;
        }
    }

    public static class Remarks extends RemarkCache {
        Remarks(RemarkEntityDao dao) {
            super(dao);
        }

        public String getRemark(String rid) {
            return getRemark2(rid);
        }

        public void setRemark(String rid, String remark) {
            saveRemark(rid, remark);
        }
    }

    public static class ReplyHints extends ChatTextLengthHintCache {
        ReplyHints(ChatTextLengthHintEntityDao dao) {
            super(dao);
        }

        /** Counts one showing for today and returns the count before it. */
        public int getCount(String uid) {
            return incrementDailyCount(uid);
        }
    }

    public static class MatchHints extends OnekeyMatchHintCache {
        MatchHints(OnekeyMatchHintEntityDao dao) {
            super(dao);
        }

        /** Counts one showing for today and returns the count before it. */
        public int getInt(String uid) {
            return incrementDailyCount(uid);
        }
    }

    public static class BlockFilter extends GroupMemberBlockCache {
        BlockFilter(GroupMemberBlockEntityDao dao) {
            super(dao);
        }

        public boolean isFiltered(String groupId, String senderId) {
            return isBlockedMember(groupId, senderId);
        }
    }
}
