package com.meldatra.tmyl.comm.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.meldatra.tmyl.bean.db.ConfigEntity;
import com.meldatra.tmyl.bean.db.DaoMaster;
import com.meldatra.tmyl.bean.db.DaoSession;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.message.content.FriendStateChangeMessage;
import com.meldatra.tmyl.network.Calls;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** The greenDAO caches over the present DaoMaster/DaoSession on a real SQLite file. */
@RunWith(RobolectricTestRunner.class)
public class CachesTest {
    private DaoSession session;

    @Before
    public void setUp() {
        Calls.initApp();
        session = DaoMaster.newDevSession(RuntimeEnvironment.getApplication(), "caches-test.db");
        signIn("u1");
    }

    @After
    public void tearDown() {
        session.getDatabase().close();
    }

    private static void signIn(String id) {
        UserManager.getInstance().saveUser(new Gson().fromJson("{\"id\":\"" + id + "\"}", UserInfoBean.class));
    }

    private static FriendStateChangeMessage friendMessage(String targetId, String type) {
        String json = "{\"targetId\":\"" + targetId + "\",\"type\":\"" + type + "\"}";
        return new FriendStateChangeMessage(json.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void remarkIsKeptPerUserAndReplacedOnSecondSave() {
        RemarkCache remarks = new RemarkCache(session.getRemarkEntityDao());
        remarks.saveRemark("r9", "Anna");
        remarks.saveRemark("r9", "Anna B.");
        assertEquals("Anna B.", remarks.getRemark2("r9"));
        assertEquals(1, session.getRemarkEntityDao().count());

        signIn("u2");
        assertNull(remarks.getRemark2("r9"));
    }

    @Test
    public void blockedMemberIsStoredForTheUserAndDeleted() {
        GroupMemberBlockCache blocks = new GroupMemberBlockCache(session.getGroupMemberBlockEntityDao());
        blocks.addBlockedMember("g1", "m1");
        assertTrue(blocks.isBlockedMember("g1", "m1"));

        // A fresh cache (next start) finds the entry in the database for this user only.
        GroupMemberBlockCache reloaded = new GroupMemberBlockCache(session.getGroupMemberBlockEntityDao());
        reloaded.loadBlockedMembers("u2");
        assertFalse(reloaded.isBlockedMember("g1", "m1"));
        reloaded.loadBlockedMembers("u1");
        assertTrue(reloaded.isBlockedMember("g1", "m1"));
        assertFalse(reloaded.isBlockedMember("g1", "m2"));

        reloaded.removeBlockedMember("g1", "m1");
        assertFalse(reloaded.isBlockedMember("g1", "m1"));
        blocks.loadBlockedMembers("u1");
        assertFalse(blocks.isBlockedMember("g1", "m1"));
    }

    @Test
    public void friendMessagesAddAndRemoveAFriend() {
        FriendCache friends = new FriendCache(session.getFriendEntityDao());
        friends.updateFriend(friendMessage("f1", "ADD"));
        assertTrue(friends.isFriend("f1"));
        assertFalse(friends.isFriend("f2"));

        friends.updateFriend(friendMessage("f1", "REMOVE"));
        assertFalse(friends.isFriend("f1"));
    }

    @Test
    public void configValueIsReadByKeyAndReplacedBySameKey() {
        ConfigCache configs = new ConfigCache(session.getConfigEntityDao());
        configs.saveConfigs(Arrays.asList(new ConfigEntity("h5_url", "https://a"), new ConfigEntity("tip", "t")));
        configs.saveConfigs(Arrays.asList(new ConfigEntity("h5_url", "https://b")));
        assertEquals("https://b", configs.getConfigValue("h5_url"));
        assertEquals("t", configs.getConfigValue("tip"));
        assertNull(configs.getConfigValue("missing"));
    }

    @Test
    public void textLengthHintCountsTodayUpToTen() {
        ChatTextLengthHintCache hints = new ChatTextLengthHintCache(session.getChatTextLengthHintEntityDao());
        for (int i = 0; i < 10; i++) {
            assertEquals(i, hints.incrementDailyCount("r1"));
        }
        assertEquals(10, hints.incrementDailyCount("r1"));
        assertEquals(10, hints.incrementDailyCount("r1"));
    }

    @Test
    public void oneKeyMatchHintStopsAtThreeAndRestartsForAnotherRoom() {
        OnekeyMatchHintCache hints = new OnekeyMatchHintCache(session.getOnekeyMatchHintEntityDao());
        for (int i = 0; i < 3; i++) {
            assertEquals(i, hints.incrementDailyCount("r1"));
        }
        assertEquals(3, hints.incrementDailyCount("r1"));
        assertEquals(0, hints.incrementDailyCount("r2"));
    }
}
