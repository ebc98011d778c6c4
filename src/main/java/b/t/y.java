/*
 * Holds small helpers: an argument check and two ways of watching a future.
 */
package b.t;

import android.util.Log;

import c.f.b.b.g.a.an;
import c.f.b.b.g.a.kn;

/**
 * Helpers of the bundled ads SDK pieces: argument checks and futures.
 */
public class y {

    /** Throws IllegalArgumentException when an argument check fails. */
    public static void f(boolean valid) {
        if (!valid) {
            throw new IllegalArgumentException();
        }
    }

    /** Makes result follow input: its value, failure or cancellation. */
    public static <V> void a(an<V> input, kn<V> result) {
        // The callback runs when input completes, so result is settled then, not at this call.
        input.whenComplete((value, failure) -> {
            if (failure == null) {
                result.complete(value);
            } else if (input.isCancelled()) {
                // Cancellation is checked before the failure branch, so a cancelled input cancels
                // result rather than passing its failure to result.a.
                result.cancel(false);
            } else {
                result.a(failure);
            }
        });
    }

    /** Logs the future's failure under tag. */
    public static void a(an<?> future, String tag) {
        // Successful completions log nothing.
        future.whenComplete((value, failure) -> {
            if (failure != null) {
                Log.e(tag, "Future failed", failure);
            }
        });
    }
}
