// Part of the backend stand-in (see Backend.java): the own-profile paths. The album is kept on
// the account as "albums" (each picture's address in the media store as its url, by which the app
// deletes it), read back by the profile and
// the private chat's header (as "normalPics") and, as "photos", by the person home; the voice
// signature, video cover and prices are kept on the account too (and the id number a real-name
// check passed with), and uploads are given back as addresses in the media store. The location
// the app reports (the main screen's first fix) is kept on the account as "lbs" (latitude,
// longitude, province, city).
package com.meldatra.tmyl.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

final class ProfileArea implements Backend.Area {
    private final Backend backend;

    ProfileArea(Backend backend) {
        this.backend = backend;
    }

    @Override
    public JsonObject serve(Backend.Call c) {
        switch (c.path) {
            case "userCenter/v1/photos/add":
                return addPhoto(c);
            case "userCenter/v1/photos/delete":
                return deletePhoto(c);
            case "CerCenter/v1/checkVer":
                return checkRealName(c);
            case "userCenter/v1/voicePriceScope":
                return priceScope(VOICE_PRICE);
            case "userCenter/v1/videoPriceScope":
                return priceScope(VIDEO_PRICE);
            case "userCenter/v1/updateVoicePrice":
                return updatePrice(c, VOICE_PRICE, "voicePrice");
            case "userCenter/v1/updateVideoPrice":
                return updatePrice(c, VIDEO_PRICE, "videoPrice");
            case "userCenter/v1/queryVideoCover":
                return videoCover(c);
            case "userCenter/v1/updateVideoCoverByUser":
                return updateVideoCover(c);
            case "taskCenter/v2/userInfoTaskData":
                // The profile tasks' data: the app reads no field of it.
                return Backend.ok(new JsonObject());
            case "userCenter/v1/getRandomVoiceSignature":
                return randomVoiceText();
            case "userCenter/v1/updateVoiceSignature":
                return updateVoiceSignature(c);
            case "user/v1/lbs_location":
                backend.account(c.user).add("lbs", c.object().deepCopy());
                return Backend.ok(new JsonPrimitive(""));
            default:
                return null;
        }
    }

    /**
     * The name and id number are taken for the real-name check (the app has checked their form);
     * the face check that follows decides, so the answer here is to go on to it. An id number kept
     * by another account (whose check passed with it first) stays that account's: the answer is not
     * to pass, and to confirm that the other account be cancelled (needConfirm), naming it.
     */
    JsonObject checkRealName(Backend.Call c) {
        String name = c.string("name");
        String cardNo = c.string("cardNo");
        if (name == null || name.isEmpty() || cardNo == null || cardNo.isEmpty()) {
            return Backend.fail(Backend.BAD_REQUEST, "Please enter your name and id number");
        }
        for (JsonObject other : backend.accounts.values()) {
            if (other.has("idCardNo") && cardNo.equals(other.get("idCardNo").getAsString()) && !c.user.equals(other.get("id").getAsString())) {
                JsonObject res = new JsonObject();
                res.addProperty("pass", false);
                res.addProperty("needConfirm", true);
                res.addProperty("msg", "This id number is verified on another account. Verifying it here cancels that account:");
                JsonArray info = new JsonArray();
                info.add("ID " + other.get("id").getAsString());
                if (other.has("nickname")) info.add(other.get("nickname"));
                res.add("cancelAccountInfo", info);
                res.addProperty("cancelAccountTips", "A cancelled account can't be signed in again; its coins, income, friends and chats are gone.");
                return Backend.ok(res);
            }
        }
        backend.account(c.user).addProperty("realName", name);
        backend.account(c.user).addProperty("realNameSubmitted", true);
        backend.account(c.user).addProperty("idCardNo", cardNo);
        JsonObject res = new JsonObject();
        res.addProperty("pass", true);
        return Backend.ok(res);
    }

    /** The prices (coins a minute) a user may ask for a voice and a video call: least and most. */
    static final int[] VOICE_PRICE = {10, 100};
    static final int[] VIDEO_PRICE = {20, 200};

    JsonObject priceScope(int[] range) {
        JsonObject scope = new JsonObject();
        scope.addProperty("min", range[0]);
        scope.addProperty("max", range[1]);
        scope.addProperty("enableLockedVoiceCall", false);
        scope.addProperty("desc", "From " + range[0] + " to " + range[1] + " coins a minute");
        return Backend.ok(scope);
    }

