/*
 * Performs one HTTP exchange for a Request2 and reports the result to the request's listener
 * through Util's posting helpers. Mode 0 sets fixed UDAP User-Agent and XML Content-Type headers
 * and accepts only status 200. Any other mode sends no extra headers and accepts 200 or 201. In
 * both modes the response body is posted on success and a status-code error otherwise, and an
 * IOException becomes an error that carries its message.
 */
package remote;

import java.io.IOException;
import java.net.URI;

import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.core.Util;
import app.net.UrlHttpConnection;
import app.net.request.Request2;
import app.net.request.ServiceError;

public final class HttpRunnable implements Runnable {
   public final int mode;
   public final Request2 request;

   public HttpRunnable(Request2 request, int mode) {
      this.mode = mode;
      this.request = request;
   }

   @Override
   public final void run() {
      switch (this.mode) {
         case 0: {
            Request2 request = this.request;
            Object body = request.body;
            ResponseListener callback = request.callback;
            try {
               // URI.create throws IllegalArgumentException for a malformed url, and the
               // IOException handler below does not catch that.
               URI uri = URI.create(request.url);
               UrlHttpConnection http = new UrlHttpConnection(uri);
               http.setHeader("User-Agent", "UDAP/2.0");
               http.setHeader("Content-Type", "text/xml; charset=utf-8");
               // Here the method becomes POST only when a body is also present. A POST request
               // without a body keeps the connection's method unchanged.
               if (body != null && request.method.equalsIgnoreCase("POST")) {
                  http.connection.setRequestMethod("POST");
                  http.setBody(body.toString());
               }
               http.execute();
               int responseCode = http.responseCode;
               if (responseCode == 200) {
                  Util.postSuccess(callback, http.responseBody);
               } else {
                  Util.postError(callback, ServiceError.fromStatusCode(responseCode));
               }
            } catch (IOException e) {
               e.printStackTrace();
               Util.postError(callback, new ServiceError(e.getMessage(), null));
            }
            return;
         }
         default: {
            Request2 request = this.request;
            Object body = request.body;
            ResponseListener callback = request.callback;
            try {
               URI uri = URI.create(request.url);
               UrlHttpConnection http = new UrlHttpConnection(uri);
               // In this mode a POST request switches the method even when the body is null, and
               // the body is written only when present.
               if (request.method.equalsIgnoreCase("POST")) {
                  http.connection.setRequestMethod("POST");
                  if (body != null) {
                     http.setBody(body.toString());
                  }
               }
               http.execute();
               int responseCode = http.responseCode;
               // Example: 201 Created counts as success here but would be reported as an error in
               // mode 0.
               if (responseCode != 200 && responseCode != 201) {
                  Util.postError(callback, ServiceError.fromStatusCode(responseCode));
               } else {
                  Util.postSuccess(callback, http.responseBody);
               }
            } catch (IOException e) {
               e.printStackTrace();
               Util.postError(callback, new ServiceError(e.getMessage(), null));
            }
            return;
         }
      }
   }
}
