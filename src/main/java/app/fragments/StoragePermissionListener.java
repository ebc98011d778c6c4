/*
 * Receives Dexter's result for the two storage permissions and either shows a "Need Permission"
 * toast and stops, or, when every permission was granted, calls HomeFragment.saveProfilePicture
 * with the fragment it was built with.
 */
package app.fragments;

import android.content.Context;
import android.widget.Toast;

import com.pellara.instagramprofilepic.application.ApplicationManager;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public class StoragePermissionListener implements MultiplePermissionsListener {
    public final HomeFragment fragment;

    public StoragePermissionListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onPermissionsChecked(MultiplePermissionsReport report) {

        // Any denial, permanent or not, stops the save; only a full grant goes on to
        // saveProfilePicture.
        if (!report.areAllPermissionsGranted()) {
            // The application context is used so the toast can still be shown when the fragment is
            // detached.
            Context context = ApplicationManager.appContext;
            Toast.makeText(context, "Need Permission to store image", Toast.LENGTH_LONG)
                    .show();
            return;
        }
        HomeFragment.saveProfilePicture(fragment);
    }

    /**
     * Left empty: no rationale is shown, and the token is neither continued nor cancelled.
     */
    @Override public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions,
                                                             PermissionToken token) {}
}
