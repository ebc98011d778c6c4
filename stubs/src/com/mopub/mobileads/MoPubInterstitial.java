// Stand-in for the ad SDK's interstitial: no ad is fetched; a loaded one is ready until it is shown.
package com.mopub.mobileads;

import android.app.Activity;

public class MoPubInterstitial {
    private final String adUnitId;
    private boolean ready;

    public MoPubInterstitial(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void load() {
        // Ready at once, unlike the SDK, which first fetches the ad.
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }

    public boolean show() {
        boolean shown = ready;
        ready = false;
        return shown;
    }
}
