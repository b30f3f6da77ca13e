// Part of the backend stand-in (see Backend.java): red envelopes. A family chat's envelope and a
// family's recruitment envelope (sent in the chat square) cost their sender's coins, are posted
// into the chat as the IM server would (RongIMClient.publishGroup / publishChatRoom) and are kept
// with their shares: an envelope's coins are split evenly among its count, the last share taking
// the rest, one share a user; a recruitment share goes to a user in no family, who joins it. A
// room's lucky red packet costs its coins and is kept. The chat square's answer
// (family/v1/beforeChat, served by FamilyArea) gets the recruitment notice and button here. A
// family's members and card are read from their accounts (familyId, familyDetailUser).
package com.meldatra.tmyl.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.rong.imlib.RongIMClient;

final class RedEnvelopeArea implements Backend.Area {
    static final String CHAT = "FAMILY_CHAT";
    static final String RECRUITMENT = "FAMILY_RECRUITMENT";
    private final Backend b;
    /** Each envelope by id: type, sender, group, family, coins, count, text and who grabbed what. */
    private final Map<String, JsonObject> envelopes = new LinkedHashMap<>();
    /** The lucky red packets sent in rooms: room, sender, coins and count. */
    final List<JsonObject> roomPackets = new ArrayList<>();
    /** How far each user has paged the recruitment list. */
    private final Map<String, Integer> listPage = new LinkedHashMap<>();
    private int nextId = 1;

    RedEnvelopeArea(Backend backend) {
        b = backend;
    }

    @Override
    public JsonObject serve(Backend.Call c) {
        switch (c.path) {
            case "family/v1/getRedEnvelopesConfig":
                return config(c);
            case "family/v1/sendRedEnvelopes":
                return send(c);
            case "family/v1/grabRedEnvelope":
                return grab(c);
            case "family/v1/grabRedEnvelopesHistory":
                return history(c);
            case "family/v1/getRedEnvelopesList":
                return list(c);
            case "room/v1/giveLuckRedPacket":
                return roomPacket(c);
            case "family/v1/beforeChat":
                return beforeChat(c);
            default:
                return null;
        }
    }

    private JsonObject wallet(String uid) {
        return b.account(uid).getAsJsonObject("wallet");
    }

    /** Takes the coins from the user's wallet; false where they are too few. */
    private boolean pay(String uid, long coins) {
        JsonObject wallet = wallet(uid);
        if (wallet.get("coins").getAsLong() < coins) return false;
        wallet.addProperty("coins", wallet.get("coins").getAsLong() - coins);
        return true;
    }

    private static String type(Backend.Call c) {
        return RECRUITMENT.equals(c.string("redEnvelopeType")) ? RECRUITMENT : CHAT;
    }

    /** The least an envelope takes (its coins are a share each for recruitment), and the caller's balance. */
    private JsonObject config(Backend.Call c) {
        JsonObject r = new JsonObject();
        r.addProperty("minCoins", 10);
        r.addProperty("minCount", 1);
        r.addProperty("text", type(c).equals(RECRUITMENT) ? "Join our family" : "Best wishes");
        r.add("coinsBalance", wallet(c.user).get("coins"));
        return Backend.ok(r);
    }

    private static String familyOf(JsonObject account) {
        return account.has("familyId") ? account.get("familyId").getAsString() : null;
    }

    /** The members of the family: the accounts that carry its id. */
    private Set<String> members(String familyId) {
        Set<String> out = new LinkedHashSet<>();
        for (Map.Entry<String, JsonObject> e : b.accounts.entrySet()) {
            if (familyId.equals(familyOf(e.getValue()))) out.add(e.getKey());
        }
        return out;
    }

