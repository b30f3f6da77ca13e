// Part of the backend stand-in (see Backend.java): the paths of live rooms beyond opening, joining
// and leaving them (Backend's switch): the room types an anchor may open, and gifts, whose price
// leaves the sender's wallet and which the IM server posts into the room's chat room (as the real
// server does through the IM stand-in's server API). The gifts sent in each room are kept. A room's
// notice is kept on the room (its owner's edit), which its info hands on; the room's user lists
// are the users in it, those recommended to invite (the users in it who are on no seat), the
// anchor's team and the caller's friends, each of the gender asked for.
// The IM server also tells the room's chat room who came in (each user once, as they join) and
// each notice its owner publishes. A user's card in a room says who they are. The room's owner
// makes another user a room manager or unmakes them (kept on the room while it is open); a
// manager's card and room info carry the MANAGER role, and the owner's card of another user says
// whether they are a manager.
package com.meldatra.tmyl.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.rong.imlib.RongIMClient;

final class RoomArea implements Backend.Area {
    /** The gift catalogue: id, name and price in coins. */
    static final String[][] GIFTS = {{"g1", "Rose", "10"}, {"g2", "Heart", "52"}, {"g3", "Castle", "1000"}};
    private final Backend b;
    /** Each gift sent in a room: room, sender, receiver, gift id and name, count, coins and when (ms). */
    final List<JsonObject> roomGifts = new ArrayList<>();

    RoomArea(Backend backend) {
        b = backend;
    }

    @Override
    public JsonObject serve(Backend.Call c) {
        switch (c.path) {
            case "room/v1/getRoomTypes":
                return roomTypes();
            case "gift/v1/giftList":
                return giftList();
            case "room/v1/sendGift":
                return sendRoomGift(c);
            case "room/v1/kickRoom":
                return ban(c);
            case "room/v1/unBlocked":
                return unblock(c);
            case "room/v1/editRoomNotice":
                return editNotice(c);
            case "room/v1/memberList":
                return memberList(c);
            case "room/v1/userInfo":
                return userInfo(c);
            case "room/v1/managerSetting":
                return managerSetting(c);
            default:
                return null;
        }
    }

    /** Every mode is offered, by the number on video: one, three, or more. */
    private JsonObject roomTypes() {
        JsonObject res = new JsonObject();
        res.add("list_1P", modes("LIVE_1P"));
        res.add("list_3P", modes("OPEN_3P", "LOCK_3P"));
        res.add("list_XP", modes("CHAT_7P", "CHAT_9P"));
        res.addProperty("showInListBtn", true);
        return Backend.ok(res);
    }

    private static JsonArray modes(String... names) {
        JsonArray list = new JsonArray();
        for (String name : names) {
            JsonObject mode = new JsonObject();
            mode.addProperty("mode", name);
            list.add(mode);
        }
        return list;
    }

    private JsonObject giftList() {
        JsonArray list = new JsonArray();
        for (String[] g : GIFTS) {
            JsonObject vo = new JsonObject();
            vo.addProperty("id", g[0]);
            vo.addProperty("coins", Integer.parseInt(g[2]));
            vo.addProperty("svg", "gift/" + g[0] + ".svga");
            list.add(vo);
        }
        return Backend.ok(list);
    }

    static String[] gift(String id) {
        for (String[] g : GIFTS) if (g[0].equals(id)) return g;
        return null;
    }

    /** Takes count times the gift's price from the sender's wallet and posts the gift into the room. */
    private JsonObject sendRoomGift(Backend.Call c) {
        JsonObject room = b.room(c.string("rid"));
        String[] g = gift(c.string("gid"));
        String to = c.string("uid");
        if (room == null) return Backend.fail(Backend.NOT_FOUND, "The room is closed");
        if (g == null || to == null || b.account(to) == null) return Backend.fail(Backend.BAD_REQUEST, "No such gift or receiver");
        int count = Math.max(1, c.object().has("count") ? c.object().get("count").getAsInt() : 1);
        int cost = count * Integer.parseInt(g[2]);
        JsonObject wallet = b.account(c.user).getAsJsonObject("wallet");
        if (wallet.get("coins").getAsInt() < cost) return Backend.fail(Backend.BAD_REQUEST, "Not enough coins");
        wallet.addProperty("coins", wallet.get("coins").getAsInt() - cost);
        postGift(b, room, c.user, to, g, count, cost);
        return Backend.ok(new JsonObject());
    }

