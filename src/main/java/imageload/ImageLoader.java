package imageload;

import app.billing.ComponentContextHolder;

import executor.TaskExecutor;

import android.content.Context;
import android.widget.ImageView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class ImageLoader {

    static {
        codec.ByteUtils.decode(new byte[]{}, new byte[]{});
        codec.ByteUtils.decode(new byte[]{}, new byte[]{});
    }

    public static void load(String url, ImageView imgView) {
        try {
            if (url == null || url.equals("")) {
                return;
            }

            final Reference<ImageView> viewRef = new WeakReference<>(imgView);
            Reference<Context> contextRef = new WeakReference<>(imgView.getContext());
            TaskExecutor.getInstance().execute(new ComponentContextHolder(viewRef, contextRef, url, 2));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
