// Stand-in for the Pangle SDK's URL list helper (not served; R8-renamed there): the non-empty URLs as a list.
package urlutil;

import java.util.ArrayList;

public final class UrlLists {
    public static ArrayList fromArray(String[] urls) {
        if (urls == null || urls.length == 0) {
            return null;
        }
        ArrayList list = new ArrayList(urls.length);
        for (String url : urls) {
            if (url != null && !url.isEmpty()) {
                list.add(url);
            }
        }
        return list.isEmpty() ? null : list;
    }
}
