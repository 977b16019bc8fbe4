package app.discovery;

import O3.d;

import com.connectsdk.discovery.provider.SSDPDiscoveryProvider;

public final class DiscoveryTask
  implements Runnable
{
  public final int kind;
  public final SSDPDiscoveryProvider provider;
  public final d callback;
  
  public DiscoveryTask(SSDPDiscoveryProvider provider, d KindStringSet, int kind)
  {
    this.kind = kind;
    this.provider = provider;
    this.callback = KindStringSet;
  }
  
  /**
   * kind picks the provider routine: 0 calls c and any other value calls b, both with the same
   * callback.
   */
  public final void run()
  {
    switch (this.kind)
    {
    case 0: 
      SSDPDiscoveryProvider.c(this.provider, this.callback);
      return;
    default: 
      SSDPDiscoveryProvider.b(this.provider, this.callback);
      return;
    }
  }
}
