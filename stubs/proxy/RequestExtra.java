// Stand-in for the Pangle SDK's video proxy (not served; R8-renamed there): the query values of a proxied request.
package proxy;

import java.util.List;

public final class RequestExtra {
    /** 1 when the request carried f=1, else 0. */
    public final int flag;
    public final String rawKey;
    public final String key;
    public final int rangeStart;
    public final int rangeEnd;
    public final List urls;

    public RequestExtra(int flag, String rawKey, String key, int rangeStart, int rangeEnd, List urls) {
        this.flag = flag;
        this.rawKey = rawKey;
        this.key = key;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.urls = urls;
    }

    @Override
    public String toString() {
        return "Extra{flag=" + flag + ", rawKey='" + rawKey + "', key='" + key + "', from=" + rangeStart + ", to=" + rangeEnd + ", urls=" + urls + "}";
    }
}
