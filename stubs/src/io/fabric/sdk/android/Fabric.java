// Stand-in for the kit framework's kit manager, missing from the bundle; kits run their work on its executor.
package io.fabric.sdk.android;

import java.util.concurrent.Executor;

public class Fabric {
    public final Executor executor;

    public Fabric(Executor executor) {
        this.executor = executor;
    }
}
