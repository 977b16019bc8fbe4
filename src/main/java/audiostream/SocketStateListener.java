package audiostream;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public final class SocketStateListener extends WebSocketListener {
    public final void onClosed(WebSocket webSocket, int code, String reason) {
        AudioStreamer audioStream = AudioStreamer.instance;
    }

    public final void onFailure(WebSocket webSocket, Throwable throwable, Response response) {
        AudioStreamer audioStream = AudioStreamer.instance;
    }

    public final void onOpen(WebSocket webSocket, Response response) {
        AudioStreamer audioStream = AudioStreamer.instance;
    }
}
