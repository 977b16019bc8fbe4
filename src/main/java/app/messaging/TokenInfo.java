/*
 * Holds a messaging token with its app version and timestamp, and parses stored text that is
 * either a JSON object or a bare token.
 */
package app.messaging;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenInfo {
    public static final int UNSET;
    public static final long TOKEN_MAX_AGE_MILLIS;
    public final String appVersion;
    public final String token;
    public final long timestamp;

    static {
        UNSET = 0;
        // Seven days, that is 604,800,000 milliseconds.
        TOKEN_MAX_AGE_MILLIS = TimeUnit.DAYS.toMillis(7L);
    }

    public TokenInfo(String token, String appVersion, long timestamp) {
        this.token = token;
        this.appVersion = appVersion;
        this.timestamp = timestamp;
    }

    public static TokenInfo fromString(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        // Text starting with a brace must carry all three keys; a missing key or invalid JSON
        // makes the method return null.
        if (value.startsWith("{")) {
            try {
                JSONObject object = new JSONObject(value);
                return new TokenInfo(object.getString("token"), object.getString("appVersion"), object.getLong("timestamp"));
            } catch (JSONException e) {
                e.toString();
                return null;
            }
        }
        // Any other non-empty text is taken as the token itself, with a null app version and
        // timestamp 0.
        return new TokenInfo(value, null, 0L);
    }
}
