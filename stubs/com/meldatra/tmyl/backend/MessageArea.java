// Stand-in for the backend's messages-and-calls paths (part of the server behind api/SAPI.java).
// Greetings (greeting settings) are kept per user. Friends: users who follow each other; a
// follower not followed back asks to be one. Gifts in a chat come from a small catalogue; their
// coins go from the sender's wallet to the pair's intimacy, and the gift message is published
// through the IM stand-in's server API (a gift sent in a room goes into the room, as RoomArea's do).
// The gift list carries the gift activity (ActivityArea) and the egg machine (LuckArea.EGG), and a
// gift sent in a chat is kept for the activity's ranking. A pair's intimacy detail gives its level:
// each level begins at its INTIMACY_LEVELS value, and the levels reached are unlocked; a gift (in a
// chat or a room) that lifts the pair to a new level has the server tell each of the two in their
// private chat (an intimacy message from the other, with the call buttons). A call costs the callee's price a minute (voicePrice /
// videoPrice, none unless set), which the caller's coins must cover; it is refused to a user who
// blocked the caller or is busy. A call rings on the server from its ringing report until its callee
// answers it (call/v1/accept), it is hung up (the call SDK's server callback) or the ring times out;
// while it rings or is connected both users are busy. A connected call that ends costs the caller its
// started minutes at the callee's price when answered, and is kept as a call record of both users.
package com.meldatra.tmyl.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import io.rong.calllib.RongCallClient;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class MessageArea implements Backend.Area {
    static final int BUSY = 3001;
    static final int NO_COINS = 3002;
    /** How long an unanswered call rings before the server ends it. */
    static final long RING_MILLIS = 60_000;

    private final Backend b;
    /** Ringing and connected calls by id: caller, callee, when the ringing was reported and, once answered, when and the price. */
    private final Map<String, JsonObject> calls = new HashMap<>();
    /** The calls that connected and ended, oldest first. */
    private final List<JsonObject> records = new ArrayList<>();
    private int nextGreetingId;
    /** The page of the friend lists each user read last. */
    private final Map<String, Integer> friendPage = new HashMap<>();

    MessageArea(Backend b) {
        this.b = b;
        RongCallClient.ServerCallback.hangUp = callId -> {
            synchronized (b) {
                JsonObject call = calls.remove(callId);
                if (call != null && call.has("acceptedAt")) keepRecord(call);
            }
        };
    }

    @Override
    public JsonObject serve(Backend.Call c) {
        switch (c.path) {
            case "user/v1/simpleInfo":
                return simpleInfo(c);
            case "msg/v1/myFriends":
                return myFriends(c);
            case "msg/v1/dealFriendApply":
                // Agreeing follows the applicant back: the two are friends.
                return friendOrNot(c, true);
            case "msg/v1/deleteFriend":
                return friendOrNot(c, false);
            case "msg/v1/friendIdList":
                return friendIds(c);
            case "user/action/v1/report":
                // The user's actions are kept for the operators' statistics.
                b.log("action of " + c.user + ": " + c.string("event"));
                return Backend.ok(new JsonObject());
            case "user/v1/getGreetMessages":
                return greetMessages(c);
            case "user/v1/saveGreetMessage":
                return saveGreetMessage(c);
            case "user/v1/deleteGreetMessage":
                b.greetings.computeIfAbsent(c.user, k -> new ArrayList<>()).removeIf(g -> g.get("id").getAsString().equals(c.string("id")));
                return Backend.ok(new JsonObject());
            case "gift/v1/list":
                return giftList(c);
            case "gift/v1/sendGift":
                return sendGift(c);
            case "intimacy/v1/detail":
                return intimacyDetail(c);
            case "call/v1/getCallInfo":
                return callInfo(c);
            case "call/v2/call":
                return call(c);
            case "call/v1/ringing":
                return ringing(c);
            case "call/v1/accept":
                return accept(c);
            case "msg/v1/audioRecordList":
                return audioRecords(c);
            default:
                return null;
        }
    }

    static int intOf(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? 0 : v.getAsInt();
    }

    /** A user as the chat shows them (name, picture, city) and the caller's intimacy with them. */
    JsonObject simpleInfo(Backend.Call c) {
        String uid = c.string("uid");
        JsonObject a = uid == null ? null : b.account(uid);
        if (a == null) return Backend.fail(Backend.NOT_FOUND, "No such user");
        JsonObject info = new JsonObject();
        info.addProperty("userId", uid);
        for (String key : new String[]{"nickname", "avatar", "city"}) {
            if (a.has(key)) info.add(key, a.get(key));
        }
        int intimacy = intimacy(c.user, uid);
        info.addProperty("intimacy", String.valueOf(intimacy));
        info.addProperty("isIntimacy", intimacy > 0);
        return Backend.ok(info);
    }

    /** The intimacy of two users: the coins of the gifts between them. */
    int intimacy(String one, String other) {
        Integer v = b.intimacies.get(pair(one, other));
        return v == null ? 0 : v;
    }

    /** The intimacy each level of a pair begins at. */
    static final int[] INTIMACY_LEVELS = {1, 100, 1000, 10000};

    /** The caller's intimacy with the user: its value, level, how it rises and the levels reached. */
    JsonObject intimacyDetail(Backend.Call c) {
        String uid = c.string("targetUserId");
        JsonObject a = uid == null ? null : b.account(uid);
        if (a == null) return Backend.fail(Backend.NOT_FOUND, "No such user");
        int intimacy = intimacy(c.user, uid);
        int level = level(intimacy);
        JsonObject res = new JsonObject();
        res.add("avatar", b.account(c.user).get("avatar"));
        res.add("targetAvatar", a.get("avatar"));
        res.addProperty("text", "Intimacy with " + a.get("nickname").getAsString() + ": " + intimacy + ", level " + level);
        res.addProperty("subTitle", "How it rises");
        res.addProperty("subText", "Each coin of the gifts between you adds 1. " + (level < INTIMACY_LEVELS.length
                ? (INTIMACY_LEVELS[level] - intimacy) + " more to level " + (level + 1) + "." : "You are at the highest level."));
        res.addProperty("subTitle2", "Levels");
        JsonArray levels = new JsonArray();
        for (int i = 0; i < INTIMACY_LEVELS.length; i++) {
            JsonObject l = new JsonObject();
            l.addProperty("unlock", i < level);
            l.addProperty("text", "Level " + (i + 1) + ": from " + INTIMACY_LEVELS[i]);
            levels.add(l);
        }
        res.add("subText2List", levels);
        return Backend.ok(res);
    }

    /** The level of an intimacy: how many levels' starts it has reached. */
    static int level(int intimacy) {
        int level = 0;
        while (level < INTIMACY_LEVELS.length && intimacy >= INTIMACY_LEVELS[level]) level++;
        return level;
    }

    /**
     * Intimacy risen to a new level: each of the two gets the unlock in their private chat, sent from
     * the other (its target), with the new intimacy, the level reached and the call buttons.
     */
    void sendUnlock(String one, String other, int before, int now) {
        if (level(now) == level(before)) return;
        for (String[] side : new String[][]{{one, other}, {other, one}}) {
            JsonObject target = b.account(side[0]);
            JsonObject msg = new JsonObject();
            msg.addProperty("targetId", side[0]);
            msg.add("targetNickname", target.get("nickname"));
            msg.add("targetAvatar", target.get("avatar"));
            msg.add("targetCity", target.get("city"));
            msg.addProperty("intimacy", String.valueOf(now));
            msg.addProperty("isIntimacy", true);
            msg.addProperty("text", "Level " + level(now) + " reached: intimacy " + now);
            msg.addProperty("showVoiceCall", true);
            msg.addProperty("showVideoCall", true);
            RongIMClient.publishPrivate(side[0], side[1], "app:IntimacyMsg", msg.toString(), false);
        }
    }

    static String pair(String one, String other) {
        return one.compareTo(other) < 0 ? one + "-" + other : other + "-" + one;
    }

    /** The ids of the caller's friends (users who follow each other). */
    JsonObject friendIds(Backend.Call c) {
        JsonArray ids = new JsonArray();
        for (String id : b.fansOf(c.user)) {
            if (b.followsOf(c.user).contains(id)) ids.add(id);
        }
        JsonObject result = new JsonObject();
        result.add("list", ids);
        return Backend.ok(result);
    }

    /**
     * Friends (tab 0) follow each other; friend requests (tab 1) are the fans the caller doesn't
     * follow back. A refresh starts at the first page, each further call takes the next.
     */
    JsonObject myFriends(Backend.Call c) {
        boolean friends = intOf(c.object(), "tab") == 0;
        Set<String> mine = b.followsOf(c.user);
        List<JsonObject> users = new ArrayList<>();
        for (String id : b.fansOf(c.user)) {
            if (mine.contains(id) != friends) continue;
            JsonObject u = listed(id);
            u.add("area", b.account(id).get("city"));
            users.add(u);
        }
        JsonElement refresh = c.object().get("refresh");
        int page = refresh != null && !refresh.getAsBoolean() && friendPage.containsKey(c.user) ? friendPage.get(c.user) + 1 : 0;
        friendPage.put(c.user, page);
        JsonObject result = new JsonObject();
        result.add("users", Backend.page(users, page));
        result.addProperty("last", (page + 1) * Backend.PAGE_SIZE >= users.size());
        return Backend.ok(result);
    }

    /** Agrees to a friend request (follows back) or ends a friendship (neither follows the other). */
    JsonObject friendOrNot(Backend.Call c, boolean friend) {
        String uid = c.string("userId");
        if (uid == null || b.account(uid) == null) return Backend.fail(Backend.NOT_FOUND, "No such user");
        if (friend) {
            if (!b.followsOf(uid).contains(c.user)) return Backend.fail(Backend.BAD_REQUEST, "No friend request from this user");
            b.followsOf(c.user).add(uid);
        } else {
            b.followsOf(c.user).remove(uid);
            b.followsOf(uid).remove(c.user);
        }
        return Backend.ok(new JsonObject());
    }

    /** The caller's greetings; a text greeting passes the review at once. */
    JsonObject greetMessages(Backend.Call c) {
        JsonArray data = new JsonArray();
        for (JsonObject g : b.greetings.computeIfAbsent(c.user, k -> new ArrayList<>())) data.add(g);
        JsonObject vo = new JsonObject();
        vo.add("data", data);
        vo.addProperty("tips", "Your greeting goes to the women you say hi to");
        return Backend.ok(vo);
    }

    JsonObject saveGreetMessage(Backend.Call c) {
        String message = c.string("message");
        if (message == null || message.trim().isEmpty()) return Backend.fail(Backend.BAD_REQUEST, "Please enter a greeting");
        JsonObject g = new JsonObject();
        g.addProperty("id", "gm" + (++nextGreetingId));
        String type = c.string("type") == null ? "TEXT" : c.string("type");
        // A voice greeting is the uploaded recording's key: it is given back as its address in the media store.
        g.addProperty("message", "VOICE".equals(type) ? b.mediaUrl(message.trim()) : message.trim());
        g.addProperty("type", type);
        g.addProperty("verifyState", "PASS");
        b.greetings.computeIfAbsent(c.user, k -> new ArrayList<>()).add(g);
        return Backend.ok(new JsonObject());
    }

    /** The gifts on sale: id, name and coins. */
    static final String[][] GIFTS = {{"g1", "Rose", "1"}, {"g2", "Heart", "10"}, {"g3", "Car", "100"}};

    static String[] gift(String id) {
        for (String[] g : GIFTS) if (g[0].equals(id)) return g;
        return null;
    }

    /** A catalogue gift as the gift dialog lists it. */
    static JsonObject giftVO(String[] g) {
        JsonObject vo = new JsonObject();
        vo.addProperty("id", g[0]);
        vo.addProperty("title", g[1]);
        vo.addProperty("icon", "gift/" + g[0] + ".png");
        vo.addProperty("coins", Integer.parseInt(g[2]));
        return vo;
    }

    /** The gifts a user can send, and who they go to. */
    JsonObject giftList(Backend.Call c) {
        JsonArray normal = new JsonArray();
        for (String[] g : GIFTS) normal.add(giftVO(g));
        normal.add(LuckArea.eggEntry());
        JsonObject result = new JsonObject();
        result.add("activityGiftVO", ActivityArea.activityGifts());
        result.add("normal", normal);
        result.add("backpackGifts", LuckArea.backpackGifts(b, c.user));
        String uid = c.string("uid");
        if (uid != null && b.account(uid) != null) result.add("user", b.roomUser(uid));
        return Backend.ok(result);
    }

    /**
     * A gift takes its coins from the sender's wallet and adds them to the pair's intimacy; the
     * server posts the gift message into their chat when asked to, or into the room it was sent in.
     */
    JsonObject sendGift(Backend.Call c) {
        String gid = c.string("gid");
        boolean fromBag = gid != null && gid.startsWith(LuckArea.BAG);
        String[] g = gift(fromBag ? gid.substring(LuckArea.BAG.length()) : gid);
        if (LuckArea.EGG.equals(gid)) g = LuckArea.drawEgg(b);
        String to = c.string("uid");
        if (g == null) return Backend.fail(Backend.NOT_FOUND, "No such gift");
        if (to == null || b.account(to) == null) return Backend.fail(Backend.NOT_FOUND, "No such user");
        if (to.equals(c.user)) return Backend.fail(Backend.BAD_REQUEST, "You can't give yourself a gift");
        String roomId = c.string("roomId");
        JsonObject room = roomId == null ? null : b.room(roomId);
        if (roomId != null && room == null) return Backend.fail(Backend.NOT_FOUND, "The room is closed");
        int count = Math.max(1, intOf(c.object(), "num"));
        int cost = Integer.parseInt(g[2]) * count;
        JsonObject wallet = b.account(c.user).getAsJsonObject("wallet");
        if (fromBag) {
            if (!LuckArea.takeFromBackpack(b, c.user, g[0], count)) return Backend.fail(Backend.BAD_REQUEST, "Not so many in your backpack");
        } else if (intOf(wallet, "coins") < cost) {
            return Backend.fail(NO_COINS, "Not enough coins for this gift");
        } else {
            wallet.addProperty("coins", intOf(wallet, "coins") - cost);
        }
        int before = intimacy(c.user, to);
        b.intimacies.put(pair(c.user, to), before + cost);
        if (room == null) b.activity.keepChatGift(c.user, g, cost);
        JsonElement byServer = c.object().get("sendMsgByServer");
        if (room != null) {
            // Sent in a room: the gift goes into the room's chat room and counts as a room gift.
            RoomArea.postGift(b, room, c.user, to, g, count, cost);
        } else if (byServer != null && byServer.getAsBoolean()) {
            JsonObject msg = new JsonObject();
            msg.addProperty("giftName", g[1]);
            msg.addProperty("giftImgUrl", "gift/" + g[0] + ".png");
            msg.addProperty("giftCount", count);
            msg.addProperty("receiverId", to);
            RongIMClient.publishPrivate(c.user, to, "app:GiftMsg", msg.toString());
        }
        sendUnlock(c.user, to, before, before + cost);
        // Sent: true (SAPI.sendGift reads a Boolean, presentGiftV2 any value).
        return Backend.ok(new JsonPrimitive(true));
    }

    /** The caller's own call switches: a kind of call is on once its price is set. */
    JsonObject callInfo(Backend.Call c) {
        JsonObject me = b.account(c.user);
        JsonObject info = new JsonObject();
        info.addProperty("enableVoiceCall", intOf(me, "voicePrice") > 0);
        info.addProperty("enableVideoCall", intOf(me, "videoPrice") > 0);
        return Backend.ok(info);
    }

    /** The server ends the calls that rang unanswered too long. */
    void endUnanswered() {
        long now = System.currentTimeMillis();
        calls.values().removeIf(call -> !call.has("acceptedAt") && now - call.get("since").getAsLong() > RING_MILLIS);
    }

    boolean busy(String uid) {
        endUnanswered();
        for (JsonObject call : calls.values()) {
            if (uid.equals(call.get("fromId").getAsString()) || uid.equals(call.get("toId").getAsString())) return true;
        }
        return false;
    }

    JsonObject call(Backend.Call c) {
        String to = c.string("targetId");
        if (to == null || b.account(to) == null) return Backend.fail(Backend.NOT_FOUND, "No such user");
        if (to.equals(c.user)) return Backend.fail(Backend.BAD_REQUEST, "You can't call yourself");
        if (b.blocksOf(to).contains(c.user)) return Backend.fail(Backend.BAD_REQUEST, "The other user has blocked you");
        if (busy(to)) return Backend.fail(BUSY, "The other user is busy, please call later");
        int price = intOf(b.account(to), "VIDEO_CALL".equals(c.string("callType")) ? "videoPrice" : "voicePrice");
        if (intOf(b.account(c.user).getAsJsonObject("wallet"), "coins") < price) {
            return Backend.fail(NO_COINS, "Not enough coins for a minute of this call");
        }
        JsonObject result = new JsonObject();
        result.addProperty("intimacyUnlock", true);
        return Backend.ok(result);
    }

    /** A call rings: it is kept, and the screen gets the other user and the price. */
    JsonObject ringing(Backend.Call c) {
        JsonObject call = c.object().deepCopy();
        call.addProperty("since", System.currentTimeMillis());
        calls.put(c.string("callId"), call);
        String other = c.user.equals(c.string("fromId")) ? c.string("toId") : c.string("fromId");
        JsonObject a = b.account(other);
        JsonObject target = new JsonObject();
        for (String key : new String[]{"avatar", "nickname", "city"}) {
            if (a.has(key)) target.add(key, a.get(key));
        }
        Backend.putAge(target, a);
        JsonObject info = new JsonObject();
        info.add("target", target);
        int price = intOf(b.account(c.string("toId")), "VIDEO_CALL".equals(c.string("callType")) ? "videoPrice" : "voicePrice");
        info.addProperty("priceDesc", price + " coins/min");
        info.add("switchConfig", new JsonObject());
        return Backend.ok(info);
    }

    /** A user as the friends and call record lists show them: id, nickname, avatar, gender and age. */
    private JsonObject listed(String id) {
        JsonObject a = b.account(id);
        JsonObject u = new JsonObject();
        u.addProperty("id", id);
        for (String key : new String[]{"nickname", "avatar", "gender"}) {
            if (a.has(key)) u.add(key, a.get(key));
        }
        Backend.putAge(u, a);
        return u;
    }

    /** The callee answers a call that still rings: it is connected from now, at the callee's price now. */
    JsonObject accept(Backend.Call c) {
        endUnanswered();
        JsonObject call = calls.get(c.string("callId"));
        if (call == null || call.has("acceptedAt")) return Backend.fail(Backend.BAD_REQUEST, "The call has ended");
        if (!c.user.equals(call.get("toId").getAsString())) return Backend.fail(Backend.BAD_REQUEST, "This call is not to you");
        call.addProperty("acceptedAt", System.currentTimeMillis());
        call.addProperty("price", intOf(b.account(c.user), "VIDEO_CALL".equals(call.get("callType").getAsString()) ? "videoPrice" : "voicePrice"));
        return Backend.ok(new JsonObject());
    }

    /** A connected call ended: the caller pays its started minutes (what the wallet holds at most), and it is recorded. */
    void keepRecord(JsonObject call) {
        long millis = System.currentTimeMillis() - call.get("acceptedAt").getAsLong();
        JsonObject wallet = b.account(call.get("fromId").getAsString()).getAsJsonObject("wallet");
        int coins = Math.min(intOf(wallet, "coins"), (int) (millis / 60_000 + 1) * intOf(call, "price"));
        wallet.addProperty("coins", intOf(wallet, "coins") - coins);
        JsonObject record = call.deepCopy();
        record.addProperty("seconds", millis / 1000);
        record.addProperty("amount", coins + " coins");
        records.add(record);
    }

    /** The caller's call records, newest first: the other user, the kind, when, how long and the coins. */
    JsonObject audioRecords(Backend.Call c) {
        List<JsonObject> mine = new ArrayList<>();
        for (int i = records.size() - 1; i >= 0; i--) {
            JsonObject r = records.get(i);
            String from = r.get("fromId").getAsString();
            String to = r.get("toId").getAsString();
            if (!c.user.equals(from) && !c.user.equals(to)) continue;
            String other = c.user.equals(from) ? to : from;
            JsonObject user = listed(other);
            long seconds = r.get("seconds").getAsLong();
            JsonObject vo = new JsonObject();
            vo.add("user", user);
            vo.add("callType", r.get("callType"));
            vo.addProperty("chatTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(r.get("acceptedAt").getAsLong())));
            vo.addProperty("desc", String.format("Talked %02d:%02d", seconds / 60, seconds % 60));
            vo.add("amount", r.get("amount"));
            mine.add(vo);
        }
        JsonObject result = new JsonObject();
        result.add("list", Backend.page(mine, intOf(c.object(), "pageNumber")));
        return Backend.ok(result);
    }
}
