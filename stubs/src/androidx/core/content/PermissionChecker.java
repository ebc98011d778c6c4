// Stand-in for androidx.core's PermissionChecker, which Dexter calls; hands on to the framework's check.
package androidx.core.content;

import android.content.Context;
import android.os.Process;

public class PermissionChecker {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
