// Part of the backend stand-in (see Backend.java): a talent's chat prices and call switches. The
// prices are those kept on the account (msgPrice, voicePrice, videoPrice: none unless set, see
// ProfileArea), with the rules of the price ranges that ProfileArea checks. The call records are
// MessageArea's, with the calls.
package com.meldatra.tmyl.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class PriceArea implements Backend.Area {
    private final Backend backend;

    PriceArea(Backend backend) {
        this.backend = backend;
    }

    @Override
    public JsonObject serve(Backend.Call c) {
        switch (c.path) {
            case "userCenter/v1/talentIncomeInfo":
                return talentIncomeInfo(c);
            case "userCenter/v1/switchVoiceCall":
                return flip(c, "voiceSwitch");
            case "userCenter/v1/switchVideoCall":
                return flip(c, "videoSwitch");
            default:
                return null;
        }
    }

    /** A call switch (answering voice or video calls) is turned over: the request names no state. */
    JsonObject flip(Backend.Call c, String name) {
        JsonObject account = backend.account(c.user);
        account.addProperty(name, !(account.has(name) && account.get(name).getAsBoolean()));
        return Backend.ok(new JsonObject());
    }

    /** The caller's current prices (audioPrice is the voice price) and the price rules. */
    JsonObject talentIncomeInfo(Backend.Call c) {
        JsonObject account = backend.account(c.user);
        JsonObject res = new JsonObject();
        res.addProperty("msgPrice", MessageArea.intOf(account, "msgPrice"));
        res.addProperty("audioPrice", MessageArea.intOf(account, "voicePrice"));
        res.addProperty("videoPrice", MessageArea.intOf(account, "videoPrice"));
        JsonArray rules = new JsonArray();
        rules.add("Voice calls cost from " + ProfileArea.VOICE_PRICE[0] + " to " + ProfileArea.VOICE_PRICE[1] + " coins a minute");
        rules.add("Video calls cost from " + ProfileArea.VIDEO_PRICE[0] + " to " + ProfileArea.VIDEO_PRICE[1] + " coins a minute");
        res.add("descList", rules);
        return Backend.ok(res);
    }
}
