/*
 * Sends a NavDirection's key to the Roku at the client's host, as a Runnable off the caller's
 * thread; groupId picks how the KeyEventRequest is formed. Mode 0, used by RokuClient.sendCommand,
 * passes the key to the constructor. Mode 1 and other values pass a number and set the key as the
 * request path instead. Every mode sends through a TaggedHolder.
 */
package app.roku;

import app.api.KeyEventRequest;

import app.roku.NavDirection;

import app.billing.TaggedHolder;

import java.io.IOException;

public final class RokuMediaTask implements Runnable {
    public final int $groupId;
    public final RokuClient client;
   public final NavDirection command;

   @Override
   public final void run() {
      switch ($groupId) {
         case 0: {
             NavDirection direction = command;
             RokuClient target = client;
             try {
                 String baseUrl = RokuClient.buildBaseUrl((String) target.host);
                 String value = direction.key;
                 KeyEventRequest request = new KeyEventRequest(baseUrl, value);
                 new TaggedHolder(request, null, false, 17).sendRequest();
             } catch (Exception e) {
             }
            return;
         }
         case 1: {
             NavDirection direction = command;
             RokuClient target = client;
             String value = direction.key;

            try {
               String baseUrl = RokuClient.buildBaseUrl((String) target.host);
               // Here the constructor gets 0, and the key is set afterwards as path rather than
               // passed in.
               KeyEventRequest request = new KeyEventRequest(baseUrl, 0);
               request.path = value;
               new TaggedHolder(request, null, false, 17).sendRequest();
            } catch (IOException e) {
               e.getMessage();
            }
            return;
         }
         default: {
             NavDirection direction = command;
             RokuClient target = client;
             String value = direction.key;

            try {
               String baseUrl = RokuClient.buildBaseUrl((String) target.host);
                // Same as mode 1 except that the constructor gets 2.
                KeyEventRequest request = new KeyEventRequest(baseUrl, 2);
               request.path = value;
                new TaggedHolder(request, null, false, 17).sendRequest();
            } catch (IOException e) {
               e.getMessage();
            }
         }
      }

   }

    public RokuMediaTask(RokuClient client, NavDirection command, int groupId) {
        this.$groupId = groupId;
        this.client = client;
        this.command = command;
    }
}