    /** The price the screen sends first ("videoprice" in both price requests) is kept when in range. */
    JsonObject updatePrice(Backend.Call c, int[] range, String field) {
        String price = c.string("videoprice");
        int value;
        try {
            value = Integer.parseInt(price);
        } catch (NumberFormatException e) {
            return Backend.fail(Backend.BAD_REQUEST, "Please enter a price");
        }
        if (value < range[0] || value > range[1]) {
            return Backend.fail(Backend.BAD_REQUEST, "The price must be from " + range[0] + " to " + range[1]);
        }
        backend.account(c.user).addProperty(field, value);
        return Backend.ok(new JsonObject());
    }

    /** The user's video cover and its review: a new one is in review ("ACTION") until the operator decides. */
    JsonObject videoCover(Backend.Call c) {
        JsonObject account = backend.account(c.user);
        JsonObject res = new JsonObject();
        if (account.has("videoCover")) {
            String url = backend.mediaUrl(account.get("videoCover").getAsString());
            res.addProperty("videoCover", url);
            JsonObject check = new JsonObject();
            check.addProperty("type", "ACTION");
            check.addProperty("url", url);
            res.add("checkVideo", check);
        }
        return Backend.ok(res);
    }

    JsonObject updateVideoCover(Backend.Call c) {
        JsonElement media = c.object().get("videoCover");
        if (media == null || !media.isJsonObject() || !media.getAsJsonObject().has("key")) {
            return Backend.fail(Backend.BAD_REQUEST, "No video");
        }
        backend.account(c.user).add("videoCover", media.getAsJsonObject().get("key"));
        return Backend.ok(new JsonObject());
    }

    /** Texts a user may read out for a voice signature: title, text and the hint under it. */
    static final String[][] VOICE_TEXTS = {
            {"A line of poetry", "The sea is calm tonight, the tide is full, the moon lies fair.", "Read it in your own voice"},
            {"About me", "I like long walks, old films and cooking for friends.", "Tell them who you are"},
            {"Say hello", "Hello! I'm glad you stopped by; let's talk.", "A friendly hello works best"}};

    JsonObject randomVoiceText() {
        String[] t = VOICE_TEXTS[backend.random.nextInt(VOICE_TEXTS.length)];
        JsonObject text = new JsonObject();
        text.addProperty("title", t[0]);
        text.addProperty("content", t[1]);
        text.addProperty("bottomSlogan", t[2]);
        return Backend.ok(text);
    }

    /** The uploaded recording (its storage key) becomes the signature, given as its address in the media store, in review. */
    JsonObject updateVoiceSignature(Backend.Call c) {
        String key = c.string("key");
        if (key == null || key.isEmpty()) return Backend.fail(Backend.BAD_REQUEST, "No recording");
        String url = backend.mediaUrl(key);
        backend.account(c.user).addProperty("voiceSignature", url);
        backend.account(c.user).addProperty("voiceSignatureVerifyState", "IN_REVIEW");
        return Backend.ok(new JsonPrimitive(url));
    }

    JsonArray albums(String user) {
        JsonObject account = backend.account(user);
        if (!account.has("albums")) account.add("albums", new JsonArray());
        return account.getAsJsonArray("albums");
    }

    JsonObject albumReply(String user) {
        JsonObject res = new JsonObject();
        res.add("albums", albums(user).deepCopy());
        return Backend.ok(res);
    }

    JsonObject addPhoto(Backend.Call c) {
        String key = c.string("key");
        if (key == null || key.isEmpty()) return Backend.fail(Backend.BAD_REQUEST, "No picture");
        JsonObject photo = new JsonObject();
        photo.addProperty("url", backend.mediaUrl(key));
        photo.addProperty("inReview", false);
        albums(c.user).add(photo);
        return albumReply(c.user);
    }

    JsonObject deletePhoto(Backend.Call c) {
        String key = c.string("key");
        JsonArray album = albums(c.user);
        for (JsonElement e : album) {
            if (e.getAsJsonObject().get("url").getAsString().equals(key)) {
                album.remove(e);
                return albumReply(c.user);
            }
        }
        return Backend.fail(Backend.NOT_FOUND, "No such picture");
    }
}