    /** Only the room's owner edits its notice. */
    private JsonObject editNotice(Backend.Call c) {
        JsonObject room = b.room(c.string("roomId"));
        if (room == null) return Backend.fail(Backend.NOT_FOUND, "The room is closed");
        if (!c.user.equals(room.get("uid").getAsString())) return Backend.fail(Backend.BAD_REQUEST, "Only the room's owner edits its notice");
        room.add("roomNotice", c.object().get("notice"));
        JsonObject msg = new JsonObject();
        msg.add("notice", c.object().get("notice"));
        RongIMClient.publishChatRoom(c.user, room.get("id").getAsString(), "SM:RoomNoticeMsg", msg.toString());
        return Backend.ok(new JsonObject());
    }

    // The room's owner bans a user (kickRoom): the user leaves the room (its members and any seat)
    // and the room's chat room is told, where the banned user's app hears it; joinRoom refuses the
    // user until the owner unblocks them by id (unBlocked; an id not banned there is refused). Only
    // the owner and the room's managers ban and unblock, and no one bans themselves or the owner.
    /** Whom each room's owner banned, by room id. */
    private final Map<String, Set<String>> bans = new HashMap<>();

    /** Whether the room's owner banned the user (Backend's joinRoom refuses them). */
    boolean banned(JsonObject room, String user) {
        return bans.getOrDefault(room.get("id").getAsString(), Collections.emptySet()).contains(user);
    }

    private JsonObject ban(Backend.Call c) {
        JsonObject room = b.room(c.string("roomId"));
        String id = c.string("userId");
        if (room == null) return Backend.fail(Backend.NOT_FOUND, "The room is closed");
        if (!c.user.equals(room.get("uid").getAsString()) && !isManager(room, c.user)) return Backend.fail(Backend.BAD_REQUEST, "Only the room's owner and managers ban");
        if (id == null || b.account(id) == null || id.equals(c.user) || id.equals(room.get("uid").getAsString())) return Backend.fail(Backend.BAD_REQUEST, "No such user");
        String roomId = room.get("id").getAsString();
        bans.computeIfAbsent(roomId, k -> new LinkedHashSet<>()).add(id);
        if (b.membersOf(roomId).remove(id)) postCount(b, room, id);
        b.mics.left(room, id);
        JsonObject msg = new JsonObject();
        msg.addProperty("targetUserId", id);
        msg.addProperty("banned", true);
        RongIMClient.publishChatRoom(c.user, roomId, "SM:RoomMemberChangedMsg", msg.toString());
        return Backend.ok(new JsonObject());
    }

    /** The owner or a manager lifts a ban by the user's id. */
    private JsonObject unblock(Backend.Call c) {
        JsonObject room = b.room(c.string("roomId"));
        if (room == null) return Backend.fail(Backend.NOT_FOUND, "The room is closed");
        if (!c.user.equals(room.get("uid").getAsString()) && !isManager(room, c.user)) return Backend.fail(Backend.BAD_REQUEST, "Only the room's owner and managers unblock");
        Set<String> banned = bans.get(room.get("id").getAsString());
        if (banned == null || !banned.remove(c.string("userId"))) return Backend.fail(Backend.BAD_REQUEST, "No one of that id is banned here");
        return Backend.ok(new JsonObject());
    }

    /** A user who came into the room, named as the message's user (name and portrait), told to the room. */
    static void postJoin(Backend b, JsonObject room, String id) {
        JsonObject u = b.roomUser(id), user = new JsonObject(), msg = new JsonObject();
        user.addProperty("id", id);
        user.add("name", u.get("nickname"));
        if (u.has("avatar") && !u.get("avatar").isJsonNull()) user.add("portrait", u.get("avatar"));
        msg.addProperty("targetUserId", id);
        msg.add("user", user);
        RongIMClient.publishChatRoom(id, room.get("id").getAsString(), "SM:RoomMemberChangedMsg", msg.toString());
    }

    /** The room's member count, told to its chat room when a user comes in or leaves. */
    static void postCount(Backend b, JsonObject room, String id) {
        JsonObject msg = new JsonObject();
        msg.addProperty("memCount", b.membersOf(room.get("id").getAsString()).size());
        RongIMClient.publishChatRoom(id, room.get("id").getAsString(), "SM:RoomMemberCountMsg", msg.toString());
    }

