/*
 * Serves as the base type for IR transmitters and also as a small generic container, and the
 * constructor decides what store is. The transmitter constructor keeps a Context there. The
 * kind-only constructor picks an ArrayDeque of at most 20 items for kind 4 or a case-insensitive
 * TreeMap otherwise. The list methods assume store was given a List. getInstance chooses one
 * transmitter by device manufacturer and keeps it in Utils2.cache. Subclasses connect before
 * transmit2 and release when done.
 */
package app.ir;

import android.content.Context;
import android.os.Build;

import app.ads.AdManager;
import app.analytics.Utils2;
import app.data.PositionData;
import app.list.ListSource;
import app.text.CharTable;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

public abstract class IrTransmitterBase implements ListSource, PositionData {

    /**
     * Chooses the store type in the kind-only constructor and the output of toString (3 lists the
     * values).
     */
    public final int kind;
    public final Object store;

    public IrTransmitterBase(Object store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    public static IrTransmitterBase getInstance(Context context) {
        // Built once and cached with the application context, so the context of later calls is
        // ignored. The manufacturer match ignores case: LG or LGE picks QuickSet, HTC picks the
        // HTC service (mode 1), and any other maker gets ConsumerIrManager (mode 0).
        if (Utils2.cache == null) {
            Context appCtx = context.getApplicationContext();
            String manufacturer = Build.MANUFACTURER;
            if (manufacturer.equalsIgnoreCase("LG") || manufacturer.equalsIgnoreCase("LGE")) {
                Utils2.cache = new LgQremoteTransmitter(appCtx, 0);
            } else if (manufacturer.equalsIgnoreCase("HTC")) {
                Utils2.cache = new SystemIrTransmitter(appCtx, 1);
            } else {
                Utils2.cache = new SystemIrTransmitter(appCtx, 0);
            }
        }
        return Utils2.cache;
    }

    @Override
    public List getItems() {
        return (List) store;
    }

    @Override
    public boolean isEmpty() {
        List list = (List) store;
        // Empty also when the list holds exactly one element that reports itself empty, e.g. [x]
        // with x.isEmpty() true; that element must be a PositionData.
        return list.isEmpty() || list.size() == 1 && ((PositionData) list.get(0)).isEmpty();
    }

    public String getProperty(String key) {
        String val = (String) ((TreeMap) store).get(key);
        // A missing key gives "" rather than null, and the map built here ignores key case, so
        // "Mode" and "mode" share one entry.
        return val == null ? "" : val;
    }

    public void enqueue(AdManager ad) {
        ArrayDeque queue = (ArrayDeque) store;
        // Caps the queue at 20; when it is full the item is dropped without notice.
        if (queue.size() < 20) {
            queue.offer(ad);
        }
    }

    public void setProperty(String key, String value) {
        ((TreeMap) store).put(key, value);
    }

    @Override
    public String toString() {
        switch (kind) {
            // For a list [1, 2] this gives "values=[1, 2]", and for an empty list an empty string.
            case 3:
                StringBuilder sb = new StringBuilder();
                List list = (List) store;
                if (!list.isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(list.toArray()));
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public IrTransmitterBase(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                {
                    // Reads the shared table; the value itself is not used.
                    char[] chars = CharTable.chars;
                    // 20 here is only the initial capacity; enqueue enforces the actual limit.
                    store = new ArrayDeque<>(20);
                    return;
                }
            default:
                store = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                return;
        }
    }

    /**
     * Sends the frequency and the pattern to the backend as given; implementations return quietly
     * when not connected.
     */
    public abstract void transmit2(int frequency, int[] data);

    public abstract void release();

    public abstract String getName();

    public abstract String getLabel();

    public abstract void connect();

    /** In the request role: the path appended to the base URL held in store. */
    public String getDescription() {
        return "";
    }
}
