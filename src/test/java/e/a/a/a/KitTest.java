package e.a.a.a;

import static org.junit.Assert.*;

import android.content.Context;

import e.a.a.a.p.b.s;
import e.a.a.a.p.c.e_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class KitTest {
    static class A extends l<String> {
        public String a() {
            return "done";
        }

        public String g() {
            return "a";
        }

        public String i() {
            return "1";
        }
    }

    @e_2(A.class)
    static class B extends A {
    }

    @e_2({})
    static class C extends A {
    }

    @Test
    public void kitsOrderByDependencies() {
        A a = new A();
        B b = new B();
        List<l<String>> kits = new ArrayList<>(Arrays.asList(b, a));
        Collections.sort(kits);
        assertEquals(Arrays.asList(a, b), kits);
        assertEquals(1, new C().compareTo(a));
        assertEquals(-1, a.compareTo(new C()));
        assertEquals(0, a.compareTo(new A()));
    }

    @Test
    public void kRunsWorkOnManagerExecutor() {
        Context app = RuntimeEnvironment.getApplication();
        List<Runnable> queued = new ArrayList<>();
        String[] got = new String[1];
        A a = new A();
        a.a(app, new f_2(queued::add), new i<String>() {
            public void a(String r) {
                got[0] = r;
            }

            public void a(Exception e) {
            }
        }, new s());
        assertSame(app, ((g) a.d).getBaseContext());
        a.k();
        assertNull(got[0]);
        queued.get(0).run();
        assertEquals("done", got[0]);
    }
}
