/*
 * Keeps the holder, the tag and weak references to an ad's view group and container, so this state
 * never keeps those views alive. The getters return null once the views are garbage-collected or
 * clearTags has run.
 */
package app.ads2;

import adcore.AdRequestConfig;
import app.callback.ResponseCallback;
import app.billing.TaggedHolder;

import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public final class ViewHolderState extends AdRequestConfig {
    /**
     * Fixed to ResponseCallback.VIEW for every instance.
     */
    public final ResponseCallback adType;
    public WeakReference groupRef = null;
    public WeakReference viewRef = null;
    /** Set when the next load replaces the ad shown (BannerManager.startLoad2, AdTask). */
    public boolean needsReload;
    /** Set while a loaded banner is attached to the group. */
    public boolean attached;

    /**
     * The group and container are held weakly from construction, while the holder and tag go into
     * inherited fields.
     */
    public ViewHolderState(TaggedHolder holder, String tag, ViewGroup group, ViewGroup container) {
        this.adType = ResponseCallback.VIEW;
        this.holder = holder;
        this.tag = tag;
        this.groupRef = new WeakReference(group);
        this.viewRef = new WeakReference(container);
    }

    /**
     * Clears the tag on each view that is still reachable and drops both references; a second call
     * finds null references and does nothing.
     */
    public final void clearTags() {
        WeakReference weakReference = this.groupRef;
        if (weakReference != null) {
            ViewGroup group = (ViewGroup) weakReference.get();
            if (group != null) {
                group.setTag(null);
            }
            this.groupRef = null;
        }
        WeakReference weakReference2 = this.viewRef;
        if (weakReference2 != null) {
            View view = (View) weakReference2.get();
            if (view != null) {
                view.setTag(null);
            }
            this.viewRef = null;
        }
    }

    public final View getView() {
        WeakReference weakReference = this.viewRef;
        return weakReference == null ? null : (View) weakReference.get();
    }

    public final ViewGroup getViewGroup() {
        WeakReference weakReference = this.groupRef;
        return weakReference == null ? null : (ViewGroup) weakReference.get();
    }
}
