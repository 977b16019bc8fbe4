/*
 * Cache Key that also transforms a Resource to a target width and height.
 */
package app.option;

import android.content.Context;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

public interface Transformation extends Key {
   Resource transform(Context event, Resource entry, int width, int height);
}
