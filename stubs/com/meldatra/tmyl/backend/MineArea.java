// Stand-in paths of the mine area (part of the backend stand-in, see Backend): daily check-in,
// visitors, levels, invite friends, the screen lock state and the web pages the stand-in serves. It keeps a
// user's check-ins (one a day; the day count runs on over consecutive days). A check-in earns
// experience; the day's coins are shown but not credited, as the wallet's coins come only from
// payments, which stay unpaid here. Levels are the server's: the level is the last step of
// LEVEL_STEPS that the experience reached.
package com.meldatra.tmyl.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class MineArea implements Backend.Area {
    /** The coins of the 1st … 7th day of a check-in run; the run starts again after the 7th. */
    static final int[] CHECK_IN_COINS = {10, 20, 30, 40, 50, 60, 100};
    /** Experience a check-in earns. */
    static final int CHECK_IN_EXPERIENCE = 10;
    /** Experience needed for level 0, 1, 2 … */
    static final int[] LEVEL_STEPS = {0, 10, 50, 200, 1000, 5000};
    /** Coins an invite would earn, as the invite page tells. */
    static final int INVITE_AWARD = 50;

    private final Backend backend;
    /** By user: the last check-in's date and the run's day count. */
    private final Map<String, LocalDate> lastCheckIn = new HashMap<>();
    private final Map<String, Integer> checkInDay = new HashMap<>();

    MineArea(Backend backend) {
        this.backend = backend;
    }

    @Override
    public JsonObject serve(Backend.Call c) {
        switch (c.path) {
            case "userCenter/v2/checkIn":
            case "userCenter/v1/dailyCheckInDetail":
                return Backend.ok(checkInDetail(c.user));
            case "userCenter/v1/checkIn/click":
                return checkIn(c.user);
            case "userCenter/v1/visitors":
                return visitors(c.user);
            case "userCenter/v1/myLevel":
                return myLevel(c.user);
            case "user/v1/getUserLevel":
                return userLevel(c.user);
            case "userCenter/v1/getFeedBackUrl":
                return Backend.ok(new JsonPrimitive(backend.baseUrl() + "h5/feedback.html"));
            case "invite/friend/home":
                return inviteHome(c.user);
            case "invite/friend/dataList":
                return inviteData();
            case "api/invite/shareInfo":
                return inviteShare(c);
            case "msg/v1/lockscreen":
                // Whether the user's screen is locked, which a server reads when it routes calls.
                backend.account(c.user).addProperty("screenLocked", "LOCK_SCREEN".equals(c.string("action")));
                backend.log("screen of " + c.user + ": " + c.string("action"));
                return Backend.ok(new JsonObject());
            default:
                return null;
        }
    }

    JsonObject checkInDetail(String user) {
        boolean today = LocalDate.now().equals(lastCheckIn.get(user));
        int day = runDay(user);
        JsonArray list = new JsonArray();
        for (int i = 0; i < CHECK_IN_COINS.length; i++) {
            JsonObject d = new JsonObject();
            d.addProperty("coin", CHECK_IN_COINS[i]);
            d.addProperty("hasCheckIn", i < day);
            list.add(d);
        }
        JsonObject res = new JsonObject();
        res.addProperty("checkInToday", today);
        res.addProperty("day", day);
        res.add("list", list);
        return res;
    }

    /** The day count of the user's run: 0 once a day passed without a check-in. */
    int runDay(String user) {
        LocalDate last = lastCheckIn.get(user);
        if (last == null || last.isBefore(LocalDate.now().minusDays(1))) return 0;
        return checkInDay.get(user);
    }

    JsonObject checkIn(String user) {
        if (LocalDate.now().equals(lastCheckIn.get(user))) {
            // Checked in already today: nothing is added and no tip is shown again.
            JsonObject res = checkInDetail(user);
            res.addProperty("showCheckInTip", false);
            return Backend.ok(res);
        }
        int day = runDay(user) % CHECK_IN_COINS.length + 1;
        lastCheckIn.put(user, LocalDate.now());
        checkInDay.put(user, day);
        backend.account(user).addProperty("experience", experience(user) + CHECK_IN_EXPERIENCE);
        // A task done: unless the server's setting turns it off, it tells the user through the IM
        // (from the system account) that the reward waits in the task centre.
        if (!"false".equals(System.getProperty(Backend.TASK_REWARD_NOTICE_PROPERTY))) io.rong.imlib.RongIMClient.publishPrivate("10000", user, "app:TaskRewardMsg", "{}");
        JsonObject res = checkInDetail(user);
        res.addProperty("showCheckInTip", true);
        return Backend.ok(res);
    }

    int experience(String user) {
        JsonObject a = backend.account(user);
        return a.has("experience") ? a.get("experience").getAsInt() : 0;
    }

    static int level(int experience) {
        int lv = 0;
        while (lv + 1 < LEVEL_STEPS.length && experience >= LEVEL_STEPS[lv + 1]) lv++;
        return lv;
    }

    static int nextLevel(int lv) {
        return Math.min(lv + 1, LEVEL_STEPS.length - 1);
    }

    JsonObject visitors(String user) {
        List<JsonObject> list = new ArrayList<>();
        Map<String, Long> seen = backend.visitsOf(user);
        for (Map.Entry<String, Long> e : seen.entrySet()) {
            JsonObject a = backend.account(e.getKey());
            JsonObject v = new JsonObject();
            v.addProperty("id", e.getKey());
            v.add("nickname", a.get("nickname"));
            v.add("avatar", a.get("avatar"));
            v.addProperty("visitTime", new SimpleDateFormat("MM-dd HH:mm", Locale.ROOT).format(new Date(e.getValue())));
            v.addProperty("onlineState", backend.onlineState(e.getKey()));
            list.add(0, v);
        }
        JsonObject res = new JsonObject();
        res.addProperty("visitCount", list.size());
        res.add("visitors", Backend.page(list, 0));
        return Backend.ok(res);
    }

    JsonObject myLevel(String user) {
        int exp = experience(user);
        int lv = level(exp);
        JsonObject res = new JsonObject();
        res.addProperty("nowLv", lv);
        res.addProperty("nextLv", nextLevel(lv));
        res.addProperty("nextScore", LEVEL_STEPS[nextLevel(lv)]);
        res.addProperty("wealth", exp);
        res.addProperty("glamour", exp);
        res.addProperty("desc", "Check in every day to earn experience.");
        JsonArray list = new JsonArray();
        for (int i = 1; i < LEVEL_STEPS.length; i++) {
            JsonObject step = new JsonObject();
            step.addProperty("level", i);
            step.addProperty("count", LEVEL_STEPS[i]);
            list.add(step);
        }
        res.add("list", list);
        return Backend.ok(res);
    }

    JsonObject userLevel(String user) {
        int exp = experience(user);
        int lv = level(exp);
        int next = nextLevel(lv);
        JsonObject res = new JsonObject();
        res.add("avatar", backend.account(user).get("avatar"));
        res.addProperty("currentLevel", lv);
        res.addProperty("levelExperience", exp);
        res.addProperty("nextLevel", next);
        res.addProperty("nextLevelExperience", LEVEL_STEPS[next]);
        res.addProperty("upgradeExperience", Math.max(0, LEVEL_STEPS[next] - exp));
        JsonArray rules = new JsonArray();
        for (String r : new String[]{"Spend diamonds", "Check in", "Take a mic", "Send messages"}) rules.add(r);
        res.add("upgradeRules", rules);
        JsonArray privileges = new JsonArray();
        for (String p : new String[]{"Level icon", "Medal", "Entry animation", "Friends", "Barrage", "Avatar frame"}) {
            int at = Math.min(privileges.size() + 1, LEVEL_STEPS.length - 1);
            JsonObject v = new JsonObject();
            v.addProperty("level", at);
            v.addProperty("levelExperience", Math.max(0, LEVEL_STEPS[at] - exp));
            v.addProperty("unlock", lv >= at);
            v.addProperty("description", p);
            privileges.add(v);
        }
        res.add("userLevelPrivileges", privileges);
        return Backend.ok(res);
    }

    JsonObject inviteHome(String user) {
        JsonObject res = new JsonObject();
        res.addProperty("rule", "Share your invite code " + user + "; each friend who registers with it earns you " + INVITE_AWARD + " coins.");
        JsonArray items = new JsonArray();
        JsonObject step = new JsonObject();
        step.addProperty("title", "Invite a friend");
        step.addProperty("desc", "+" + INVITE_AWARD + " coins");
        items.add(step);
        res.add("items", items);
        return Backend.ok(res);
    }

    /**
     * The invited users, their income and the award ranking: none, as no screen sends an invite
     * code here (nothing shows the invite-code dialog, and registration carries no code).
     */
    static JsonObject inviteData() {
        JsonObject res = new JsonObject();
        res.addProperty("todayData", "0");
        res.addProperty("totalData", "0");
        res.add("list", new JsonArray());
        return Backend.ok(res);
    }

    /** What an invite shares: the title names the user's invite code (the user's id), the link the invite page. */
    JsonObject inviteShare(Backend.Call c) {
        String user = c.user;
        JsonObject res = new JsonObject();
        // A team's invite (shareEntry MY_TEAM) asks to join the anchor's team; any other, to the app.
        res.addProperty("title", "MY_TEAM".equals(c.string("shareEntry")) ? "加入我的主播团队"
                : backend.account(user).get("nickname").getAsString() + " invites you: code " + user);
        res.addProperty("link", backend.baseUrl() + "h5/invite.html?code=" + user);
        return Backend.ok(res);
    }

    /**
     * A web page under h5/ (agreement, privacy policy, rules, customer service): its name as the
     * title, and buttons that call the app's JS bridge (JSInterfaceSO) as the real pages do.
     */
    static String page(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1).replace(".html", "");
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body>"
                + "<h1>" + name + "</h1>"
                + "<button onclick=\"JSInterfaceSO.strategyComplete('COMPLETE_INFO')\">Complete my profile</button>"
                + "<button onclick=\"JSInterfaceSO.gotoChat()\">Chat now</button>"
                + "<button onclick=\"JSInterfaceSO.share(JSON.stringify({type:'SMS',content:'Join me',link:location.href}))\">Share</button>"
                + "<button onclick=\"JSInterfaceSO.anchorAuth()\">Become a host</button>"
                + "</body></html>";
    }
}
