// Part of the backend stand-in (see Backend.java): the paths of home and discovery, i.e. user
// search, rankings, fate, reports and blocks, the home's top entries and the tribes (clans) with
// their members, what the operators post (banners, popup notices, matchmakers, the mobile guide)
// and the hundred-responses switch. What it keeps stands in Backend's maps.
package com.meldatra.tmyl.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class HomeArea implements Backend.Area {
    private final Backend b;
    private final List<JsonObject> reports = new ArrayList<>();
    /** Whom each user greeted. */
    private final Map<String, Set<String>> greeted = new HashMap<>();
    /** The members of each tribe, by its id. */
    private final Map<String, Set<String>> clanMembers = new HashMap<>();
    /** Each user's matchmaker. */
    private final Map<String, String> matchmakerOf = new HashMap<>();

    HomeArea(Backend backend) {
        b = backend;
    }

    @Override
    public JsonObject serve(Backend.Call c) {
        switch (c.path) {
            case "home/v1/home/search":
                return search(c);
            case "user/v1/block":
            case "user/v1/unblock":
                return block(c);
            case "userCenter/v1/blackList":
                return blackList(c);
            case "user/v1/report":
                return report(c);
            case "user/v1/accostFemale":
                return accost(c);
            case "user/v1/greet":
            case "msg/v2/greet":
                return greet(c);
            case "home/v3/home/top":
                return homeTop(c);
            case "home/v1/getTvWallNewsRecords":
                return tvWallNews();
            case "clans/v1/clansList":
                return clansList(c);
            case "clans/v1/joinClan":
                return joinClan(c);
            case "clans/v1/userClan":
                return userClan(c);
            case "home/v1/home/banner":
                JsonObject banners = new JsonObject();
                banners.add("banners", Backend.page(b.banners, 0));
                return Backend.ok(banners);
            case "other/v1/popupNotice":
                JsonObject notices = new JsonObject();
                notices.add("list", Backend.page(b.notices, 0));
                return Backend.ok(notices);
            case "home/v3/home/matchmaker":
                return matchmaker(c);
            case "activity/v1/guide/mobile/info":
                return b.mobileGuide ? Backend.ok(new JsonObject()) : Backend.fail(Backend.NOT_FOUND, "No guide");
            case "user/v1/hundredResponses":
                // Open to anchors; "enable" is the anchor's own switch.
                JsonObject hundred = new JsonObject();
                hundred.addProperty("enableHundredResponse", "ANCHOR".equals(b.account(c.user).get("role").getAsString()));
                hundred.addProperty("enable", b.account(c.user).has("hundredResponses") && b.account(c.user).get("hundredResponses").getAsBoolean());
                return Backend.ok(hundred);
            case "user/v1/hundredResSwitch":
                b.account(c.user).addProperty("hundredResponses", "true".equals(c.string("status")));
                return Backend.ok(new JsonObject());
            default:
                return null;
        }
    }

    /** Users whose id is the key, or whose nickname holds it. */
    JsonObject search(Backend.Call c) {
        String key = c.string("key");
        JsonArray users = new JsonArray();
        for (JsonObject a : b.otherUsers(c.user)) {
            String name = a.has("nickname") ? a.get("nickname").getAsString() : "";
            if (key == null || !(a.get("id").getAsString().equals(key) || name.contains(key))) continue;
            users.add(simpleUser(a));
        }
        JsonObject result = new JsonObject();
        result.add("users", users);
        return Backend.ok(result);
    }

    /** user/v1/block puts the user on the caller's black list, user/v1/unblock takes them off. */
    JsonObject block(Backend.Call c) {
        String uid = c.string("uid", "toUid");
        if (uid == null || b.account(uid) == null) return Backend.fail(Backend.NOT_FOUND, "No such user");
        if (uid.equals(c.user)) return Backend.fail(Backend.BAD_REQUEST, "You can't block yourself");
        if (c.path.endsWith("unblock")) b.blocksOf(c.user).remove(uid);
        else b.blocksOf(c.user).add(uid);
        return Backend.ok(new JsonObject());
    }

    JsonObject blackList(Backend.Call c) {
        List<JsonObject> users = new ArrayList<>();
        for (String id : b.blocksOf(c.user)) {
            JsonObject u = new JsonObject();
            u.addProperty("id", id);
            u.add("name", b.account(id).get("nickname"));
            u.add("avatar", b.account(id).get("avatar"));
            users.add(u);
        }
        JsonObject result = new JsonObject();
        result.add("list", Backend.page(users, c.page()));
        result.addProperty("last", (c.page() + 1) * Backend.PAGE_SIZE >= users.size());
        return Backend.ok(result);
    }

    /** A report is kept for the operators' review; one without a reason is refused. */
    JsonObject report(Backend.Call c) {
        JsonObject r = c.object().deepCopy();
        if (!r.has("reason")) return Backend.fail(Backend.BAD_REQUEST, "Please choose a reason");
        String uid = c.string("uid");
        if (uid == null || b.account(uid) == null) return Backend.fail(Backend.NOT_FOUND, "No such user");
        r.addProperty("from", c.user);
        reports.add(r);
        b.log("report by " + c.user + ": " + r);
        return Backend.ok(new JsonObject());
    }

    /** A woman is accosted once by each user, with his greeting; the reply is whether she may be accosted again (no). */
    JsonObject accost(Backend.Call c) {
        String uid = c.string("uid");
        JsonObject target = uid == null ? null : b.account(uid);
        if (target == null) return Backend.fail(Backend.NOT_FOUND, "No such user");
        if (!target.has("gender") || !"FEMALE".equals(target.get("gender").getAsString())) return Backend.fail(Backend.BAD_REQUEST, "Only women can be accosted");
        if (!b.accostsOf(c.user).add(uid)) return Backend.fail(Backend.BAD_REQUEST, "You have accosted her");
        // The accost says the man's first text greeting (greeting settings) to her in their chat.
        List<JsonObject> mine = b.greetings.get(c.user);
        for (JsonObject g : mine == null ? new ArrayList<JsonObject>() : mine) {
            if (!"TEXT".equals(g.get("type").getAsString())) continue;
            JsonObject text = new JsonObject();
            text.add("content", g.get("message"));
            RongIMClient.publishPrivate(c.user, uid, "RC:TxtMsg", text.toString());
            break;
        }
        return Backend.ok(new JsonPrimitive(false));
    }

    /** A greeting is sent once to a user; a second one is not sent, and says so. */
    JsonObject greet(Backend.Call c) {
        String uid = c.string("uid", "toUid");
        if (uid == null || b.account(uid) == null) return Backend.fail(Backend.NOT_FOUND, "No such user");
        boolean sent = greeted.computeIfAbsent(c.user, k -> new LinkedHashSet<>()).add(uid);
        if (c.path.startsWith("user/")) return sent ? Backend.ok(new JsonObject()) : Backend.fail(Backend.BAD_REQUEST, "You have greeted this user");
        JsonObject vo = new JsonObject();
        vo.addProperty("greet", sent);
        if (!sent) vo.addProperty("tips", "You have greeted this user");
        return Backend.ok(vo);
    }

    /** The home's top entries (the games the home screens offer) and the tribes. */
    JsonObject homeTop(Backend.Call c) {
        JsonArray games = new JsonArray();
        for (String type : new String[]{"ONE_KEY_MATCH", "HUNDRED_RESPONSES", "TOPIC_SQUARE", "VIDEO_DATING", "VOICE_ROOM"}) {
            JsonObject game = new JsonObject();
            game.addProperty("type", type);
            games.add(game);
        }
        JsonObject result = new JsonObject();
        result.add("topGames", games);
        JsonObject clans = new JsonObject();
        clans.add("clansVoList", Backend.page(clans(c.user), 0));
        result.add("clans", clans);
        return Backend.ok(result);
    }

    /** The TV wall's news lines: every gift sent in a room (RoomArea.roomGifts) goes on the wall, the newest first. */
    JsonObject tvWallNews() {
        JsonArray contents = new JsonArray();
        List<JsonObject> gifts = b.roomGifts();
        for (int i = gifts.size() - 1; i >= 0 && contents.size() < Backend.PAGE_SIZE; i--) {
            JsonObject sent = gifts.get(i);
            contents.add(b.account(sent.get("from").getAsString()).get("nickname").getAsString() + " sent "
                    + b.account(sent.get("to").getAsString()).get("nickname").getAsString() + " "
                    + sent.get("name").getAsString() + " x" + sent.get("count").getAsInt());
        }
        JsonObject result = new JsonObject();
        result.add("contents", contents);
        result.addProperty("title", "TV wall");
        result.addProperty("subtitle", "Gifts sent in the rooms");
        result.addProperty("conditions", "Every gift sent in a room goes on the wall");
        return Backend.ok(result);
    }

    /** The tribes as the user sees them: joined or not, with their member count. */
    List<JsonObject> clans(String user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject clan : b.clans) {
            JsonObject vo = clan.deepCopy();
            Set<String> members = clanMembers.computeIfAbsent(clan.get("id").getAsString(), k -> new LinkedHashSet<>());
            vo.addProperty("join", members.contains(user));
            vo.addProperty("memberNum", members.size());
            JsonArray avatars = new JsonArray();
            for (String m : members) avatars.add(b.account(m).get("avatar"));
            vo.add("avatarList", avatars);
            list.add(vo);
        }
        return list;
    }

    JsonObject clansList(Backend.Call c) {
        List<JsonObject> list = clans(c.user);
        JsonObject result = new JsonObject();
        result.add("list", Backend.page(list, c.page()));
        return Backend.ok(result);
    }

    /** JOIN puts the user in the tribe, EXIT takes them out; joining twice or leaving one not joined is refused. */
    JsonObject joinClan(Backend.Call c) {
        String id = c.string("id");
        if (b.clans.stream().noneMatch(clan -> clan.get("id").getAsString().equals(id))) return Backend.fail(Backend.NOT_FOUND, "No such tribe");
        Set<String> members = clanMembers.computeIfAbsent(id, k -> new LinkedHashSet<>());
        boolean join = "JOIN".equals(c.string("action"));
        if (join ? !members.add(c.user) : !members.remove(c.user)) {
            return Backend.fail(Backend.BAD_REQUEST, join ? "You are in this tribe" : "You are not in this tribe");
        }
        return Backend.ok(new JsonObject());
    }

    /** The tribes the user (sent as familyId) joined, as the caller sees them. */
    JsonObject userClan(Backend.Call c) {
        String uid = c.string("familyId");
        List<JsonObject> joined = new ArrayList<>();
        for (JsonObject vo : clans(c.user)) {
            if (clanMembers.get(vo.get("id").getAsString()).contains(uid)) joined.add(vo);
        }
        JsonObject result = new JsonObject();
        result.add("list", Backend.page(joined, 0));
        return Backend.ok(result);
    }

    /** The user's matchmaker: one of the operators' matchmakers, assigned at the first call and kept; none while there is none. */
    JsonObject matchmaker(Backend.Call c) {
        String id = matchmakerOf.get(c.user);
        if (id == null) {
            List<String> others = new ArrayList<>(b.matchmakers);
            others.remove(c.user);
            if (others.isEmpty()) return Backend.ok(new JsonObject());
            id = others.get(matchmakerOf.size() % others.size());
            matchmakerOf.put(c.user, id);
        }
        return Backend.ok(b.roomUser(id));
    }

    static JsonObject simpleUser(JsonObject a) {
        JsonObject u = new JsonObject();
        for (String k : new String[]{"id", "nickname", "avatar", "gender"}) {
            if (a.has(k)) u.add(k, a.get(k));
        }
        Backend.putAge(u, a);
        return u;
    }
}
