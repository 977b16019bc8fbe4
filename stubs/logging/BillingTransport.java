// Stand-in for the Play Billing library's log transport (library not served): holds the transport
// it would use and sends nothing.
package logging;

import com.google.android.datatransport.Transport;
import com.google.android.gms.internal.play_billing.zzhe;

public final class BillingTransport {
    public Transport sink;
    public boolean disabled;

    public void log(zzhe event) {
    }
}
