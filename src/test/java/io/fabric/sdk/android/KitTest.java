/*
 * Tests Kit ordering by @DependsOn, and tests that initialize hands its background work to the
 * executor of the Fabric it was given. The test sits in Fabric's own package so that it can call
 * injectParameters and read a.d directly.
 */
package io.fabric.sdk.android;

import static org.junit.Assert.*;

import android.content.Context;

import io.fabric.sdk.android.services.common.IdManager;
import io.fabric.sdk.android.services.concurrency.DependsOn;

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
    /**
     * A minimal kit: doInBackground returns "done", which the callback should receive.
     */
    static class A extends Kit<String> {
        public String doInBackground() {
            return "done";
        }

        public String getIdentifier() {
            return "a";
        }

        public String getVersion() {
            return "1";
        }
    }

    /**
     * Depends on A, so sorting puts it after A whatever the input order.
     */
    @DependsOn(A.class)
    static class B extends A {
    }

    @DependsOn({})
    static class C extends A {
    }

    @Test
    public void kitsOrderByDependencies() {
        A a = new A();
        B b = new B();
        List<Kit<String>> kits = new ArrayList<>(Arrays.asList(b, a));
        Collections.sort(kits);
        assertEquals(Arrays.asList(a, b), kits);
        assertEquals(1, new C().compareTo(a));
        assertEquals(-1, a.compareTo(new C()));
        // Two kits without dependencies compare equal.
        assertEquals(0, a.compareTo(new A()));
    }

    @Test
    public void initializeRunsWorkOnTheFabricExecutor() {
        Context app = RuntimeEnvironment.getApplication();
        List<Runnable> queued = new ArrayList<>();
        String[] got = new String[1];
        A a = new A();
        // The Fabric built here takes queued::add, so work is collected in queued instead of being
        // run.
        a.injectParameters(app, new Fabric(queued::add), new InitializationCallback<String>() {
            public void success(String r) {
                got[0] = r;
            }

            public void failure(Exception e) {
            }
        }, new IdManager());
        assertSame(app, ((FabricContext) a.d).getBaseContext());
        a.initialize();
        // initialize only queues the work; the callback fires only when the queued task runs.
        assertNull(got[0]);
        queued.get(0).run();
        assertEquals("done", got[0]);
    }
}
