// Stand-in for Amazon's Fling SDK (com.amazon.whisperplay, not on any registry): a discovered player, as the
// app reads it (name and the router's address map).
package com.amazon.whisperplay.fling.media.controller;

import java.util.Map;

public interface RemoteMediaPlayer {
    String getName();

    Map<String, Object> getDeviceRouter();
}
