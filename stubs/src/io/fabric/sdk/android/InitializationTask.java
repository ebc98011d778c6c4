// Stand-in for the kit framework's kit task, missing from the bundle: runs the kit's doInBackground() on an executor, like an async task, and reports to its callback.
package io.fabric.sdk.android;

import java.util.concurrent.Executor;

public class InitializationTask<Result> {
    public final Kit<Result> kit;

    public InitializationTask(Kit<Result> kit) {
        this.kit = kit;
    }

    public void executeOnExecutor(Executor executor, Void... unused) {
        executor.execute(() -> {
            Result result;
            try {
                result = kit.doInBackground();
            } catch (Exception e) {
                kit.e_4.failure(e);
                return;
            }
            // Reported on the executor thread, not the main thread as in Fabric.
            kit.e_4.success(result);
        });
    }
}
