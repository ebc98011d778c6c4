// Stand-in for the kit framework's kit task, missing from the bundle: runs the kit's a() on an executor, like an async task, and reports to its callback.
package e.a.a.a;

import java.util.concurrent.Executor;

public class k<Result> {
    public final l<Result> a;

    public k(l<Result> kit) {
        a = kit;
    }

    public void a(Executor executor, Void... unused) {
        executor.execute(() -> {
            Result result;
            try {
                result = a.a();
            } catch (Exception e) {
                a.e_4.a(e);
                return;
            }
            a.e_4.a(result);
        });
    }
}
