/*
 * Keeps one shared ad holder, built from the first activity that asks for it, and starts loading
 * four interstitial ads as soon as it is made. Each interstitial uses the ad unit id held in its
 * own string resource. The SDK itself is started separately, through initialize.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.mopub.common.MoPub;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.pellara.instagramprofilepic.R;

/**
 * The app's ads: the banner of the current MainActivity and four interstitials, each loaded with
 * its own ad unit.
 */
public class AdManager {
    /**
     * The first getInstance call sets this, and it is kept afterwards, so every later caller gets
     * the same object.
     */
    public static AdManager instance;

    public final Context context;
    public final String tag = "AdManager";
    public MoPubView bannerView;
    public MoPubInterstitial primaryInterstitial;
    public MoPubInterstitial secondaryInterstitial;
    public MoPubInterstitial tertiaryInterstitial;
    public MoPubInterstitial fallbackInterstitial;

    public AdManager(Activity activity) {
        this.context = activity;
        primaryInterstitial = load(activity, R.string.mopub_interstitial_ad_1);
        secondaryInterstitial = load(activity, R.string.mopub_interstitial_ad_2);
        tertiaryInterstitial = load(activity, R.string.mopub_interstitial_ad_3);
        fallbackInterstitial = load(activity, R.string.mopub_interstitial_ad_4);
    }

    public static void initialize(Context context) {
        MoPub.initializeSdk(context);
    }

    public static AdManager getInstance(Activity activity) {
        // Later calls ignore their activity argument, so the context and the interstitials stay
        // bound to the first activity.
        if (instance == null) {
            instance = new AdManager(activity);
        }
        return instance;
    }

    private static MoPubInterstitial load(Activity activity, int adUnit) {
        // load() runs before the object is returned, so each interstitial starts fetching as soon
        // as it is made.
        MoPubInterstitial interstitial = new MoPubInterstitial(activity, activity.getString(adUnit));
        interstitial.load();
        return interstitial;
    }
}
