// Stand-in for the kit framework's kit context, missing from the bundle: the app context with the kit's id and folder.
package io.fabric.sdk.android;

import android.content.Context;
import android.content.ContextWrapper;

public class FabricContext extends ContextWrapper {
    public final String componentName;
    public final String componentPath;

    /**
     * Unlike the kit framework's, file paths are not moved under componentPath.
     */
    public FabricContext(Context base, String componentName, String componentPath) {
        super(base);
        this.componentName = componentName;
        this.componentPath = componentPath;
    }
}
