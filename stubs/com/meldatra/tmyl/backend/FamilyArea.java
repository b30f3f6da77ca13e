// Part of the backend stand-in (see Backend.java): the family paths. It keeps the families (name,
// notice, badge picture's address in the media store, owner), their members with their roles, the join
// applications and who signed in today; a family's id is also its group chat's id, to which the
// join message of its founder (the group's first message) and of an accepted member is sent
// through the IM stand-in as the server would, as an invitation card is to the invited user. A
// member's account carries "familyId" and the "familyDetailUser" card the person home shows. A
// family's prestige is what its members earn: each sign-in, and the coins of the gifts a member sent
// in rooms (RoomArea.roomGifts) since joining; families rank by it per day, week or in all, and its
// level follows it (LEVELS). The intimacy rankings read the pairs' intimacy that gifts raised (Backend).
// A member's welcome of a new member (named by nickname) goes into the group chat as the welcoming
// member's text message; the rank pages' explanations state the rules offerings and intimacyRank
// apply; only someone ranking above a member (owner, deputy, elder, member) mutes them, for the
// minutes picked, kept until then (by the stand-in's clock, Backend.now); a muted member sends no
// welcome, and no message into the group chat (beforeSendCheck refuses it, naming the end), nor
// their day's greeting (refused so, and still theirs to send once the mute ends).
// A member's group chat answer (beforeChat) carries what their messages carry of them (the extra:
// who, from which family) and the price of a pinned message: pinning (chatTopMessage) takes
// PIN_COINS from the member's wallet, refused to one with fewer; the app then sends the message
// with PIN_SECONDS in its extra, which pins it in each member's open chat. A member who has not
// greeted the family today is asked to (greet); the greeting goes into the group chat from them,
// once a day. The guide lists the chat square for every member and, for the owner and deputies,
// publishing (OneClickPublishing: the family's card, as an invitation's, into the chat square from
// them) and completing the family's info.
package com.meldatra.tmyl.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.rong.imlib.RongIMClient;

final class FamilyArea implements Backend.Area {
    private final Backend b;
    private final Map<String, JsonObject> families = new LinkedHashMap<>();
    /** Each family's members (user id to role name), in the order they joined. */
    private final Map<String, Map<String, String>> members = new LinkedHashMap<>();
    private final List<JsonObject> applies = new ArrayList<>();
    /** When each member signed in ("familyId/uid" to the times, ms). */
    private final Map<String, List<Long>> signed = new HashMap<>();
    /** When each member joined their family ("familyId/uid", ms). */
    private final Map<String, Long> joined = new HashMap<>();
    /** Prestige a sign-in earns; a gift earns its coins. */
    static final int SIGN_PRESTIGE = 10;
    /** The prestige each family level starts at (level 1 at 0). */
    static final int[] LEVELS = {0, 100, 500, 2000, 10000};
    private int nextFamilyId = 501;
    private int nextApplyId = 1;

    FamilyArea(Backend backend) {
        b = backend;
    }

    @Override
    public JsonObject serve(Backend.Call c) {
        switch (c.path) {
            case "family/v1/createFamily":
                return create(c);
            case "family/v1/queryFamilyDetail":
                return detail(c);
            case "family/v1/beforeChat":
                return beforeChat(c);
            case "family/v1/chatTopMessage":
                return pin(c);
            case "family/v1/sendGreet":
                return greet(c);
            case "family/v1/OneClickPublishing":
                return publish(c);
            case "family/v1/joinFamily":
                return join(c);
            case "family/v1/queryFamilyApplyList":
                return applyList(c);
            case "family/v1/familyApplyHandle":
                return handleApply(c);
            case "family/v1/familySignByUser":
                return sign(c);
            case "family/v1/queryFamilyMemberAndCloseFriendRank":
                return memberRank(c);
            case "family/v1/queryFamilyDetailCloseFriendRank":
                return intimacyRank(c);
            case "family/v1/getMemberList":
                return memberList(c);
            case "family/v1/familyRoleSet":
                return setRole(c);
            case "family/v1/removeFamilyMember":
                return remove(c);
            case "family/v1/queryFamilyRank":
                return familyRank(c);
            case "family/v1/invitationPeopleList":
                return invitable(c);
            case "family/v1/invitationFriendJoinFamily":
                return invite(c);
            case "family/v1/getFamilyInformation":
                return information(c);
            case "family/v1/updateFamily":
                return update(c);
            case "family/v1/queryFamilyListWeekStar":
                return weekStars(c);
            case "family/v1/queryFamilyMemberRank":
                return offerings(c);
            case "family/v1/queryCloseFriendRank":
                return intimacyRank(c);
            case "family/v1/simpleGroupInfo":
                return groupInfo(c);
            case "family/v1/chatUserInfo":
                return chatUserInfo(c);
            case "family/v1/welcomeNewUser":
                return welcome(c);
            case "family/v1/getFamilyMemberRankExplain":
                return rankExplain(c);
            case "family/v1/familyMemberBlockMsg":
                return mute(c);
            default:
                return null;
        }
    }

    private JsonObject family(Backend.Call c) {
        String id = c.string("familyId", "targetId", "groupId");
        return id == null ? null : families.get(id);
    }

