/*
 * Runnable that starts one SSDP receive loop for a discovery provider and an SSDP client: kind 0
 * receives search responses, and every other kind receives notifications.
 */
package app.discovery;

import com.connectsdk.discovery.provider.ssdp.SSDPClient;

import com.connectsdk.discovery.provider.SSDPDiscoveryProvider;

public final class DiscoveryTask
  implements Runnable
{
  public final int kind;
  public final SSDPDiscoveryProvider provider;
  public final SSDPClient callback;
  
  public DiscoveryTask(SSDPDiscoveryProvider provider, SSDPClient KindStringSet, int kind)
  {
    this.kind = kind;
    this.provider = provider;
    // The client passed as KindStringSet is stored as callback and handed to whichever receive
    // call is chosen.
    this.callback = KindStringSet;
  }
  
  public final void run()
  {
    switch (this.kind)
    {
    case 0: 
      SSDPDiscoveryProvider.receiveResponses(this.provider, this.callback);
      return;
    default: 
      SSDPDiscoveryProvider.receiveNotifications(this.provider, this.callback);
      return;
    }
  }
}
