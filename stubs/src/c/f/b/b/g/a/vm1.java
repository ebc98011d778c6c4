// Stand-in for the ads SDK's unhandled audio format exception, missing from the bundle.
package c.f.b.b.g.a;

public final class vm1 extends Exception {
    public vm1(int sampleRate, int channels, int encoding) {
        super("Unhandled format: " + sampleRate + " Hz, " + channels + " channels, encoding " + encoding);
    }
}