    private String roleOf(String familyId, String uid) {
        String role = members.get(familyId).get(uid);
        return role == null ? "NO_MEMBER" : role;
    }

    private static boolean manager(String role) {
        return role.equals("OWNER") || role.equals("DEPUTY");
    }

    JsonObject create(Backend.Call c) {
        String name = c.string("name");
        if (name == null || name.trim().isEmpty()) return Backend.fail(Backend.BAD_REQUEST, "Please enter the family name");
        JsonObject me = b.account(c.user);
        if (me.has("familyId")) return Backend.fail(Backend.BAD_REQUEST, "You are already in a family");
        JsonObject f = new JsonObject();
        String id = String.valueOf(nextFamilyId++);
        f.addProperty("id", id);
        f.addProperty("name", name.trim());
        f.add("declaration", c.object().get("declaration"));
        JsonElement cover = c.object().get("cover");
        if (cover != null && cover.isJsonObject()) f.addProperty("cover", b.mediaUrl(cover.getAsJsonObject().get("key").getAsString()));
        families.put(id, f);
        members.put(id, new LinkedHashMap<>());
        addMember(id, c.user, "OWNER");
        announce(id, c.user, "founded the family");
        b.log("family " + id + " created by " + c.user + ": " + name.trim());
        JsonObject res = new JsonObject();
        res.addProperty("familyId", id);
        res.addProperty("message", "Family created");
        return Backend.ok(res);
    }

    void addMember(String familyId, String uid, String role) {
        members.get(familyId).put(uid, role);
        joined.put(familyId + "/" + uid, System.currentTimeMillis());
        b.account(uid).addProperty("familyId", familyId);
        for (String m : members.get(familyId).keySet()) b.account(m).add("familyDetailUser", card(familyId));
    }

    /** The family card of a member's person home. */
    private JsonObject card(String familyId) {
        JsonObject f = families.get(familyId);
        JsonObject card = new JsonObject();
        card.addProperty("familyId", familyId);
        card.add("name", f.get("name"));
        card.add("cover", f.get("cover"));
        card.addProperty("familyLevel", level(prestige(familyId, Long.MIN_VALUE)));
        card.addProperty("memberCount", members.get(familyId).size());
        card.addProperty("totalPrestige", String.valueOf(prestige(familyId, Long.MIN_VALUE)));
        return card;
    }

    JsonObject detail(Backend.Call c) {
        JsonObject f = family(c);
        if (f == null) return Backend.fail(Backend.NOT_FOUND, "No such family");
        String id = f.get("id").getAsString();
        String role = roleOf(id, c.user);
        JsonObject d = new JsonObject();
        d.addProperty("familyId", id);
        d.add("familyName", f.get("name"));
        d.add("familyIcon", f.get("cover"));
        d.add("familyDesc", f.get("declaration"));
        d.addProperty("role", role);
        d.addProperty("myFamily", !role.equals("NO_MEMBER"));
        d.addProperty("memberCount", members.get(id).size());
        int total = prestige(id, Long.MIN_VALUE);
        int level = level(total);
        d.addProperty("familyLever", String.valueOf(level));
        d.addProperty("totalPrestige", String.valueOf(total));
        if (level < LEVELS.length) {
            d.addProperty("nextLevel", "LV." + (level + 1));
            d.addProperty("nextLevelPrestige", String.valueOf(LEVELS[level]));
            d.addProperty("nextLevelPercentage", (double) total / LEVELS[level]);
        }
        d.addProperty("rankWeek", String.valueOf(ranked(RankArea.since("WEEK")).indexOf(id) + 1));
        d.addProperty("rankDay", String.valueOf(ranked(RankArea.since("DAY")).indexOf(id) + 1));
        JsonArray admins = new JsonArray();
        for (Map.Entry<String, String> m : members.get(id).entrySet()) {
            if (!manager(m.getValue())) continue;
            JsonObject a = person(m.getKey());
            a.addProperty("role", m.getValue());
            admins.add(a);
        }
        d.add("listAdmin", admins);
        return Backend.ok(d);
    }

    /** The families ranked by their prestige of the day, the week or in all, with the caller's own family's place. */
    JsonObject familyRank(Backend.Call c) {
        long since = RankArea.since(String.valueOf(c.string("type")).replace("RANK_", ""));
        List<String> ids = ranked(since);
        JsonArray list = new JsonArray();
        for (String id : ids) {
            JsonObject r = new JsonObject();
            r.add("name", families.get(id).get("name"));
            r.add("cover", families.get(id).get("cover"));
            r.addProperty("prestige", String.valueOf(prestige(id, since)));
            list.add(r);
        }
        JsonObject res = new JsonObject();
        res.add("list", list);
        res.addProperty("last", true);
        JsonElement mine = b.account(c.user).get("familyId");
        if (mine != null) {
            res.add("name", families.get(mine.getAsString()).get("name"));
            res.add("cover", families.get(mine.getAsString()).get("cover"));
            res.addProperty("prestige", String.valueOf(prestige(mine.getAsString(), since)));
            res.addProperty("rank", String.valueOf(ids.indexOf(mine.getAsString()) + 1));
        }
        return Backend.ok(res);
    }