    /** A user's card in the room: the owner's role, whether the caller follows them; gifts go to anyone but oneself. */
    private JsonObject userInfo(Backend.Call c) {
        JsonObject room = b.room(c.string("roomId"));
        String id = c.string("userId");
        if (room == null) return Backend.fail(Backend.NOT_FOUND, "The room is closed");
        if (id == null || b.account(id) == null) return Backend.fail(Backend.NOT_FOUND, "No such user");
        JsonObject a = b.account(id), user = b.roomUser(id);
        user.add("gender", a.get("gender"));
        Backend.putAge(user, a);
        if (id.equals(room.get("uid").getAsString())) user.addProperty("role", "OWNER");
        else if (isManager(room, id)) user.addProperty("role", "MANAGER");
        if (c.user.equals(room.get("uid").getAsString()) && !id.equals(c.user)) user.addProperty("manager", isManager(room, id));
        user.addProperty("canPresentGift", !id.equals(c.user));
        user.addProperty("follow", b.followsOf(c.user).contains(id));
        JsonObject res = new JsonObject();
        res.add("user", user);
        return Backend.ok(res);
    }

    /** Whether the user is one of the room's managers. */
    static boolean isManager(JsonObject room, String id) {
        return room.has("managers") && room.getAsJsonArray("managers").contains(new JsonPrimitive(id));
    }

    /** Only the room's owner makes another user a manager (ADD) or unmakes them (REMOVE). */
    private JsonObject managerSetting(Backend.Call c) {
        JsonObject room = b.room(c.string("rid"));
        String id = c.string("uid");
        if (room == null) return Backend.fail(Backend.NOT_FOUND, "The room is closed");
        if (!c.user.equals(room.get("uid").getAsString())) return Backend.fail(Backend.BAD_REQUEST, "Only the room's owner sets managers");
        if (id == null || b.account(id) == null || id.equals(c.user)) return Backend.fail(Backend.BAD_REQUEST, "No such user");
        if (!room.has("managers")) room.add("managers", new JsonArray());
        JsonArray managers = room.getAsJsonArray("managers");
        managers.remove(new JsonPrimitive(id));
        if ("ADD".equals(c.string("type"))) managers.add(id);
        return Backend.ok(new JsonObject());
    }

    /** The users of one tab of the room's user lists, of the gender asked for (the caller left out), in one page. */
    private JsonObject memberList(Backend.Call c) {
        JsonObject room = b.room(c.string("roomId"));
        if (room == null) return Backend.fail(Backend.NOT_FOUND, "The room is closed");
        String roomId = room.get("id").getAsString(), tab = c.string("tab"), gender = c.string("gender");
        Set<String> applied = b.mics.applications.getOrDefault(roomId, new LinkedHashSet<>());
        Set<String> ids = new LinkedHashSet<>();
        if ("IN_ROOM".equals(tab)) ids.addAll(b.membersOf(roomId));
        if ("RECOMMEND".equals(tab)) for (String id : b.membersOf(roomId)) if (MicArea.seatOf(room, id) == null) ids.add(id);
        if ("SINGLE_TEAM".equals(tab)) ids.addAll(b.hosts.team(room.get("uid").getAsString()));
        if ("FRIEND".equals(tab)) {
            ids.addAll(b.followsOf(c.user));
            ids.retainAll(b.fansOf(c.user));
        }
        ids.remove(c.user);
        JsonArray list = new JsonArray();
        for (String id : ids) {
            JsonObject a = b.account(id);
            if (gender != null && !(a.has("gender") && gender.equals(a.get("gender").getAsString()))) continue;
            JsonObject m = b.roomUser(id);
            m.add("gender", a.get("gender"));
            Backend.putAge(m, a);
            m.addProperty("apply", applied.contains(id));
            m.addProperty("canInvite", true);
            list.add(m);
        }
        JsonObject res = new JsonObject();
        res.add("list", list);
        res.addProperty("last", true);
        return Backend.ok(res);
    }

    /**
     * A gift sent in the room (whichever gift dialog sent it): kept where room gifts count and
     * posted into the room's chat room.
     */
    static void postGift(Backend b, JsonObject room, String from, String to, String[] g, int count, int cost) {
        JsonObject sent = new JsonObject();
        sent.add("roomId", room.get("id"));
        sent.addProperty("from", from);
        sent.addProperty("to", to);
        sent.addProperty("gid", g[0]);
        sent.addProperty("name", g[1]);
        sent.addProperty("count", count);
        sent.addProperty("coins", cost);
        sent.addProperty("time", System.currentTimeMillis());
        b.roomGifts().add(sent);

        JsonObject msg = new JsonObject();
        msg.addProperty("giftId", g[0]);
        msg.addProperty("giftName", g[1]);
        msg.addProperty("giftSvg", "gift/" + g[0] + ".svga");
        msg.addProperty("giftCount", count);
        msg.add("senderInfo", b.roomUser(from));
        msg.addProperty("receiverId", to);
        msg.add("receiverName", b.account(to).get("nickname"));
        RongIMClient.publishChatRoom(from, room.get("id").getAsString(), "SM:RoomGiftMsg", msg.toString());
        b.mics.giftSent(from, room, to);
    }
}
