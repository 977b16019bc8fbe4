/*
 * Holds two unrelated static helpers: a null-tolerant existence check, and a text sender that
 * turns each character into one ECP keypress request, sent in order and paced by a sleep.
 */
package app.firetv;

import app.api.KeyEventRequest;
import app.billing.TaggedHolder;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;

/**
 * File check for the image cache and Roku text entry over HTTP ECP.
 */
public final class FileUtils {

    public static boolean exists(File file) {
        return file != null && file.exists();
    }

    /**
     * Types text on the Roku at baseUrl (http://host:8060): one POST /keypress/Lit_<char> per
     * character, URL-encoded, 100 ms apart.
     */
    public static void sendText(String baseUrl, String text) throws InterruptedException, IOException {
        if (text == null) {
            return;
        }
        for (int i = 0; i < text.length(); ) {
            // Walks code points, so a character outside the BMP is sent as one letter; a space
            // becomes Lit_%20 because URLEncoder writes it as +.
            int cp = text.codePointAt(i);
            String letter = new String(Character.toChars(cp));
            KeyEventRequest request = new KeyEventRequest(baseUrl, "Lit_" + URLEncoder.encode(letter, "UTF-8").replace("+", "%20"));
            new TaggedHolder(request, null, false, 17).sendRequest();
            i += Character.charCount(cp);
            Thread.sleep(100);
        }
    }
}
