/*
 * Keeps house-ad state and draws it. parseEntries turns a JSON array into AdConfig objects, while
 * cacheKey and isCached map an image URL to a file under the external cache's dptCache folder.
 * show puts the first config that has an image URL into a container. The singleton INSTANCE also
 * keys banner loaders by the string form of a ViewGroup's tag, so the overlay methods only act on
 * groups that carry a tag. state is an AtomicInteger that ConfigLoadListener reads to decide
 * whether to report a cancel.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import adcore.AdResponse;

import app.fetch.ResourceWrapper;
import app.lifecycle.BaseApplication;
import com.google.gson.Gson;
import imageload.ImageLoader;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Loader of the house-ad configs: their load state (1 loaded, 2 empty or failed), the configs, the
 * image URLs still to download into the "dptCache" folder, and the banner loaders by key.
 */
public final class ConfigLoader {
    public String tag;
    /**
     * Starts at 0; ConfigLoadListener treats 0 as no result yet.
     */
    public final AtomicInteger state = new AtomicInteger();
    public final ArrayList configs = new ArrayList();
    /**
     * A set, so a URL added twice is kept once.
     */
    public final HashSet<String> pendingUrls = new HashSet<>();
    public String activeKey;
    /**
     * Keyed by tag.toString(), so two groups whose tags print the same text share one entry.
     */
    public final HashMap bannerLoaders = new HashMap();

    /** The one loader the banner managers register their view groups with. */
    public static final ConfigLoader INSTANCE = new ConfigLoader();

    /** Whether a banner loader is registered for the group, under the group's tag. */
    public static boolean hasOverlay(ViewGroup group) {
        // A null group or tag answers false instead of throwing, and the lookup always goes to
        // INSTANCE, whatever object the caller has in hand.
        return group != null && group.getTag() != null && INSTANCE.bannerLoaders.containsKey(group.getTag().toString());
    }

    /** Registers the group's banner loader under the group's tag, replacing an earlier one. */
    public void showOverlay(ViewGroup group, Object loader) {
        if (group != null && group.getTag() != null) {
            // A group without a tag is ignored without notice, so its loader is never stored and
            // hasOverlay stays false for it.
            bannerLoaders.put(group.getTag().toString(), loader);
        }
    }

    /** Drops the group's banner loader. */
    public void removeOverlay(ViewGroup group) {
        if (group != null && group.getTag() != null) {
            bannerLoaders.remove(group.getTag().toString());
        }
    }

    /** Drops the group's banner loader before the group is shown again. */
    public void resetOverlay(ViewGroup group) {
        removeOverlay(group);
    }

    /** A paused group keeps its loader, so it is found again on resume. */
    public void pauseOverlay(ViewGroup group) {
    }

    /** The file name an image URL is cached under: the MD5 of the URL in hex. */
    public static String cacheKey(String url) {
        try {
            // MD5 gives 16 bytes, so the key is 32 lowercase hex characters. UTF-8 keeps the key
            // the same whatever the platform's default charset.
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns a negative byte such as -1 into 255, printed as ff
                // rather than a sign-extended value.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // If the digest cannot be made, the key falls back to the decimal String.hashCode,
            // which is shorter and may begin with a minus sign.
            return String.valueOf(url.hashCode());
        }
    }

    /**
     * The house-ad configs of a config JSON array (fields named as in AdConfig); empty when the text
     * is empty or not such an array.
     */
    public static ArrayList parseEntries(String json, BaseApplication application) {
        ArrayList entries = new ArrayList();
        // Null or empty text returns an empty list without calling Gson.
        if (TextUtils.isEmpty(json)) {
            return entries;
        }
        try {
            // Gson maps the array onto AdConfig by field name. A JSON null document yields null,
            // which is why the result is checked.
            AdConfig[] configs = new Gson().fromJson(json, AdConfig[].class);
            if (configs != null) {
                entries.addAll(Arrays.asList(configs));
            }
        } catch (Exception e) {
            // Malformed JSON is logged and swallowed. The list is then empty, because addAll only
            // runs after a complete parse.
            e.printStackTrace();
        }
        return entries;
    }

    /** Whether the image at url is already in the "dptCache" folder of the external cache. */
    public static boolean isCached(String url) {
        Context context = ResourceWrapper.defaultInstance.getAppContext();
        // With no context or no external cache directory, the lookup reports not cached instead of
        // failing.
        File cacheDir = context == null ? null : context.getExternalCacheDir();
        if (cacheDir == null) {
            return false;
        }
        // The path is externalCache/dptCache/ followed by the cacheKey name. A file stored under
        // any other name will not count as cached.
        return new File(new File(cacheDir, "dptCache"), cacheKey(url)).exists();
    }

    /**
     * Draws the house ad into container: the image of the first config that names one, taken from
     * the "dptCache" folder or downloaded first (ImageLoader). With no container, no configs or no
     * response, nothing is shown.
     */
    public void show(ViewGroup container, List configs, AdResponse response) {
        // Each guard returns before the container is touched, so its current views stay as they
        // are.
        if (container == null || configs == null || configs.isEmpty() || response == null) {
            return;
        }
        for (Object config : configs) {
            // Every element is cast to AdConfig, so a list holding another type throws
            // ClassCastException.
            String url = ((AdConfig) config).primaryUrl;
            if (!TextUtils.isEmpty(url)) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Old views are cleared only once a usable URL is found, so configs without a URL
                // leave the container untouched.
                container.removeAllViews();
                // -1 is MATCH_PARENT for both width and height; with FIT_CENTER the image scales
                // to fit inside the container.
                container.addView(image, new ViewGroup.LayoutParams(-1, -1));
                ImageLoader.load(url, image);
                // Returning here means later configs are never drawn, even if their URLs differ.
                return;
            }
        }
    }
}
