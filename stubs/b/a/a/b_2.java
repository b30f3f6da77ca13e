// Stand-in for xmltojson's XmlToJson under an obfuscated name (a_2 = Builder, aYv = build);
// hands on to the fr.arnaudguyon.xmltojson stand-in.
package b.a.a;

import fr.arnaudguyon.xmltojson.XmlToJson;

public class b_2 {
    private final XmlToJson json;

    b_2(XmlToJson json) {
        this.json = json;
    }

    public static class a_2 {
        private final String xml;

        public a_2(String xml) {
            this.xml = xml;
        }

        public b_2 aYv() {
            return new b_2(new XmlToJson.Builder(xml).build());
        }
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
