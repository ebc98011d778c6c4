/*
 * Feeds short samples through an ln1 stretcher at speed e and pitch f and hands the output out as
 * byte buffers. a(rate, channels, encoding) records the format, and flush() builds a new stretcher
 * from it and copies e and f into it, so speed and pitch changes take effect at the next flush.
 * a(ByteBuffer) queues input and gathers ready output into i, which e() hands out once. d() pads
 * and drains the end of input, and b() reports when it is done. c() drops the stretcher, so flush
 * must run again before more input; j and k count input and output bytes.
 */
package c.f.b.b.g.a;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

public final class mn1 implements um1 {
    public ln1 d;
    public long j;
    public long k;
    public boolean l;
    public float e = 1.0f;
    public float f = 1.0f;
    public int b = -1;
    public int c_4 = -1;
    public ByteBuffer g = um1.a;
    public ShortBuffer h = this.g.asShortBuffer();
    public ByteBuffer i = um1.a;

    @Override
    public final void a(ByteBuffer byteBuffer) {
        if (byteBuffer.hasRemaining()) {
            ShortBuffer asShortBuffer = byteBuffer.asShortBuffer();
            int remaining = byteBuffer.remaining();
            this.j += (long) remaining;
            this.d.a(asShortBuffer);
            ((Buffer) byteBuffer).position(byteBuffer.position() + remaining);
        }
        // Ready output is r times the channel count times 2 bytes per short; e.g. r 100 with 2
        // channels gives 400 bytes.
        int outputBytes = (this.d.r * this.b) << 1;
        if (outputBytes > 0) {
            // g grows to exactly the needed size, otherwise it is reused; because of reuse, output
            // from the previous call must be taken with e() first.
            if (this.g.capacity() < outputBytes) {
                this.g = ByteBuffer.allocateDirect(outputBytes).order(ByteOrder.nativeOrder());
                this.h = this.g.asShortBuffer();
            } else {
                ((Buffer) this.g).clear();
                ((Buffer) this.h).clear();
            }
            this.d.b(this.h);
            this.k += (long) outputBytes;
            ((Buffer) this.g).limit(outputBytes);
            this.i = this.g;
        }
    }

    @Override
    public final boolean b() {
        ln1 stretcher;
        // True only after d() has run and the stretcher holds no output (r == 0), or when there is
        // no stretcher.
        return this.l && ((stretcher = this.d) == null || stretcher.r == 0);
    }

    // Appends zeroed samples so that all queued input gets processed.
    @Override
    public final void d() {
        int extra;
        ln1 stretcher = this.d;
        int queued = stretcher.q;
        float speed = stretcher.o;
        float pitch = stretcher.p;
        // The expected output is r + round((q / (speed/pitch) + s) / pitch); e.g. r 0, q 1000,
        // speed 2, pitch 1, s 0 give 500.
        int expected = stretcher.r + ((int) ((((((float) queued) / (speed / pitch)) + ((float) stretcher.s)) / pitch) + 0.5f));
        // Room is made for 2 × e zero frames, which the loop writes right after the queued shorts.
        stretcher.b((stretcher.e * 2) + queued);
        int index = 0;
        while (true) {
            extra = stretcher.e;
            if (index >= extra * 2 * stretcher.b) {
                break;
            }
            stretcher.h[(stretcher.b * queued) + index] = 0;
            index++;
        }
        stretcher.q = (extra * 2) + stretcher.q;
        stretcher.a();
        // Caps the output so the padding cannot add samples beyond the expected count.
        if (stretcher.r > expected) {
            stretcher.r = expected;
        }
        stretcher.q = 0;
        stretcher.t = 0;
        stretcher.s = 0;
        this.l = true;
    }

    @Override
    public final void c() {
        this.d = null;
        this.g = um1.a;
        this.h = this.g.asShortBuffer();
        this.i = um1.a;
        this.b = -1;
        this.c_4 = -1;
        this.j = 0;
        this.k = 0;
        this.l = false;
    }

    @Override
    public final ByteBuffer e() {
        ByteBuffer byteBuffer = this.i;
        this.i = um1.a;
        return byteBuffer;
    }

    @Override
    public final int f() {
        return this.b;
    }

    @Override
    public final int g() {
        return 2;
    }

    public final long h() {
        return this.k;
    }

    @Override
    public final void flush() {
        this.d = new ln1(this.c_4, this.b);
        ln1 stretcher = this.d;
        stretcher.o = this.e;
        stretcher.p = this.f;
        this.i = um1.a;
        this.j = 0;
        this.k = 0;
        this.l = false;
    }

    @Override
    public final boolean a() {
        // A deviation under 0.01 counts as unchanged; e.g. speed 1.005 with pitch 1 reports
        // inactive.
        return Math.abs(this.e - 1.0f) >= 0.01f || Math.abs(this.f - 1.0f) >= 0.01f;
    }

    @Override
    public final boolean a(int sampleRate, int channels, int encoding) throws vm1 {
        // Any other encoding throws vm1, and an unchanged rate and channel count return false.
        if (encoding == 2) {
            if (this.c_4 == sampleRate && this.b == channels) {
                return false;
            }
            this.c_4 = sampleRate;
            this.b = channels;
            return true;
        }
        throw new vm1(sampleRate, channels, encoding);
    }

    public final float a(float value) {
        // The value passes through ps1.a first and applies from the next flush().
        this.e = ps1.a(value);
        return this.e;
    }

    public final float b(float value) {
        this.f = ps1.a(value);
        return this.f;
    }
}