    /**
     * This week's star families, in rank order, each with the caller's standing: a member (PASS),
     * waiting (APPLY) or free to apply (APPLY_JOIN). No week before this run is kept, so last
     * week's list is empty.
     */
    JsonObject weekStars(Backend.Call c) {
        JsonArray list = new JsonArray();
        if (!"LAST_WEEK".equals(c.string("value"))) {
            for (String id : ranked(RankArea.since("WEEK"))) {
                JsonObject r = new JsonObject();
                r.addProperty("familyId", id);
                r.add("name", families.get(id).get("name"));
                r.add("cover", families.get(id).get("cover"));
                String state = members.get(id).containsKey(c.user) ? "PASS" : "APPLY_JOIN";
                for (JsonObject a : applies) {
                    if (a.get("familyId").getAsString().equals(id) && a.get("uid").getAsString().equals(c.user)
                            && a.get("state").getAsString().equals("APPLY")) state = "APPLY";
                }
                r.addProperty("state", state);
                list.add(r);
            }
        }
        JsonObject res = new JsonObject();
        res.add("list", list);
        res.addProperty("last", true);
        return Backend.ok(res);
    }

    /** The families by their prestige since the moment (ms); among equals the bigger, then the older first. */
    private List<String> ranked(long since) {
        Map<String, Integer> prestige = new HashMap<>();
        for (String id : families.keySet()) prestige.put(id, prestige(id, since));
        List<String> ids = new ArrayList<>(families.keySet());
        ids.sort((x, y) -> prestige.get(x).equals(prestige.get(y)) ? members.get(y).size() - members.get(x).size() : prestige.get(y) - prestige.get(x));
        return ids;
    }

    /** The family's prestige since the moment (ms): its members'. */
    private int prestige(String familyId, long since) {
        int sum = 0;
        for (String uid : members.get(familyId).keySet()) sum += prestige(familyId, uid, since);
        return sum;
    }

    /** What the member earned the family since the moment: sign-ins, and the coins of the room gifts sent since joining. */
    private int prestige(String familyId, String uid, long since) {
        String key = familyId + "/" + uid;
        int sum = 0;
        for (long t : signed.getOrDefault(key, new ArrayList<>())) sum += t >= since ? SIGN_PRESTIGE : 0;
        for (JsonObject sent : b.roomGifts()) {
            long t = sent.get("time").getAsLong();
            if (uid.equals(sent.get("from").getAsString()) && t >= since && t >= joined.get(key)) sum += sent.get("coins").getAsInt();
        }
        return sum;
    }

    /** The level of the prestige, by LEVELS. */
    static int level(int prestige) {
        int level = 0;
        while (level < LEVELS.length && prestige >= LEVELS[level]) level++;
        return level;
    }

    private boolean signedToday(String key) {
        List<Long> times = signed.getOrDefault(key, new ArrayList<>());
        return !times.isEmpty() && times.get(times.size() - 1) >= RankArea.since("DAY");
    }

    private JsonObject person(String uid) {
        JsonObject a = b.account(uid);
        JsonObject p = new JsonObject();
        p.addProperty("userId", uid);
        p.add("nickname", a.get("nickname"));
        p.add("nickName", a.get("nickname"));
        p.add("avatar", a.get("avatar"));
        p.add("gender", a.get("gender"));
        Backend.putAge(p, a);
        return p;
    }

    JsonObject beforeChat(Backend.Call c) {
        if (SQUARE.equals(c.string("targetId"))) return square();
        JsonObject f = family(c);
        if (f == null) return Backend.fail(Backend.NOT_FOUND, "No such family");
        String id = f.get("id").getAsString();
        String role = roleOf(id, c.user);
        JsonObject r = new JsonObject();
        r.addProperty("role", role);
        r.add("familyName", f.get("name"));
        r.add("cover", f.get("cover"));
        r.addProperty("memberCount", members.get(id).size());
        r.addProperty("sign", signedToday(id + "/" + c.user));
        JsonArray live = new JsonArray();
        for (JsonObject room : b.rooms) {
            String host = room.get("uid").getAsString();
            if (!members.get(id).containsKey(host)) continue;
            JsonObject l = person(host);
            l.add("id", room.get("id"));
            l.add("mode", room.get("mode"));
            l.addProperty("hostUserId", host);
            live.add(l);
        }
        r.add("roomList", live);
        JsonObject notice = new JsonObject();
        int waiting = 0;
        for (JsonObject a : applies) {
            if (a.get("familyId").getAsString().equals(id) && a.get("state").getAsString().equals("APPLY")) waiting++;
        }
        if (manager(role) && waiting > 0) notice.addProperty("applyNotice", waiting + " application(s) to join");
        r.add("beforeNotice", notice);
        if (!role.equals("NO_MEMBER")) {
            r.add("familyGuide", guide(role));
            r.addProperty("chatCoins", PIN_COINS);
            r.addProperty("topSecond", PIN_SECONDS);
            r.addProperty("extra", sender(id, c.user).toString());
            r.addProperty("greet", !greeted.contains(id + "/" + c.user + "/" + RankArea.since("DAY")));
        }
        return Backend.ok(r);
    }

