// Stand-in for the backend's moment paths beyond those in Backend's switch: comments on a moment
// (kept on the moment, listed by its detail) and the place search of the moment's place picker,
// which a map service answers from its gazetteer: here a few places, matched by keyword.
package com.meldatra.tmyl.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class MomentArea implements Backend.Area {
    /** The places the search knows: title, address, latitude, longitude. */
    static final String[][] PLACES = {
            {"西湖", "浙江省杭州市西湖区龙井路1号", "30.2431", "120.1494"},
            {"西湖文化广场", "浙江省杭州市下城区中山北路", "30.2779", "120.1689"},
            {"外滩", "上海市黄浦区中山东一路", "31.2400", "121.4900"},
            {"天安门广场", "北京市东城区东长安街", "39.9055", "116.3976"},
            {"宽窄巷子", "四川省成都市青羊区长顺上街", "30.6697", "104.0557"},
    };

    private final Backend b;

    MomentArea(Backend backend) {
        this.b = backend;
    }

    @Override
    public JsonObject serve(Backend.Call c) {
        switch (c.path) {
            case "moment/v1/cmt":
                return comment(c);
            case "other/v1/searchPlace":
                return searchPlace(c);
            default:
                return null;
        }
    }

    /**
     * What the server sets on a new moment: its type from its media (a video makes a video
     * moment) and the place and time line the lists show.
     */
    static void describe(JsonObject m) {
        boolean video = false;
        if (m.has("medias") && m.get("medias").isJsonArray()) {
            for (JsonElement media : m.getAsJsonArray("medias")) {
                JsonElement type = media.getAsJsonObject().get("mediaType");
                video |= type != null && "VIDEO".equals(type.getAsString());
            }
        }
        m.addProperty("type", video ? "VIDEO" : "PIC");
        String time = new SimpleDateFormat("MM-dd HH:mm", Locale.ROOT).format(new Date());
        JsonElement place = m.get("location");
        m.addProperty("distanceAndTime", place == null || place.getAsString().isEmpty() ? time : place.getAsString() + " · " + time);
    }

    /** A comment is kept on the moment; the reply is the moment with its comments. */
    JsonObject comment(Backend.Call c) {
        JsonObject m = b.moment(c.string("id", "momentId"));
        if (m == null) return Backend.fail(Backend.NOT_FOUND, "The moment is gone");
        String content = c.string("content");
        if (content == null || content.trim().isEmpty()) return Backend.fail(Backend.BAD_REQUEST, "Please enter a comment");
        JsonObject author = b.account(c.user);
        JsonObject cmt = new JsonObject();
        cmt.addProperty("fromUid", c.user);
        cmt.add("avatar", author.get("avatar"));
        cmt.add("nickname", author.get("nickname"));
        cmt.addProperty("content", content);
        JsonArray list = m.getAsJsonArray("cmtUsers");
        list.add(cmt);
        m.addProperty("cmtCnt", String.valueOf(list.size()));
        return Backend.ok(b.seenBy(c.user, m));
    }

    /** The known places whose title or address holds the keyword. */
    JsonObject searchPlace(Backend.Call c) {
        String keyword = c.string("keyword");
        JsonArray data = new JsonArray();
        for (String[] p : PLACES) {
            if (keyword == null || keyword.isEmpty() || !(p[0].contains(keyword) || p[1].contains(keyword))) continue;
            JsonObject place = new JsonObject();
            place.addProperty("title", p[0]);
            place.addProperty("address", p[1]);
            JsonObject at = new JsonObject();
            at.addProperty("lat", Double.parseDouble(p[2]));
            at.addProperty("lng", Double.parseDouble(p[3]));
            place.add("location", at);
            data.add(place);
        }
        JsonObject result = new JsonObject();
        result.add("data", data);
        return Backend.ok(result);
    }
}
