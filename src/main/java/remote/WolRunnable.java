package remote;

import com.inmobi.media.f1_2;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import app.net.request.ServiceError;
import com.connectsdk.service.capability.listeners.ErrorListener;

/**
 * Modes 0 and 1 tell the listener of a failed media-player query, the message standing in the mac
 * field. Mode 2 passes the address to f1_2. Any mode other than 0, 1 or 2 broadcasts a Wake-on-LAN packet
 * for it.
 */
public final class WolRunnable implements Runnable {
   public final int mode;
   public final String mac;
   public final ErrorListener listener;

   public WolRunnable(String mac, int mode) {
      this(mac, null, mode);
   }

   public WolRunnable(String mac, ErrorListener listener, int mode) {
      this.mode = mode;
      this.mac = mac;
      this.listener = listener;
   }

   @Override
   public final void run() {
      switch (this.mode) {
         case 0:
            listener.onError(new ServiceError(this.mac));
            return;
         case 1:
            listener.onError(new ServiceError(this.mac));
            return;
         case 2:
            f1_2.b(this.mac);
            return;
         default: {
            String mac = this.mac;
            try {
               byte[] macBytes = new byte[6];
               // Accepts colon- or dash-separated hex, e.g. "AA:BB:CC:DD:EE:FF" or
               // "aa-bb-cc-dd-ee-ff".
               String[] parts = mac.split("(\\:|\\-)");
               int length = parts.length;
               int sent = 0;
               int index = 0;
               while (index < 6 && index < length) {
                  try {
                     // "FF" parses to 255, and the byte cast stores it as -1.
                     macBytes[index] = (byte) Integer.parseInt(parts[index], 16);
                     index++;
                     continue;
                  } catch (NumberFormatException e) {
                     e.getMessage();
                  }
                  break;
               }
               // Wake-on-LAN magic packet: six 0xFF bytes followed by the MAC address repeated 16 times.
               byte[] packetBytes = new byte[102];
               for (int i = 0; i < 6; i++) {
                  // -1 is 0xFF as a signed byte.
                  packetBytes[i] = -1;
               }
               // Offsets 6, 12, … 96 give 16 copies: 6 + 16 × 6 = 102 bytes.
               for (int i = 6; i < 102; i += 6) {
                  System.arraycopy(macBytes, 0, packetBytes, i, 6);
               }
               // Goes to the limited broadcast address on UDP port 9 (for runs on one machine,
               // -Dwol.host and -Dwol.port send it to a TV stand-in instead).
               InetAddress broadcast = InetAddress.getByName(System.getProperty("wol.host", "255.255.255.255"));
               DatagramPacket packet = new DatagramPacket(packetBytes, 102, broadcast, Integer.getInteger("wol.port", 9));
               DatagramSocket socket = new DatagramSocket();
               // UDP does not confirm delivery, so the same packet goes out five times.
               for (; sent < 5; sent++) {
                  socket.send(packet);
               }
               socket.close();
               System.out.println("\u5524\u9192\u547d\u4ee4\u5df2\u53d1\u9001\u5230 " + mac);
               return;
            } catch (IOException e) {
               e.printStackTrace();
            }
            return;
         }
      }
   }
}
