// Stand-in for xmltojson's XmlToJson: turns an XML text into JSON. An element becomes a key, its
// attributes and children become an object (text under "content"), a text-only element becomes
// its text, and repeated elements become an array.
package fr.arnaudguyon.xmltojson;

import android.util.Xml;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;

public class XmlToJson {
    public static class Builder {
        private final String xml;

        public Builder(String xml) {
            this.xml = xml;
        }

        public XmlToJson build() {
            return new XmlToJson(xml);
        }
    }

    private final JSONObject json = new JSONObject();

    private XmlToJson(String xml) {
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            while (parser.next() != XmlPullParser.START_TAG) {
                if (parser.getEventType() == XmlPullParser.END_DOCUMENT) {
                    return;
                }
            }
            put(json, parser.getName(), readElement(parser));
        } catch (Exception e) {
            // Malformed XML gives an empty JSON object.
        }
    }

    private static Object readElement(XmlPullParser parser) throws Exception {
        JSONObject object = new JSONObject();
        for (int k = 0; k < parser.getAttributeCount(); k++) {
            object.put(parser.getAttributeName(k), parser.getAttributeValue(k));
        }
        StringBuilder text = new StringBuilder();
        for (int event = parser.next(); event != XmlPullParser.END_TAG; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                put(object, parser.getName(), readElement(parser));
            } else if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            }
        }
        String content = text.toString().trim();
        if (object.length() == 0) {
            return content;
        }
        if (!content.isEmpty()) {
            object.put("content", content);
        }
        return object;
    }

    private static void put(JSONObject object, String key, Object value) throws JSONException {
        Object old = object.opt(key);
        if (old == null) {
            object.put(key, value);
        } else if (old instanceof JSONArray) {
            ((JSONArray) old).put(value);
        } else {
            object.put(key, new JSONArray().put(old).put(value));
        }
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
