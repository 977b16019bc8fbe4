/*
 * Static helpers over one preferences file per app, named after the package and looked up again on
 * every call, plus string helpers for the DIDL-Lite metadata a DLNA renderer returns. Reads take a
 * default, and writes go through apply, so they reach memory at once and disk later. getValue and
 * putValue choose the typed accessor from the runtime type and fall back to strings. The DIDL
 * helpers unescape XML entities and take the text of the first matching element with a regular
 * expression.
 */
package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences: the file named after the package (the one AppStartTask and ActivityTracker
 * write start counts to), mode private. getValue/putValue pick the typed call from the value's type.
 */
public final class PrefsUtils {
    /** A second file, for the first-use date report of AppInitCoroutine. */
    public static final String PREFS = "first_use";

    private static SharedPreferences prefs(Context context) {
        // Mode 0 is MODE_PRIVATE; fetching the file on each call means no context is kept between
        // calls.
        return context.getSharedPreferences(context.getPackageName(), 0);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    /**
     * An absent key reads as 0, so a missing count and a stored zero look the same.
     */
    public static int getInt(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /** Reads key with the type of defValue (Boolean, Integer, Long, Float or String). */
    public static Object getValue(Context context, String key, Object defValue) {
        SharedPreferences sp = prefs(context);
        if (defValue instanceof Boolean) {
            // If key already holds a value of another type, the typed getter throws
            // ClassCastException instead of returning the default.
            return sp.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Integer) {
            return sp.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Long) {
            return sp.getLong(key, (Long) defValue);
        } else if (defValue instanceof Float) {
            return sp.getFloat(key, (Float) defValue);
        }
        // Any other default, null included, reads a string; a Double default of 42.0 is turned
        // into "42.0", and that string comes back when the key is absent.
        return sp.getString(key, defValue == null ? null : defValue.toString());
    }

    /** Writes value with its own type (Boolean, Integer, Long, Float, else its string). */
    public static void putValue(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // A null value puts a null string, which Android treats as removing the key; a Double
            // such as 1.5 is stored as the string "1.5".
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    /**
     * Title, item class (as subtitle), album art and resource URL of a DIDL-Lite metadata document,
     * as a DLNA renderer reports it in TrackMetaData; a missing element gives "".
     */
    public static app.model.ResponseData parseMetadata(String metadata) {
        app.model.ResponseData data = new app.model.ResponseData();
        data.title = didlTag(metadata, "dc:title");
        data.subtitle = didlTag(metadata, "upnp:class");
        data.thumbnail = didlTag(metadata, "upnp:albumArtURI");
        data.url = didlTag(metadata, "res");
        return data;
    }

    /** The text of the first tag element of a DIDL-Lite document, escaped or not; "" when missing. */
    public static String didlTag(String xml, String tag) {
        if (xml == null) {
            return "";
        }
        // Entities are unescaped only when "&lt;" appears, and "&amp;" is replaced last, so an
        // escaped "&amp;lt;" becomes the text "&lt;" rather than a tag.
        String text = xml.contains("&lt;") ? xml.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&amp;", "&") : xml;
        // The tag name must be followed by '>' or by white space and attributes, so "res" does not
        // match "<resource>". The capture stops at the next '<', which must open a closing tag:
        // "<dc:title>Song</dc:title>" gives "Song", while a self-closing or nested element gives
        // "".
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("<" + java.util.regex.Pattern.quote(tag) + "(?:\\s[^>]*)?>([^<]*)</").matcher(text);
        return m.find() ? m.group(1) : "";
    }

    /** The DIDL-Lite document with its XML entities unescaped ("" for null), as didlTag reads it. */
    public static String prepare(String xml) {
        if (xml == null) {
            return "";
        }
        return xml.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&amp;", "&");
    }

    /** The text without its trailing white space ("" for null). */
    public static String trimTrailing(String text) {
        if (text == null) {
            return "";
        }
        int end = text.length();
        // Walks back from the end while the last kept character is white space: "ab" followed by a
        // space and a newline ends at 2 and gives "ab", and all-white-space text gives "".
        while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.substring(0, end);
    }
}
