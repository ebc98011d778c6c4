// Stand-in for the ad SDK's banner view: an empty view, since ads are not served here.
package com.mopub.mobileads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MoPubView extends FrameLayout {
    private String adUnitId;

    public MoPubView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Does nothing here, whereas the SDK's banner requests and shows an ad.
     */
    public void loadAd() {
    }

    /** Stops the banner: it loads nothing more and drops its content. */
    public void destroy() {
        adUnitId = null;
        removeAllViews();
    }
}
