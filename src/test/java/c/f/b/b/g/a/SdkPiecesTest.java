/*
 * Checks bundled ads SDK classes by their visible results under Robolectric. It covers how a
 * bundle's "ad_types", "cnt" and "gnt" entries are read, and the byte layout of ml0's signal
 * message. It also covers ml1 and mn1 results on fixed input, and how runner classes such as mm,
 * mm0 and mo0 pass on values, failures, cancellation and arguments.
 */
package c.f.b.b.g.a;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

@RunWith(RobolectricTestRunner.class)
public class SdkPiecesTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void adTypesBecomeFormatsInOrder() {
        Bundle b = new Bundle();
        b.putStringArray("ad_types", new String[]{"native", "video", "banner"});
        // "video" is expected to map to AD_FORMAT_TYPE_UNSPECIFIED, and the result keeps the order
        // of the strings.
        assertEquals(Arrays.asList(rv1.a_2.NATIVE_APP_INSTALL, rv1.a_2.AD_FORMAT_TYPE_UNSPECIFIED, rv1.a_2.BANNER), ml0.b(b));
    }

    @Test
    public void networkSignalFromCntAndGnt() {
        ml0 m = new ml0(ctx, null, null, null);
        Bundle b = new Bundle();
        b.putInt("cnt", 1);
        b.putInt("gnt", 13);
        sv1 s = m.a(b);
        assertEquals(sv1.c_2.WIFI, s.a);
        assertEquals(sv1.b_2.LTE, s.b);
        // Reading the bundle also sets m.f: ENUM_FALSE here, and ENUM_TRUE once "cnt" is -1 and
        // the first field comes back null.
        assertEquals(yv1.ENUM_FALSE, m.f);
        b.putInt("cnt", -1);
        assertNull(m.a(b).a);
        assertEquals(yv1.ENUM_TRUE, m.f);
    }

    @Test
    public void signalMessageHoldsItsInputs() throws IOException {
        long[] t = {5};
        // This replaces a static with an object whose a() returns 9, while the il0 below returns
        // 5, 2 and 3, so each fixed value can be located in the output.
        c.f.b.b.a.q.k.B.j = new c.f.b.b.d.n.c_2() {
            public long a() {
                return 9;
            }
        };
        ml0 m = new ml0(ctx, null, new il0() {
            public long b() {
                return t[0];
            }

            public long d() {
                return 2;
            }

            public int a() {
                return 3;
            }
        }, null);
        ArrayList<rv1.a_2> f = new ArrayList<>(Arrays.asList(rv1.a_2.BANNER, rv1.a_2.INTERSTITIAL));
        sv1 s = m.a(new Bundle());
        byte[] x = m.a(true, f, s, tv1.c_2.CONNECTED);
        // DataInputStream reads big-endian, so these asserts also fix the byte order: a count of
        // 2, each format's b code, one int of flags, three longs and a final int.
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(x));
        assertEquals(2, in.readInt());
        assertEquals(rv1.a_2.BANNER.b, in.readInt());
        assertEquals(rv1.a_2.INTERSTITIAL.b, in.readInt());
        assertEquals(1 | 4 | 8 | 256, in.readInt());
        assertEquals(9, in.readLong());
        assertEquals(5, in.readLong());
        assertEquals(2, in.readLong());
        assertEquals(3, in.readInt());
        // Identical inputs are expected to give identical bytes, while a change to the first
        // argument, the state or the b() result each changes them.
        assertArrayEquals(x, m.a(true, f, s, tv1.c_2.CONNECTED));
        assertFalse(Arrays.equals(x, m.a(false, f, s, tv1.c_2.CONNECTED)));
        assertFalse(Arrays.equals(x, m.a(true, f, s, tv1.c_2.SUSPENDED)));
        t[0] = 6;
        assertFalse(Arrays.equals(x, m.a(true, f, s, tv1.c_2.CONNECTED)));
    }

    @Test
    public void configGivesRateAndChannels() {
        // A leading 0x28 byte before the same two bytes is expected to give the same pair.
        assertEquals(Pair.create(44100, 2), ml1.a(new byte[]{0x12, 0x10}));
        assertEquals(Pair.create(44100, 2), ml1.a(new byte[]{0x28, 0x12, 0x10}));
    }

    @Test(expected = IllegalArgumentException.class)
    public void rateIndex13IsRejected() {
        // This pair of bytes is expected to throw IllegalArgumentException.
        ml1.a(new byte[]{0x16, (byte) 0x80});
    }

    @Test
    public void speedTwoHalvesOutput() throws vm1 {
        mn1 p = new mn1();
        p.a(44100, 1, 2);
        assertFalse(p.a());
        p.a(2f);
        assertTrue(p.a());
        p.flush();
        // The buffer is direct and in native order; 2000 bytes in are expected to come out as
        // 1000, give or take 4.
        p.a(ByteBuffer.allocateDirect(2000).order(ByteOrder.nativeOrder()));
        assertEquals(1000, p.e().remaining(), 4);
    }

    @Test(expected = vm1.class)
    public void onlySixteenBitPcm() throws vm1 {
        // A third argument of 4, where 2 is accepted above, is expected to throw vm1.
        new mn1().a(44100, 1, 4);
    }

    private static kn<String> follow(an<String> in) {
        kn<String> out = new kn<>();
        // The function appends "!" and returns an already completed an, so an input of "x" gives
        // "x!".
        new mm(out, v -> {
            an<String> o = new an<>();
            o.complete(v + "!");
            return o;
        }, in).run();
        return out;
    }

    @Test
    public void mmPassesValueFailureAndCancellation() throws Exception {
        an<String> in = new an<>();
        in.complete("x");
        assertEquals("x!", follow(in).get());
        in = new an<>();
        in.completeExceptionally(new IOException());
        try {
            follow(in).get();
            fail();
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof IOException);
        }
        in = new an<>();
        in.cancel(true);
        assertTrue(follow(in).isCancelled());
    }

    @Test
    public void smallRunnersUseWhatTheyAreGiven() {
        assertEquals("v", new mn0(() -> "v").a(null));
        an<Object> f = new an<>();
        // run() is called before f fails, so the single log under "persistFlags" shows the failure
        // is watched from run onward.
        new mk0(new fk0(() -> f)).run();
        f.completeExceptionally(new IOException());
        assertEquals(1, ShadowLog.getLogsForTag("persistFlags").size());
        List<Map<String, String>> events = new ArrayList<>();
        // events::add receives each event map; the first is expected to be named "surfaceCreated".
        new mo(new jo(events::add)).run();
        assertEquals("surfaceCreated", events.get(0).get("event"));
    }

    @Test
    public void mm0RequestsAndRendersBanner() throws Exception {
        Object[] got = new Object[7];
        jc adapter = new jc() {
            public Object getVideoController() {
                return "vc";
            }

            public void a(String p, String c, Object r, c.f.b.b.e.b_2 w, pm0 cb, ua l, String u) {
                // Records six arguments in call order so the first assert can trace each to its
                // input: the config's JSON and builder text, the request's two strings, the
                // listener and the context.
                System.arraycopy(new Object[]{p, c, r, u, l, w.a}, 0, got, 0, 6);
            }
        };
        bn0 listener = new bn0();
        xl0 holder = new xl0("n", adapter, listener);
        qz0 config = new qz0(Arrays.asList("320x50"), "{}", new StringBuilder("cfg"));
        yz0 tx = new yz0(new zz0("req", "unit"));
        new mm0(ctx, null).b(tx, config, holder);
        assertArrayEquals(new Object[]{"{}", "cfg", "req", "unit", listener, ctx}, Arrays.copyOf(got, 6));
        ua own = new ua() { };
        ez[] parts = new ez[1];
        // The function keeps its second argument in parts[0] and returns an hw whose consumer
        // stores the rendered view in got[6], so later asserts can see both.
        mm0 r = new mm0(ctx, (q, e) -> {
            parts[0] = e;
            return new hw(() -> v -> got[6] = v, own, "ad");
        });
        r.c = new View(ctx);
        assertEquals("ad", r.a(tx, config, holder));
        assertSame(r.c, got[6]);
        assertSame(own, listener.b);
        // parts[0].c is expected to reach the adapter's getVideoController, and d to hold the
        // config's first size.
        assertEquals("vc", parts[0].c.call());
        assertEquals("320x50", parts[0].d);
    }

    @Test
    public void mo0BuildsLoaderFromRequest() throws Exception {
        aw builder = new aw();
        t50 o = new t50();
        e90 l = new e90();
        zz0 req = new zz0(null, "u");
        Bundle b = new Bundle();
        // get() waits for the result; the asserts then check that the request, the bundle and the
        // two supplied objects land in its fields unchanged.
        g10 g = new mo0(() -> builder, l, new w20.a_2(), o).a(req, b).get();
        assertSame(req, g.a.a);
        assertSame(b, g.a.b);
        assertSame(o, g.b);
        assertSame(l, g.c);
    }
}