    /** A pinned message's price (coins) and how long it stays pinned (s). */
    static final int PIN_COINS = 20;
    static final int PIN_SECONDS = 60;
    /** Who greeted which family on which day ("familyId/uid/day's start, ms"). */
    private final Set<String> greeted = new java.util.HashSet<>();

    /** What the member's chat messages carry of them (the extra): who sent it, from which family. */
    private JsonObject sender(String familyId, String uid) {
        JsonObject a = b.account(uid);
        JsonObject s = new JsonObject();
        s.addProperty("id", uid);
        s.add("nickname", a.get("nickname"));
        s.add("avatar", a.get("avatar"));
        s.add("gender", a.get("gender"));
        Backend.putAge(s, a);
        JsonObject family = new JsonObject();
        family.addProperty("familyId", familyId);
        family.add("name", families.get(familyId).get("name"));
        s.add("familyInfo", family);
        return s;
    }

    /** A member pins a message: it costs PIN_COINS from their wallet; the app then sends it, pinned. */
    JsonObject pin(Backend.Call c) {
        JsonObject f = family(c);
        if (f == null) return Backend.fail(Backend.NOT_FOUND, "No such family");
        if (roleOf(f.get("id").getAsString(), c.user).equals("NO_MEMBER")) return Backend.fail(Backend.BAD_REQUEST, "Only members pin messages");
        JsonObject wallet = b.account(c.user).getAsJsonObject("wallet");
        if (wallet.get("coins").getAsInt() < PIN_COINS) return Backend.fail(Backend.BAD_REQUEST, "Not enough coins: a pinned message takes " + PIN_COINS);
        wallet.addProperty("coins", wallet.get("coins").getAsInt() - PIN_COINS);
        return Backend.ok(new JsonObject());
    }

    /** A member greets the family once a day: the greeting goes into its group chat from them; a muted member's is refused. */
    JsonObject greet(Backend.Call c) {
        JsonObject f = family(c);
        if (f == null) return Backend.fail(Backend.NOT_FOUND, "No such family");
        String id = f.get("id").getAsString();
        if (roleOf(id, c.user).equals("NO_MEMBER")) return Backend.fail(Backend.BAD_REQUEST, "Only members greet the family");
        JsonObject refused = refuseMuted(c);
        if (refused != null) return refused;
        if (!greeted.add(id + "/" + c.user + "/" + RankArea.since("DAY"))) return Backend.fail(Backend.BAD_REQUEST, "Greeted today already");
        JsonObject text = new JsonObject();
        text.addProperty("content", "Hello everyone in " + f.get("name").getAsString() + "!");
        RongIMClient.publishGroup(c.user, id, members.get(id).keySet(), "RC:TxtMsg", text.toString());
        return Backend.ok(new JsonObject());
    }

    /** The family's card (FamilyJoinRecommendMsg), from the member who sends it: an invitation, or the recruiting in the square. */
    private JsonObject joinCard(JsonObject f, String from) {
        String id = f.get("id").getAsString();
        JsonObject card = new JsonObject();
        card.addProperty("familyId", id);
        card.add("name", f.get("name"));
        card.add("cover", f.get("cover"));
        card.addProperty("memberCount", members.get(id).size());
        card.addProperty("fromUserId", from);
        return card;
    }

    /** The owner or a deputy puts the family's recruiting card (as an invitation's) into the chat square. */
    JsonObject publish(Backend.Call c) {
        JsonObject f = families.get(c.string("roomId"));
        if (f == null) return Backend.fail(Backend.NOT_FOUND, "No such family");
        String id = f.get("id").getAsString();
        if (!manager(roleOf(id, c.user))) return Backend.fail(Backend.BAD_REQUEST, "Only the family's managers publish its recruiting");
        RongIMClient.publishChatRoom(c.user, SQUARE, "app:FamilyJoinRecommendMsg", joinCard(f, c.user).toString());
        JsonObject res = new JsonObject();
        res.addProperty("message", "Published in the chat square");
        return Backend.ok(res);
    }

    /** The one chat square of all families (a chat room). */
    static final String SQUARE = "family-square";

    /** What a member's group chat guides to: the chat square; the owner and deputies also publish and complete the family's info. */
    private static JsonObject guide(String role) {
        JsonArray tips = new JsonArray();
        tips.add(tip("Go", "Meet other families in the chat square", "SEND_ENVELOPES"));
        if (manager(role)) {
            tips.add(tip("Publish", "Publish the family's recruiting in the chat square", "ONE_RELEASE"));
            tips.add(tip("Complete", "Complete the family's information", "GO_PERFECT"));
        }
        JsonObject guide = new JsonObject();
        guide.addProperty("title", "Family guide");
        guide.add("listTips", tips);
        guide.addProperty("chatSquareId", SQUARE);
        return guide;
    }

    private static JsonObject tip(String title, String content, String type) {
        JsonObject tip = new JsonObject();
        tip.addProperty("title", title);
        tip.addProperty("content", content);
        tip.addProperty("type", type);
        return tip;
    }

