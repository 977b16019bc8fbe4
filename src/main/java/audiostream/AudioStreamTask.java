package audiostream;

import app.callbacks.TaskDispatcher;
import app.fire.FireCacheManager;

import android.media.AudioRecord;
import android.os.AsyncTask;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.WebSocket;

import okio.ByteString;

public final class AudioStreamTask extends AsyncTask<Void, Void, Boolean> {
    public final AudioStreamer owner;

    public AudioStreamTask(AudioStreamer audioStreamer) {
        this.owner = audioStreamer;
    }

    public final void onPostExecute(Boolean result) {
        this.owner.stop();
    }

    public final void onCancelled(Boolean result) {
        this.owner.stop();
    }

    public Boolean doInBackground(Void... params) {
        int read;
        System.currentTimeMillis();
        AudioStreamer audioStreamer = this.owner;
        audioStreamer.recorder = new AudioRecord(6, 16000, 16, 2, 10 * AudioStreamer.bufferSize);
        if (audioStreamer.recorder.getState() != 1) {
            audioStreamer.recorder.getState();
            return Boolean.FALSE;
        }
        AudioStreamer audioStream = this.owner;
        audioStream.recorder.startRecording();
        audioStream.recorder.getRecordingState();
        if (audioStream.recorder.getRecordingState() != 3) {
            return Boolean.FALSE;
        }

        boolean started;

        // wait up to 5 seconds for the start request to finish
        CountDownLatch latch = new CountDownLatch(1);
        final state.ResultHolder holder = new state.ResultHolder(1);
        holder.status = 1;
        FireCacheManager.getInstance(AudioStreamer.app).sendVoiceCommand("start", new TaskDispatcher(11, holder, latch));
        try {
            started = latch.await(5L, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
            started = false;
        }
        if (holder.status == 1 || !started) {
            return Boolean.FALSE;
        }
        String.valueOf(isCancelled());
        while (!isCancelled()) {
            try {
                byte[] cache = new byte[AudioStreamer.bufferSize];
                read = audioStream.recorder.read(cache, 0, cache.length);
                // Every error code (all negative: -1, -2, -3, -6) ends the stream.
                if (read < 0) {
                    break;
                }
                WebSocket webSocket = AudioStreamer.socket;
                if (webSocket != null) {
                    webSocket.send(ByteString.of(cache, 0, cache.length));
                }
            } catch (Exception e) {
                e.getMessage();
                return Boolean.TRUE;
            }
        }
        return Boolean.TRUE;
    }
}
