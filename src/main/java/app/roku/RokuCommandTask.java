/*
 * Sends one fixed request, chosen by groupId, to the Roku at the client's host, as a Runnable off
 * the caller's thread. Mode 0 POSTs to /search/browser, and any other value sends a key event.
 * Exceptions in both modes are caught and discarded.
 */
package app.roku;

import app.api.KeyEventRequest;

import app.net.UrlHttpConnection;

import app.billing.TaggedHolder;

import analytics.Analytics;

import java.net.URI;

public final class RokuCommandTask implements Runnable {
    public final int $groupId;
    public final RokuClient client;

    @Override
    public final void run() {
      switch ($groupId) {
         case 0: {
            RokuClient target = this.client;
            try {
               String baseUrl = RokuClient.buildBaseUrl((String) target.host);
               URI uri = new URI(baseUrl + "/search/browser");
               UrlHttpConnection request = new UrlHttpConnection(uri);
               request.connection.setRequestMethod("POST");
               request.execute();
            } catch (Exception e) {
               e.getMessage();
            }
            return;
         }
         default: {
            RokuClient target = this.client;

            try {
               String baseUrl = RokuClient.buildBaseUrl((String) target.host);
               // The key name comes from Analytics.decode applied to a fixed string and is passed
               // the same way RokuMediaTask mode 0 passes a NavDirection key.
               KeyEventRequest request = new KeyEventRequest(baseUrl, new String(Analytics.decode("UG93ZXI=")));
                 new TaggedHolder(request, null, false, 17).sendRequest();
            } catch (Exception e) {
            }
            return;
         }
      }
   }

    public RokuCommandTask(RokuClient client, int groupId) {
        this.$groupId = groupId;
        this.client = client;
    }
}
