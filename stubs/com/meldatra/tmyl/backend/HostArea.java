// Stand-in for the backend's host paths: an anchor's tasks, levels, team and subsidies. What a
// real server measures (live time, income) it keeps plainly: a task's progress is the count of
// rooms the anchor has open; a level task's minutes are this week's minutes of the rooms the
// anchor opened (to their closing, or now), the mic task's those of rooms with mic seats (all but
// LIVE_1P); the daily task's live minutes and income are 0.
// An application to become an anchor (userCenter/v1/applyAnchorVerify) is answered by the account's
// role: IN_REVIEW (the operators review it outside the app) until the stand-in's approveAnchor, that
// review, makes the account an anchor; from then on PASS.
package com.meldatra.tmyl.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class HostArea implements Backend.Area {
    /** Host levels of the level page: name, live minutes and mic minutes to reach it. */
    static final String[][] LEVELS = {{"NORMAL", "预备主播", "0", "0"}, {"CERTIFIED", "认证主播", "600", "300"},
            {"SENIOR", "高级主播", "1800", "900"}, {"ACE", "王牌主播", "3600", "1800"}};

    private final Backend b;
    /** Each anchor's team: the ids of the users who joined it, in joining order. */
    final Map<String, Set<String>> teams = new HashMap<>();
    /** When each member joined their anchor's team ("anchor/uid", ms). */
    final Map<String, Long> joinedAt = new HashMap<>();
    /** Where each anchor's member list goes on from at its next page (a viewer's of a team dialog: "viewer/anchor"). */
    final Map<String, Integer> memberCursor = new HashMap<>();

    HostArea(Backend backend) {
        this.b = backend;
    }

    @Override
    public JsonObject serve(Backend.Call c) {
        switch (c.path) {
            case "userCenter/v1/applyAnchorVerify":
                return applyAnchor(c);
            case "anchorCenter/v1/singleLiveTask":
                return singleLiveTask(c);
            case "hostLevel/v1/getTaskIndex":
                return levelTasks(c);
            case "hostLevel/v1/getMyTeam":
                return myTeam(c);
            case "hostLevel/v1/getTeamInfo":
                return teamInfo(c);
            case "room/v1/joinOrLeftTeam":
                return joinOrLeaveTeam(c);
            case "room/v1/singleTeam":
                return singleTeam(c);
            case "call/v1/singlePeopleLiveStrategy":
                return strategy(new String[][]{{"COMPLETE_INFO", "完善资料", "去完善"}, {"START_LIVE", "开播", "去开播"},
                        {"VIEW_ANCHOR_TASKS", "完成主播任务", "去看看"}});
            case "call/v1/threePeopleLiveStrategy":
                return strategy(new String[][]{{"RELEASE_DYNAMIC", "发布动态", "去发布"}, {"START_LIVE", "开播", "去开播"},
                        {"BUILD_TEAM", "组建团队", "去组建"}});
            case "anchorCenter/v1/exclusiveBoon":
                return exclusiveBoon(c);
            case "durationSubsidyTask/v1/findDurationSubsidyTask":
                return subsidyTasks(c);
            case "durationSubsidyTask/v1/months":
                return subsidyMonths(c);
            case "durationSubsidyTask/v1/findDurationSubsidyDetails":
                return subsidyDetails(c);
            default:
                return null;
        }
    }

    boolean isAnchor(String user) {
        return b.account(user).has("role") && "ANCHOR".equals(b.account(user).get("role").getAsString());
    }

    private JsonObject applyAnchor(Backend.Call c) {
        JsonObject res = new JsonObject();
        res.addProperty("state", isAnchor(c.user) ? "PASS" : "IN_REVIEW");
        return Backend.ok(res);
    }

    int openRooms(String user) {
        int n = 0;
        for (JsonObject r : b.rooms) n += user.equals(r.get("uid").getAsString()) ? 1 : 0;
        return n;
    }

    static JsonObject task(String title, String desc, int done, int total) {
        JsonObject t = new JsonObject();
        t.addProperty("title", title);
        t.addProperty("desc", desc);
        t.addProperty("currentFinished", Math.min(done, total));
        t.addProperty("total", total);
        t.addProperty("completed", done >= total);
        return t;
    }

    /** The one-person live tasks, only for an anchor. */
    JsonObject singleLiveTask(Backend.Call c) {
        if (!isAnchor(c.user)) return Backend.fail(Backend.BAD_REQUEST, "Only anchors have host tasks");
        JsonArray tasks = new JsonArray();
        tasks.add(task("开播一次", "打开一个直播间", openRooms(c.user), 1));
        tasks.add(task("直播60分钟", "今日累计直播60分钟", 0, 60));
        JsonObject vo = new JsonObject();
        vo.add("tasks", tasks);
        vo.addProperty("desc", "每日任务次日零点重置");
        return Backend.ok(vo);
    }

    /** The level page: privileges, and each level's live and mic tasks with the anchor's minutes this week. */
    JsonObject levelTasks(Backend.Call c) {
        JsonArray privileges = new JsonArray();
        for (String title : new String[]{"专属标识", "流量扶持", "收益加成"}) {
            JsonObject p = new JsonObject();
            p.addProperty("icon", "host/privilege.png");
            p.addProperty("title", title);
            p.addProperty("desc", title + "：达到认证主播后开启");
            privileges.add(p);
        }
        JsonArray levels = new JsonArray();
        for (String[] l : LEVELS) {
            JsonObject v = new JsonObject();
            v.addProperty("title", l[1]);
            v.addProperty("hostLevel", l[0]);
            v.addProperty("desc", "达到" + l[1] + "所需");
            v.add("liveTask", levelTask("直播时长", l[2], liveMinutes(c.user, false)));
            v.add("micTask", levelTask("连麦时长", l[3], liveMinutes(c.user, true)));
            levels.add(v);
        }
        JsonObject r = new JsonObject();
        r.add("interestsData", privileges);
        r.add("taskData", levels);
        r.addProperty("desc", "等级按上周的直播与连麦时长评定");
        return Backend.ok(r);
    }

    /** This week's minutes of the user's rooms (kept open or closed); with mic, of those with mic seats only. */
    int liveMinutes(String user, boolean mic) {
        long since = RankArea.since("WEEK");
        long now = System.currentTimeMillis();
        long ms = 0;
        List<JsonObject> all = new ArrayList<>(b.rooms);
        all.addAll(b.closedRooms);
        for (JsonObject r : all) {
            if (!user.equals(r.get("uid").getAsString()) || (mic && r.has("mode") && "LIVE_1P".equals(r.get("mode").getAsString()))) continue;
            ms += Math.max(0, (r.has("closedAt") ? r.get("closedAt").getAsLong() : now) - Math.max(since, r.get("openedAt").getAsLong()));
        }
        return (int) (ms / 60_000);
    }

    static JsonObject levelTask(String name, String total, int current) {
        JsonObject t = new JsonObject();
        t.addProperty("taskName", name);
        t.addProperty("desc", name + "满" + total + "分钟");
        t.addProperty("total", Float.parseFloat(total));
        t.addProperty("current", current);
        t.addProperty("unit", "分钟");
        return t;
    }

    Set<String> team(String anchor) {
        return teams.computeIfAbsent(anchor, k -> new LinkedHashSet<>());
    }

    /** A user joins (or leaves) an anchor's team; only an anchor has one, and one's own is not joined. */
    JsonObject joinOrLeaveTeam(Backend.Call c) {
        String owner = c.string("owner");
        if (owner == null || b.account(owner) == null || !isAnchor(owner)) return Backend.fail(Backend.NOT_FOUND, "No such team");
        if (owner.equals(c.user)) return Backend.fail(Backend.BAD_REQUEST, "This is your own team");
        if (c.object().has("join") && c.object().get("join").getAsBoolean()) {
            if (team(owner).add(c.user)) joinedAt.put(owner + "/" + c.user, System.currentTimeMillis());
        } else team(owner).remove(c.user);
        return Backend.ok(new JsonObject());
    }

    /** An anchor's team as a room's team dialog lists it: whether the caller joined, its size and a page of members. */
    JsonObject singleTeam(Backend.Call c) {
        String owner = c.string("id");
        if (owner == null || b.account(owner) == null || !isAnchor(owner)) return Backend.fail(Backend.NOT_FOUND, "No such team");
        // Pages of 20 as the team screen's: a refresh starts from the first, any other call goes on after the last one served.
        List<String> members = new ArrayList<>(team(owner));
        String cursor = c.user + "/" + owner;
        int from = "true".equals(c.string("refresh")) ? 0 : Math.min(memberCursor.getOrDefault(cursor, 0), members.size());
        int to = Math.min(from + Backend.PAGE_SIZE, members.size());
        memberCursor.put(cursor, to);
        JsonArray list = new JsonArray();
        for (String id : members.subList(from, to)) list.add(b.roomUser(id));
        JsonObject r = new JsonObject();
        r.addProperty("join", members.contains(c.user));
        r.addProperty("total", members.size());
        r.add("list", list);
        r.addProperty("last", to >= members.size());
        return Backend.ok(r);
    }

    /** The team screen's head: its rule, the anchor's team level and the members at each host level (all new here). */
    JsonObject myTeam(Backend.Call c) {
        if (!isAnchor(c.user)) return Backend.fail(Backend.BAD_REQUEST, "Only anchors have a team");
        int size = team(c.user).size();
        JsonArray levels = new JsonArray();
        for (String[] l : LEVELS) {
            JsonObject t = new JsonObject();
            t.addProperty("name", l[1]);
            t.addProperty("count", "NORMAL".equals(l[0]) ? size : 0);
            levels.add(t);
        }
        JsonObject pair = new JsonObject();
        pair.addProperty("first", "团队人数");
        pair.addProperty("second", String.valueOf(size));
        JsonObject r = new JsonObject();
        r.addProperty("rule", "邀请好友加入团队，成员开播后计入团队等级");
        r.add("pair", pair);
        r.add("teams", levels);
        return Backend.ok(r);
    }

    /** A page of the team screen: value 1 the members, 2 the income detail (no income is kept here). */
    JsonObject teamInfo(Backend.Call c) {
        JsonArray list = new JsonArray();
        String value = c.string("value");
        boolean last = true;
        if ("1".equals(value)) {
            // Pages of 20: a refresh starts from the first, any other call goes on after the last one served.
            List<String> members = new ArrayList<>(team(c.user));
            int from = "true".equals(c.string("refresh")) ? 0 : Math.min(memberCursor.getOrDefault(c.user, 0), members.size());
            int to = Math.min(from + Backend.PAGE_SIZE, members.size());
            memberCursor.put(c.user, to);
            last = to >= members.size();
            for (String id : members.subList(from, to)) {
                JsonObject m = new JsonObject();
                m.addProperty("uid", id);
                m.add("nickname", b.account(id).get("nickname"));
                m.add("avatar", b.account(id).get("avatar"));
                list.add(m);
            }
        }
        JsonObject r = new JsonObject();
        r.add("list", list);
        r.addProperty("last", last);
        r.addProperty("show", list.size() > 0);
        int today = 0;
        for (String id : team(c.user)) today += "1".equals(value) && joinedAt.get(c.user + "/" + id) >= RankArea.since("DAY") ? 1 : 0;
        r.addProperty("todayNum", today);
        r.addProperty("total", "1".equals(value) ? team(c.user).size() : 0);
        r.addProperty("desc", "1".equals(value) ? "团队成员" : "收益明细");
        return Backend.ok(r);
    }

    /** Live-time subsidy tiers: live hours of a day and the subsidy they earn. */
    static final String[][] SUBSIDIES = {{"1", "5"}, {"2", "12"}, {"3", "20"}};

    /** The live-time subsidies of an anchor: each tier of the first week; none is earned without live time. */
    JsonObject subsidyTasks(Backend.Call c) {
        if (!isAnchor(c.user)) return Backend.fail(Backend.BAD_REQUEST, "Only anchors have live-time subsidies");
        JsonArray tiers = new JsonArray();
        for (String[] t : SUBSIDIES) {
            JsonObject tier = new JsonObject();
            tier.addProperty("title", "当日直播满" + t[0] + "小时");
            tier.addProperty("amount", t[1] + "元");
            tier.addProperty("firstWeek", true);
            tiers.add(tier);
        }
        JsonObject r = new JsonObject();
        r.addProperty("receivingCondition", "开播后次日发放");
        r.addProperty("tips", "补贴按当日直播时长计算");
        r.add("durationSubsidies", tiers);
        r.addProperty("canReceiveSubsidies", false);
        r.addProperty("subsidyRules", "新主播首周每日直播满1小时即可领取补贴");
        return Backend.ok(r);
    }

    /** The months with subsidy records: the current one. */
    JsonObject subsidyMonths(Backend.Call c) {
        JsonArray months = new JsonArray();
        months.add(new java.text.SimpleDateFormat("yyyy-MM", java.util.Locale.ROOT).format(new java.util.Date()));
        return Backend.ok(months);
    }

    /** A month's subsidy records: none is paid without live time. */
    JsonObject subsidyDetails(Backend.Call c) {
        JsonObject r = new JsonObject();
        r.add("durationSubsidyDetailVos", new JsonArray());
        r.addProperty("totalAmount", 0);
        return Backend.ok(r);
    }

    /**
     * The encouragement reward of an anchor's level: from a certified anchor on. Without live
     * time an anchor stays at the first level, which the server names as the reason.
     */
    JsonObject exclusiveBoon(Backend.Call c) {
        if (!isAnchor(c.user)) return Backend.fail(Backend.BAD_REQUEST, "Only anchors have the encouragement reward");
        JsonObject r = new JsonObject();
        r.addProperty("hostLevel", LEVELS[0][0]);
        r.addProperty("levelErrorDesc", "达到" + LEVELS[1][1] + "后可领取鼓励金");
        r.addProperty("liveAmount", 0);
        r.addProperty("rewardAmount", 0);
        r.addProperty("totalRewardAmount", 0);
        r.add("months", new JsonArray());
        r.add("incomeList", new JsonArray());
        r.addProperty("rulesDesc", "认证主播及以上每月按直播收益发放鼓励金");
        return Backend.ok(r);
    }

    /** A live help page: its steps, each with the button (type, title, button word) that takes the anchor there. */
    static JsonObject strategy(String[][] steps) {
        JsonArray list = new JsonArray();
        for (String[] step : steps) {
            JsonObject s = new JsonObject();
            s.addProperty("type", step[0]);
            s.addProperty("title", step[1]);
            s.addProperty("desc", step[1] + "，更快获得推荐");
            s.addProperty("buttonText", step[2]);
            list.add(s);
        }
        JsonObject r = new JsonObject();
        r.add("strategies", list);
        return Backend.ok(r);
    }
}
