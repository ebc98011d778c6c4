/*
 * Runnable that, unless result is already cancelled, waits for input's value, applies function to
 * it and hands the output, with result, to b.t.y.a. If input was cancelled, result is cancelled;
 * any other failure is passed to result.a.
 */
package c.f.b.b.g.a;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class mm implements Runnable {
    public final kn b_4;
    public final fm c;
    public final an d;

    public mm(kn result, fm function, an input) {
        this.b_4 = result;
        this.c = function;
        this.d = input;
    }

    @Override
    public final void run() {
        Throwable cause;
        kn result = this.b_4;
        fm function = this.c;
        an input = this.d;
        if (!result.isCancelled()) {
            try {
                b.t.y.a(function.a(input.get()), result);
            } catch (CancellationException e) {
                result.cancel(true);
            } catch (ExecutionException e) {
                // Passes the underlying cause rather than the wrapper.
                cause = e.getCause();
                result.a(cause);
            } catch (InterruptedException e) {
                cause = e;
                // Restores the interrupt flag that the interrupted get() cleared.
                Thread.currentThread().interrupt();
                result.a(cause);
            } catch (Exception e) {
                cause = e;
                result.a(cause);
            }
        }
    }
}
