// Stand-in for the ads SDK's time stretcher, missing from the bundle: a plain linear resampler stepping o input frames per output frame, so pitch follows speed.
package c.f.b.b.g.a;

import java.nio.ShortBuffer;
import java.util.Arrays;

public final class ln1 {
    public final int b;
    // Frames of input needed past a resampling point.
    public final int e = 1;
    public short[] h = new short[0];
    public float o = 1.0f;
    public float p = 1.0f;
    // Frames queued (q) and ready to hand out (r); s and t stay 0 here.
    public int q;
    public int r;
    public int s;
    public int t;
    private short[] j = new short[0];
    private float u;

    public ln1(int sampleRate, int channels) {
        b = channels;
    }

    public void a(ShortBuffer input) {
        int frames = input.remaining() / b;
        b(frames);
        input.get(h, q * b, frames * b);
        q += frames;
        a();
    }

    public void b(ShortBuffer output) {
        int frames = Math.min(output.remaining() / b, r);
        output.put(j, 0, frames * b);
        r -= frames;
        System.arraycopy(j, frames * b, j, 0, r * b);
    }

    // Makes room for frames more input frames.
    public void b(int frames) {
        if (h.length < (q + frames) * b) {
            h = Arrays.copyOf(h, (q + frames) * b * 2);
        }
    }

    public void a() {
        while (u + e < q) {
            int i = (int) u;
            float w = u - i;
            if (j.length < (r + 1) * b) {
                j = Arrays.copyOf(j, (r + 1) * b * 2);
            }
            for (int c = 0; c < b; c++) {
                int x = h[i * b + c];
                j[r * b + c] = (short) (x + (h[(i + 1) * b + c] - x) * w);
            }
            r++;
            u += o;
        }
        int used = Math.min((int) u, q);
        System.arraycopy(h, used * b, h, 0, (q - used) * b);
        q -= used;
        u -= used;
    }
}