    private static JsonObject square() {
        JsonObject r = new JsonObject();
        r.addProperty("role", "NO_MEMBER");
        r.addProperty("familyName", "Family square");
        r.add("roomList", new JsonArray());
        r.add("beforeNotice", new JsonObject());
        return Backend.ok(r);
    }

    /** An application waits for a manager; a member, or one who waits already, is told so. */
    JsonObject join(Backend.Call c) {
        JsonObject f = family(c);
        if (f == null) return Backend.fail(Backend.NOT_FOUND, "No such family");
        String id = f.get("id").getAsString();
        if (b.account(c.user).has("familyId")) return Backend.fail(Backend.BAD_REQUEST, "You are already in a family");
        JsonObject res = new JsonObject();
        res.addProperty("familyId", id);
        res.addProperty("state", "APPLY");
        for (JsonObject a : applies) {
            if (a.get("familyId").getAsString().equals(id) && a.get("uid").getAsString().equals(c.user)
                    && a.get("state").getAsString().equals("APPLY")) {
                res.addProperty("message", "Already applied, waiting for the family's answer");
                return Backend.ok(res);
            }
        }
        JsonObject a = new JsonObject();
        a.addProperty("familyApplyId", String.valueOf(nextApplyId++));
        a.addProperty("familyId", id);
        a.addProperty("uid", c.user);
        a.addProperty("state", "APPLY");
        applies.add(a);
        b.log("family " + id + ": application by " + c.user);
        res.addProperty("message", "Application sent");
        return Backend.ok(res);
    }

    JsonObject applyList(Backend.Call c) {
        JsonObject f = family(c);
        if (f == null) return Backend.fail(Backend.NOT_FOUND, "No such family");
        String id = f.get("id").getAsString();
        if (!manager(roleOf(id, c.user))) return Backend.fail(Backend.BAD_REQUEST, "Only the family's managers see its applications");
        JsonArray list = new JsonArray();
        for (JsonObject a : applies) {
            if (!a.get("familyId").getAsString().equals(id)) continue;
            JsonObject vo = person(a.get("uid").getAsString());
            vo.add("familyApplyId", a.get("familyApplyId"));
            vo.add("state", a.get("state"));
            list.add(vo);
        }
        JsonObject res = new JsonObject();
        res.add("list", list);
        return Backend.ok(res);
    }

    JsonObject handleApply(Backend.Call c) {
        String applyId = c.string("familyApplyId");
        JsonObject apply = null;
        for (JsonObject a : applies) {
            if (a.get("familyApplyId").getAsString().equals(applyId)) apply = a;
        }
        if (apply == null) return Backend.fail(Backend.NOT_FOUND, "No such application");
        String id = apply.get("familyId").getAsString();
        if (!manager(roleOf(id, c.user))) return Backend.fail(Backend.BAD_REQUEST, "Only the family's managers answer applications");
        if (!apply.get("state").getAsString().equals("APPLY")) return Backend.fail(Backend.BAD_REQUEST, "The application is answered already");
        String uid = apply.get("uid").getAsString();
        boolean pass = "PASS".equals(c.string("state"));
        if (pass && b.account(uid).has("familyId")) return Backend.fail(Backend.BAD_REQUEST, "The user is in a family already");
        apply.addProperty("state", pass ? "PASS" : "REFUSE");
        if (pass) {
            addMember(id, uid, "MEMBER");
            announce(id, uid, "joined the family");
        }
        return Backend.ok(new JsonObject());
    }

    /** The member's arrival, sent to the family's group chat from the member. */
    private void announce(String id, String uid, String content) {
        JsonObject joined = new JsonObject();
        joined.addProperty("familyId", id);
        joined.addProperty("userId", uid);
        joined.add("nickName", b.account(uid).get("nickname"));
        joined.add("userAvatar", b.account(uid).get("avatar"));
        joined.addProperty("content", content);
        joined.addProperty("button", "Welcome");
        RongIMClient.publishGroup(uid, id, members.get(id).keySet(), "app:NewFamilyMemberMsg", joined.toString());
    }

    /** A member signs in once a day. */
    JsonObject sign(Backend.Call c) {
        JsonObject f = family(c);
        if (f == null) return Backend.fail(Backend.NOT_FOUND, "No such family");
        String id = f.get("id").getAsString();
        if (roleOf(id, c.user).equals("NO_MEMBER")) return Backend.fail(Backend.BAD_REQUEST, "Only members sign in");
        if (signedToday(id + "/" + c.user)) return Backend.fail(Backend.BAD_REQUEST, "Signed in today already");
        signed.computeIfAbsent(id + "/" + c.user, k -> new ArrayList<>()).add(System.currentTimeMillis());
        for (String m : members.get(id).keySet()) b.account(m).add("familyDetailUser", card(id));
        JsonObject res = new JsonObject();
        res.addProperty("message", "Signed in");
        return Backend.ok(res);
    }

    /** The members by the prestige they contributed, the earlier joined first among equals. */
    JsonObject memberRank(Backend.Call c) {
        JsonObject f = family(c);
        if (f == null) return Backend.fail(Backend.NOT_FOUND, "No such family");
        JsonArray list = new JsonArray();
        for (String uid : byPrestige(f.get("id").getAsString())) {
            JsonObject p = person(uid);
            p.addProperty("prestige", String.valueOf(prestige(f.get("id").getAsString(), uid, Long.MIN_VALUE)));
            list.add(p);
        }
        JsonObject res = new JsonObject();
        res.add("list", list);
        res.addProperty("last", true);
        return Backend.ok(res);
    }