    private JsonObject send(Backend.Call c) {
        String type = type(c);
        String family = familyOf(b.account(c.user));
        String group = c.string("groupId");
        long coins = c.object().has("coins") ? c.object().get("coins").getAsLong() : 0;
        long count = c.object().has("count") ? c.object().get("count").getAsLong() : 0;
        if (family == null || group == null) return Backend.fail(Backend.BAD_REQUEST, "Only a family's members send its red envelopes");
        if (type.equals(CHAT) && !group.equals(family)) return Backend.fail(Backend.BAD_REQUEST, "Only the family's members send red envelopes in its chat");
        if (coins < 10 || count < 1) return Backend.fail(Backend.BAD_REQUEST, "Too few coins or envelopes");
        long total = type.equals(RECRUITMENT) ? coins * count : coins;
        if (type.equals(CHAT) && coins < count) return Backend.fail(Backend.BAD_REQUEST, "Each envelope takes a coin at least");
        if (!pay(c.user, total)) return Backend.fail(Backend.BAD_REQUEST, "Not enough coins");
        JsonObject e = new JsonObject();
        String id = "re" + nextId++;
        e.addProperty("id", id);
        e.addProperty("type", type);
        e.addProperty("sender", c.user);
        e.addProperty("groupId", group);
        e.addProperty("familyId", family);
        e.addProperty("coins", total);
        e.addProperty("count", count);
        e.addProperty("text", c.string("text"));
        e.add("grabs", new JsonObject());
        envelopes.put(id, e);

        JsonObject a = b.account(c.user);
        JsonObject msg = new JsonObject();
        msg.addProperty("redEnvelopeId", id);
        msg.addProperty("redEnvelopeType", type);
        msg.addProperty("title", c.string("text"));
        msg.addProperty("subtitle", "Open the red envelope");
        msg.addProperty("desc", type.equals(RECRUITMENT) ? "Family recruitment" : "Family red envelope");
        msg.addProperty("coins", total);
        msg.addProperty("senderId", c.user);
        msg.add("senderName", a.get("nickname"));
        msg.add("senderAvatar", a.get("avatar"));
        if (type.equals(CHAT)) {
            RongIMClient.publishGroup(c.user, group, members(family), "app:RedEnvelopeMsg", msg.toString());
        } else {
            RongIMClient.publishChatRoom(c.user, group, "app:RedEnvelopeMsg", msg.toString());
        }
        return Backend.ok(new JsonObject());
    }

    private static int left(JsonObject e) {
        return e.get("count").getAsInt() - e.getAsJsonObject("grabs").size();
    }

    private static JsonObject grabbed(int coins, String noGrabText) {
        JsonObject r = new JsonObject();
        r.addProperty("coins", coins);
        if (noGrabText != null) r.addProperty("noGrabText", noGrabText);
        return r;
    }

    /** One share to a user who has none yet: a family chat's to its members, a recruitment's to one in no family, who joins it. */
    private JsonObject grab(Backend.Call c) {
        JsonObject e = envelopes.get(c.string("redId"));
        if (e == null) return Backend.fail(Backend.NOT_FOUND, "No such red envelope");
        JsonObject grabs = e.getAsJsonObject("grabs");
        String mine = familyOf(b.account(c.user));
        if (grabs.has(c.user)) return Backend.ok(grabbed(0, "You have opened this red envelope already"));
        if (e.get("type").getAsString().equals(CHAT) && !e.get("familyId").getAsString().equals(mine)) {
            return Backend.ok(grabbed(0, "Only the family's members open its red envelopes"));
        }
        if (e.get("type").getAsString().equals(RECRUITMENT) && mine != null) {
            return Backend.ok(grabbed(0, "You are in a family already"));
        }
        if (left(e) <= 0) return Backend.ok(grabbed(0, "All the red envelopes are taken"));
        long share = e.get("coins").getAsLong() / e.get("count").getAsLong();
        long given = 0;
        for (String k : grabs.keySet()) given += grabs.get(k).getAsLong();
        int coins = (int) (left(e) == 1 ? e.get("coins").getAsLong() - given : share);
        grabs.addProperty(c.user, coins);
        wallet(c.user).addProperty("coins", wallet(c.user).get("coins").getAsLong() + coins);
        JsonObject r = grabbed(coins, null);
        if (e.get("type").getAsString().equals(RECRUITMENT)) {
            // A recruitment envelope's share makes its taker a member of the family.
            for (Backend.Area a : b.areas) {
                if (a instanceof FamilyArea) ((FamilyArea) a).addMember(e.get("familyId").getAsString(), c.user, "MEMBER");
            }
            r.add("familyId", e.get("familyId"));
        }
        return Backend.ok(r);
    }

