// Stand-in for the ads SDK's audio helpers, missing from the bundle; a() keeps a speed in 0.1 to 8.
package c.f.b.b.g.a;

public final class ps1 {
    public static float a(float speed) {
        return Math.max(0.1f, Math.min(speed, 8.0f));
    }
}