    /** The members, the owner first, then by role and the order they joined, with the prestige each contributed. */
    JsonObject memberList(Backend.Call c) {
        JsonObject f = family(c);
        if (f == null) return Backend.fail(Backend.NOT_FOUND, "No such family");
        String id = f.get("id").getAsString();
        JsonArray list = new JsonArray();
        for (String role : new String[]{"OWNER", "DEPUTY", "ELDER", "MEMBER"}) {
            for (Map.Entry<String, String> m : members.get(id).entrySet()) {
                if (!m.getValue().equals(role)) continue;
                JsonObject vo = person(m.getKey());
                vo.addProperty("memberId", m.getKey());
                vo.addProperty("role", role);
                vo.addProperty("totalPrestige", String.valueOf(prestige(id, m.getKey(), Long.MIN_VALUE)));
                list.add(vo);
            }
        }
        JsonObject res = new JsonObject();
        res.addProperty("memberCount", list.size());
        res.add("members", list);
        return Backend.ok(res);
    }

    private static int rankOf(String role) {
        return java.util.Arrays.asList("OWNER", "DEPUTY", "ELDER", "MEMBER").indexOf(role);
    }

    /** The owner names deputies; owner and deputies make those below them elders or members. */
    JsonObject setRole(Backend.Call c) {
        JsonObject f = family(c);
        if (f == null) return Backend.fail(Backend.NOT_FOUND, "No such family");
        String id = f.get("id").getAsString();
        String me = roleOf(id, c.user);
        String target = roleOf(id, c.string("userId"));
        String role = c.string("role");
        if (target.equals("NO_MEMBER") || rankOf(role) < 1) return Backend.fail(Backend.BAD_REQUEST, "No such member or role");
        if (!manager(me) || rankOf(me) >= rankOf(target) || (role.equals("DEPUTY") && !me.equals("OWNER")))
            return Backend.fail(Backend.BAD_REQUEST, "You may not change this member's role");
        members.get(id).put(c.string("userId"), role);
        return Backend.ok(new JsonObject());
    }

    /** Owner and deputies remove those below them. */
    JsonObject remove(Backend.Call c) {
        JsonObject f = family(c);
        if (f == null) return Backend.fail(Backend.NOT_FOUND, "No such family");
        String id = f.get("id").getAsString();
        String uid = c.string("userId");
        String me = roleOf(id, c.user);
        String target = roleOf(id, uid);
        if (target.equals("NO_MEMBER")) return Backend.fail(Backend.NOT_FOUND, "No such member");
        if (!manager(me) || rankOf(me) >= rankOf(target)) return Backend.fail(Backend.BAD_REQUEST, "You may not remove this member");
        members.get(id).remove(uid);
        b.account(uid).remove("familyId");
        b.account(uid).remove("familyDetailUser");
        for (String m : members.get(id).keySet()) b.account(m).add("familyDetailUser", card(id));
        return Backend.ok(new JsonObject());
    }

    /**
     * Whom a member may invite: fans, or friends (who follow each other). Recent chats are the IM's,
     * which this stand-in doesn't see, so that page is empty.
     */
    JsonObject invitable(Backend.Call c) {
        String type = c.string("type");
        Set<String> fans = b.fansOf(c.user);
        JsonArray list = new JsonArray();
        for (String uid : fans) {
            if ("FANS".equals(type) || ("FRIEND".equals(type) && b.followsOf(c.user).contains(uid))) list.add(person(uid));
        }
        JsonObject res = new JsonObject();
        res.add("list", list);
        return Backend.ok(res);
    }

    /**
     * A member invites a user who is in no family: the invitation card (the family's name, badge
     * and size) is sent from the member to the user through the IM, as the server would.
     */
    JsonObject invite(Backend.Call c) {
        JsonObject f = family(c);
        if (f == null) return Backend.fail(Backend.NOT_FOUND, "No such family");
        String id = f.get("id").getAsString();
        String uid = c.string("invitationUserId");
        if (roleOf(id, c.user).equals("NO_MEMBER")) return Backend.fail(Backend.BAD_REQUEST, "Only members invite");
        if (uid == null || b.account(uid) == null) return Backend.fail(Backend.NOT_FOUND, "No such user");
        if (b.account(uid).has("familyId")) return Backend.fail(Backend.BAD_REQUEST, "The user is in a family already");
        b.log("family " + id + ": " + c.user + " invited " + uid);
        RongIMClient.publishPrivate(c.user, uid, "app:FamilyJoinRecommendMsg", joinCard(f, c.user).toString());
        return Backend.ok(new com.google.gson.JsonPrimitive(true));
    }

    JsonObject information(Backend.Call c) {
        JsonObject f = family(c);
        if (f == null) return Backend.fail(Backend.NOT_FOUND, "No such family");
        JsonObject info = new JsonObject();
        info.add("name", f.get("name"));
        info.add("declaration", f.get("declaration"));
        info.add("cover", f.get("cover"));
        return Backend.ok(info);
    }

