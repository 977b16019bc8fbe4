/*
 * Contract for setting a retriever's data source from any source object.
 */
package lifecycle;

import android.media.MediaMetadataRetriever;

/**
 * Points a MediaMetadataRetriever at a source.
 */
public interface Receiver {
    void setDataSource(MediaMetadataRetriever retriever, Object source);
}
