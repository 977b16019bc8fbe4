/*
 * Base for Unity banner listeners; onAdHidden tests for it before clearing a view's listener.
 */
package ads.banner;

import com.unity3d.services.banners.BannerView;

public abstract class BaseBannerListener implements BannerView.IListener {
}
