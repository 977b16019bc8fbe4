/*
 * Parses a UPnP event body with two pull parsers. parse walks the outer propertyset while counting
 * element depth and turns each third-level element into a JSON object of its own. For LastChange
 * it runs parseLastChange on the element's text, which a second parser reads as a separate XML
 * document. The result keeps the order of the properties, and parse errors reach the caller as the
 * declared exceptions.
 */
package xml;

import android.util.Xml;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;

/**
 * Turns a UPnP event body (e:propertyset) into one JSON object per e:property, keyed by the variable's
 * name. The LastChange variable holds an escaped Event document; it becomes an object that maps each
 * element name in it to its val attribute (a later element of the same name wins).
 */
public final class XmlEventParser {
    private XmlEventParser() {
    }

    public static JSONArray parse(InputStream input) throws XmlPullParserException, IOException, JSONException {
        XmlPullParser parser = Xml.newPullParser();
        // With namespace processing on, getName returns local names such as LastChange instead of
        // prefixed ones.
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(input, "UTF-8");
        JSONArray result = new JSONArray();
        int depth = 0;
        // getEventType starts the loop at START_DOCUMENT, and depth counts the elements currently
        // open.
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                depth++;
                // depth 1 is propertyset, 2 is property, 3 is the variable itself.
                if (depth == 3) {
                    String name = parser.getName();
                    // nextText reads the text and leaves the parser on the element's END_TAG,
                    // which the loop's next() then skips. The decrement here does the END_TAG
                    // branch's job; without it depth would stay at 3, and the next variable would
                    // be seen at depth 4 and missed. nextText throws if a variable holds child
                    // elements instead of text.
                    String text = parser.nextText();
                    depth--;
                    JSONObject property = new JSONObject();
                    // Only LastChange is parsed further. Other variables keep their raw text, so
                    // <Volume>20</Volume> gives {"Volume":"20"}.
                    if ("LastChange".equals(name)) {
                        property.put(name, parseLastChange(text));
                    } else {
                        property.put(name, text);
                    }
                    result.put(property);
                }
            } else if (event == XmlPullParser.END_TAG) {
                depth--;
            }
        }
        return result;
    }

    private static JSONObject parseLastChange(String text) throws XmlPullParserException, IOException, JSONException {
        JSONObject values = new JSONObject();
        XmlPullParser parser = Xml.newPullParser();
        // Namespace processing is off here, so prefixed element names keep their prefix.
        parser.setInput(new StringReader(text));
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                // Elements without a val attribute add nothing, while <Mute val="0"/> adds
                // "Mute":"0".
                String value = parser.getAttributeValue(null, "val");
                if (value != null) {
                    values.put(parser.getName(), value);
                }
            }
        }
        return values;
    }
}
