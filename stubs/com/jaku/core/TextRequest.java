// Replacement for the Jaku Roku ECP client (not served): types text as one Lit_<char> key press per character.
package com.jaku.core;

import com.jaku.request.KeyPressRequest;

import java.io.IOException;
import java.net.URLEncoder;

public final class TextRequest {
    private TextRequest() {}

    public static void sendText(String url, String text) throws IOException, InterruptedException {
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            i += Character.charCount(cp);
            new JakuRequest(new KeyPressRequest(url, "Lit_" + URLEncoder.encode(new String(Character.toChars(cp)), "UTF-8").replace("+", "%20")), null).send();
            Thread.sleep(100);
        }
    }
}
