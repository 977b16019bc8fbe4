// Stand-in for Amazon's Fling SDK (com.amazon.whisperplay, not on any registry): only the discovery listener
// type the app implements; nothing here discovers players.
package com.amazon.whisperplay.fling.media.controller;

public class DiscoveryController {
    public interface IDiscoveryListener {
        void playerDiscovered(RemoteMediaPlayer player);

        void playerLost(RemoteMediaPlayer player);

        void discoveryFailure();
    }
}
