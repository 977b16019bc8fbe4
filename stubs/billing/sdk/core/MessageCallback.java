// Stand-in for the in-house billing SDK (billing.sdk, not on any registry): the message callback that
// PayManager.callback holds (AppInitCoroutine sets a MultiCallback kind 8 there).
package billing.sdk.core;

public interface MessageCallback {
    void sendMessage(String payload);

    void sendMessageAsync(String raw);

    void sendText(String text);
}