    /** The owner and deputies change the notice and the badge picture. */
    JsonObject update(Backend.Call c) {
        JsonObject f = family(c);
        if (f == null) return Backend.fail(Backend.NOT_FOUND, "No such family");
        String id = f.get("id").getAsString();
        if (!manager(roleOf(id, c.user))) return Backend.fail(Backend.BAD_REQUEST, "Only the family's managers change its information");
        String declaration = c.string("declaration");
        if (declaration != null) f.addProperty("declaration", declaration);
        JsonElement cover = c.object().get("cover");
        if (cover != null && cover.isJsonObject()) f.addProperty("cover", b.mediaUrl(cover.getAsJsonObject().get("key").getAsString()));
        for (String m : members.get(id).keySet()) b.account(m).add("familyDetailUser", card(id));
        JsonObject res = new JsonObject();
        res.addProperty("message", "Saved");
        return Backend.ok(res);
    }

    /** The group chat's name and picture: its family's. */
    JsonObject groupInfo(Backend.Call c) {
        JsonObject f = families.get(c.string("uid"));
        if (f == null) return Backend.fail(Backend.NOT_FOUND, "No such group");
        JsonObject g = new JsonObject();
        g.add("id", f.get("id"));
        g.add("name", f.get("name"));
        g.add("cover", f.get("cover"));
        return Backend.ok(g);
    }

    /** A chat sender's name and portrait (the member card of a group chat), from their account. */
    JsonObject chatUserInfo(Backend.Call c) {
        JsonObject a = b.account(c.string("targetId"));
        if (a == null) return Backend.fail(Backend.NOT_FOUND, "No such user");
        JsonObject u = new JsonObject();
        u.add("nickname", a.get("nickname"));
        u.add("avatar", a.get("avatar"));
        // Their role in their family and the caller's there, by which the card offers management.
        String family = a.has("familyId") ? a.get("familyId").getAsString() : null;
        u.addProperty("role", family == null ? "NO_MEMBER" : roleOf(family, c.string("targetId")));
        u.addProperty("myRole", family == null ? "NO_MEMBER" : roleOf(family, c.user));
        return Backend.ok(u);
    }

    /** The members by what they offered (the prestige they contributed), with the caller's place. */
    JsonObject offerings(Backend.Call c) {
        JsonObject res = memberRank(c);
        if (res.get("code").getAsInt() != Backend.OK) return res;
        JsonObject data = res.getAsJsonObject("data");
        List<String> ids = byPrestige(family(c).get("id").getAsString());
        JsonObject me = person(c.user);
        data.add("avatar", me.get("avatar"));
        data.add("nickName", me.get("nickName"));
        data.addProperty("prestige", String.valueOf(ids.contains(c.user) ? prestige(family(c).get("id").getAsString(), c.user, Long.MIN_VALUE) : 0));
        data.addProperty("rank", ids.contains(c.user) ? String.valueOf(ids.indexOf(c.user) + 1) : "-");
        return res;
    }

    /**
     * The family's close friends: the pairs with a member in them, by the intimacy their gifts
     * raised (the woman on the right), with the caller's own first pair.
     */
    JsonObject intimacyRank(Backend.Call c) {
        JsonObject f = family(c);
        if (f == null) return Backend.fail(Backend.NOT_FOUND, "No such family");
        Set<String> ids = members.get(f.get("id").getAsString()).keySet();
        List<Map.Entry<String, Integer>> pairs = new ArrayList<>();
        for (Map.Entry<String, Integer> e : b.intimacies.entrySet()) {
            String[] two = e.getKey().split("-");
            if (e.getValue() > 0 && (ids.contains(two[0]) || ids.contains(two[1]))) pairs.add(e);
        }
        pairs.sort((x, y) -> y.getValue() - x.getValue());
        JsonArray list = new JsonArray();
        JsonObject res = new JsonObject();
        res.addProperty("ranked", false);
        for (Map.Entry<String, Integer> e : pairs) {
            String[] two = e.getKey().split("-");
            if (b.account(two[0]).has("gender") && "FEMALE".equals(b.account(two[0]).get("gender").getAsString())) two = new String[]{two[1], two[0]};
            JsonObject r = new JsonObject();
            r.add("maleAvatar", b.account(two[0]).get("avatar"));
            r.add("maleNickName", b.account(two[0]).get("nickname"));
            r.add("femaleAvatar", b.account(two[1]).get("avatar"));
            r.add("femaleNickName", b.account(two[1]).get("nickname"));
            r.addProperty("intimacy", String.valueOf(e.getValue()));
            list.add(r);
            if (!res.get("ranked").getAsBoolean() && (two[0].equals(c.user) || two[1].equals(c.user))) {
                for (String k : r.keySet()) res.add(k, r.get(k));
                res.addProperty("ranked", true);
                res.addProperty("rank", String.valueOf(list.size()));
            }
        }
        res.add("list", list);
        res.addProperty("last", true);
        return Backend.ok(res);
    }

