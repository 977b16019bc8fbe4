package audiostream;

import adapters.MultiDispatchAdapter;
import app.fire.FireCacheManager;

import android.media.AudioRecord;
import android.os.AsyncTask;

import com.ixsavo.control.tv.universal.pro.MyApplication;

import okhttp3.WebSocket;

public final class AudioStreamer {
    public static final int bufferSize;
    public static String url;
    public static MyApplication app;
    public static AudioStreamer instance;
    public static WebSocket socket;
    public AudioStreamTask task;

    public AudioRecord recorder;

    static {
        int minBufferSize = AudioRecord.getMinBufferSize(16000, 16, 2);
        bufferSize = minBufferSize;
        url = "";
    }

    public final void stop() {
        AsyncTask asyncTask = this.task;
        if (asyncTask != null) {
            String.valueOf(asyncTask.getStatus());
            if (this.task.getStatus() != AsyncTask.Status.FINISHED) {
                this.task.cancel(false);
            }
            this.task = null;
        }
        AudioRecord audioRecord = this.recorder;
        if (audioRecord != null) {
            if (audioRecord.getState() == 1) {
                audioRecord.stop();
            }
            this.recorder.release();
            this.recorder = null;
        }
        FireCacheManager.getInstance(app).sendVoiceCommand("stop", new MultiDispatchAdapter(7));
    }
}
