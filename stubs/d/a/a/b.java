// Stand-in for xmltojson's XmlToJson under another obfuscated name (a = Builder, aUQ = build);
// hands on to the fr.arnaudguyon.xmltojson stand-in.
package d.a.a;

import fr.arnaudguyon.xmltojson.XmlToJson;

public class b {
    private final XmlToJson json;

    b(XmlToJson json) {
        this.json = json;
    }

    public static class a {
        private final String xml;

        public a(String xml) {
            this.xml = xml;
        }

        public b aUQ() {
            return new b(new XmlToJson.Builder(xml).build());
        }
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