    /** The family's members by the prestige they contributed, the earlier joined first among equals. */
    private List<String> byPrestige(String familyId) {
        List<String> ids = new ArrayList<>(members.get(familyId).keySet());
        ids.sort((x, y) -> prestige(familyId, y, Long.MIN_VALUE) - prestige(familyId, x, Long.MIN_VALUE));
        return ids;
    }

    /** Until when each muted member is muted ("familyId/uid" to ms). */
    private final Map<String, Long> muted = new HashMap<>();

    /** Until when the member is muted in the family (ms; 0 if never muted). */
    private long mutedUntil(String familyId, String uid) {
        return muted.getOrDefault(familyId + "/" + uid, 0L);
    }

    private static String time(long ms) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(ms));
    }

    /** The refusal of a muted member's message to the family's group chat (the check's target, or the greeted family), naming the end; null if not muted. */
    JsonObject refuseMuted(Backend.Call c) {
        long until = mutedUntil(c.string("targetId", "familyId"), c.user);
        return until > b.now() ? Backend.fail(Backend.BAD_REQUEST, "You are muted in the family until " + time(until)) : null;
    }

    /**
     * A member welcomes another member, named by their nickname (the join row's): the welcome goes
     * into the family's group chat as the welcoming member's message. A muted member sends none.
     */
    JsonObject welcome(Backend.Call c) {
        String id = c.string("roomId");
        if (id == null || !families.containsKey(id)) return Backend.fail(Backend.NOT_FOUND, "No such family");
        if (roleOf(id, c.user).equals("NO_MEMBER")) return Backend.fail(Backend.BAD_REQUEST, "Only members welcome");
        if (mutedUntil(id, c.user) > b.now()) return Backend.fail(Backend.BAD_REQUEST, "You are muted in the family");
        String nickname = c.string("userId");
        String uid = null;
        for (String m : members.get(id).keySet()) {
            if (!m.equals(c.user) && b.account(m).has("nickname") && b.account(m).get("nickname").getAsString().equals(nickname)) uid = m;
        }
        if (uid == null) return Backend.fail(Backend.NOT_FOUND, "No such member");
        JsonObject text = new JsonObject();
        text.addProperty("content", "Welcome " + nickname + " to the family!");
        RongIMClient.publishGroup(c.user, id, members.get(id).keySet(), "RC:TxtMsg", text.toString());
        b.log("family " + id + ": " + c.user + " welcomed " + uid);
        return Backend.ok(new JsonObject());
    }

    /** The rules of the group chat's rank pages, as offerings and intimacyRank apply them. */
    JsonObject rankExplain(Backend.Call c) {
        String rank = c.string("rankExplain");
        JsonObject e = new JsonObject();
        if ("FAMILY_MEMBER".equals(rank)) {
            e.addProperty("typeExplain", "Contribution ranking");
            e.addProperty("firstExplain", "Members rank by the prestige they brought the family in all, the most first; among equals, the one who joined first.");
            e.addProperty("secondExplain", "How prestige is earned");
            e.addProperty("thirdExplain", "Each day's sign-in earns " + SIGN_PRESTIGE + "; each coin of a gift the member sent in a live room since joining earns 1.");
        } else if ("CLOSE_FRIEND".equals(rank)) {
            e.addProperty("typeExplain", "Close-friend ranking");
            e.addProperty("firstExplain", "Pairs with a family member in them rank by their intimacy, the highest first; your place is your closest pair's.");
            e.addProperty("secondExplain", "How intimacy grows");
            e.addProperty("thirdExplain", "Each coin of a gift one of the pair sends the other, in a chat or a room, adds 1 to their intimacy.");
        } else {
            return Backend.fail(Backend.BAD_REQUEST, "No such ranking");
        }
        return Backend.ok(e);
    }

    /** Someone ranking above a member mutes them in the family for the minutes picked; the text names them and the end. */
    JsonObject mute(Backend.Call c) {
        JsonObject f = family(c);
        if (f == null) return Backend.fail(Backend.NOT_FOUND, "No such family");
        String id = f.get("id").getAsString();
        String uid = c.string("userId", "familyMemberId");
        String target = roleOf(id, uid);
        if (target.equals("NO_MEMBER")) return Backend.fail(Backend.NOT_FOUND, "No such member");
        int me = rankOf(roleOf(id, c.user));
        if (me < 0 || me >= rankOf(target)) return Backend.fail(Backend.BAD_REQUEST, "Only someone ranking above the member may mute them");
        JsonElement given = c.object().get("minutes");
        long minutes = given == null ? 0 : given.getAsLong();
        if (minutes <= 0) return Backend.fail(Backend.BAD_REQUEST, "Pick how long");
        long until = b.now() + minutes * 60_000;
        muted.put(id + "/" + uid, until);
        b.log("family " + id + ": " + c.user + " muted " + uid + " for " + minutes + " min");
        String span = minutes % 1440 == 0 ? minutes / 1440 + " day" : minutes % 60 == 0 ? minutes / 60 + " hour" : minutes + " minute";
        JsonObject res = new JsonObject();
        res.addProperty("text", b.account(uid).get("nickname").getAsString() + " is muted for " + span + (span.startsWith("1 ") ? "" : "s")
                + ", until " + time(until));
        return Backend.ok(res);
    }
}