    /** What the caller took from the envelope (the first field of the request is its id). */
    private JsonObject history(Backend.Call c) {
        JsonObject e = envelopes.get(c.string("redId"));
        if (e == null) return Backend.fail(Backend.NOT_FOUND, "No such red envelope");
        JsonObject grabs = e.getAsJsonObject("grabs");
        if (grabs.has(c.user)) return Backend.ok(grabbed(grabs.get(c.user).getAsInt(), null));
        return Backend.ok(grabbed(0, left(e) > 0 ? left(e) + " of " + e.get("count").getAsInt() + " left" : "All the red envelopes are taken"));
    }

    /** The recruitment envelopes with shares left, newest first; a refresh starts again at the first page. */
    private List<JsonObject> recruiting() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : envelopes.values()) {
            if (e.get("type").getAsString().equals(RECRUITMENT) && left(e) > 0) out.add(0, e);
        }
        return out;
    }

    private JsonObject list(Backend.Call c) {
        boolean refresh = c.object().has("refresh") && c.object().get("refresh").getAsBoolean();
        int page = refresh ? 0 : listPage.getOrDefault(c.user, 0) + 1;
        listPage.put(c.user, page);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : recruiting()) {
            JsonObject card = familyCard(e.get("familyId").getAsString());
            JsonObject vo = new JsonObject();
            vo.add("familyId", e.get("familyId"));
            vo.add("redEnvelopeId", e.get("id"));
            if (card != null) {
                vo.add("name", card.get("name"));
                vo.add("cover", card.get("cover"));
            }
            rows.add(vo);
        }
        JsonObject r = new JsonObject();
        r.add("list", Backend.page(rows, page));
        r.addProperty("last", (page + 1) * Backend.PAGE_SIZE >= rows.size());
        return Backend.ok(r);
    }

    /** The family's card as its members' accounts carry it (name and badge). */
    private JsonObject familyCard(String familyId) {
        for (String m : members(familyId)) {
            JsonObject a = b.account(m);
            if (a.has("familyDetailUser")) return a.getAsJsonObject("familyDetailUser");
        }
        return null;
    }

    /** A room's lucky red packet: its coins leave the sender's wallet; it is kept with the room. */
    private JsonObject roomPacket(Backend.Call c) {
        JsonObject room = b.room(c.string("roomId"));
        int coins = c.object().has("coins") ? c.object().get("coins").getAsInt() : 0;
        int num = c.object().has("num") ? c.object().get("num").getAsInt() : 0;
        if (room == null) return Backend.fail(Backend.NOT_FOUND, "The room is closed");
        if (coins < num || num < 1) return Backend.fail(Backend.BAD_REQUEST, "Each red packet takes a coin at least");
        if (!pay(c.user, coins)) return Backend.fail(Backend.BAD_REQUEST, "Not enough coins");
        JsonObject p = new JsonObject();
        p.add("roomId", room.get("id"));
        p.addProperty("sender", c.user);
        p.addProperty("coins", coins);
        p.addProperty("num", num);
        roomPackets.add(p);
        return Backend.ok(new JsonObject());
    }

    /**
     * The family area's answer, and in the chat square the recruitment: a family's member may send
     * a recruitment envelope there, and while some are left the square's notice says so.
     */
    private JsonObject beforeChat(Backend.Call c) {
        JsonObject reply = null;
        for (Backend.Area a : b.areas) {
            if (a instanceof FamilyArea) reply = a.serve(c);
        }
        if (reply == null || !FamilyArea.SQUARE.equals(c.string("targetId")) || !reply.get("data").isJsonObject()) return reply;
        JsonObject data = reply.getAsJsonObject("data");
        data.addProperty("showRecruitment", familyOf(b.account(c.user)) != null);
        Set<String> families = new LinkedHashSet<>();
        for (JsonObject e : recruiting()) families.add(e.get("familyId").getAsString());
        if (!families.isEmpty()) {
            JsonObject notice = new JsonObject();
            notice.addProperty("redEnvelopesNotice_v1", "<b>" + families.size() + "</b> families recruit with red envelopes");
            data.add("beforeNotice", notice);
        }
        return reply;
    }
}
