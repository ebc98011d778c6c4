// Stand-in for the ads SDK's ad format enum, missing from the bundle; b is the format's id.
package c.f.b.b.g.a;

public final class rv1 {
    public enum a_2 {
        AD_FORMAT_TYPE_UNSPECIFIED, BANNER, INTERSTITIAL, NATIVE_APP_INSTALL, REWARD_BASED_VIDEO_AD;

        public final int b = ordinal();
    }
}
