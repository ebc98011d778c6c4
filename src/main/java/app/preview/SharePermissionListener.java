/*
 * Writes the picture held in SearchHandoff to a PNG named after the stored username, in the app's
 * external cache folder, and opens the system share chooser for it. It reads
 * SearchHandoff.instance, so a picture and name must have been handed off before the share button
 * asks for permission. A permanent denial or a failed write ends with a toast instead.
 */
package app.preview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.Toast;

import app.search.SearchHandoff;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Handles the result of the storage request made by FullScreenPhotoDialog's share button.
 */
public class SharePermissionListener implements MultiplePermissionsListener {
    public final FullScreenPhotoDialog dialog;

    public SharePermissionListener(FullScreenPhotoDialog dialog) {
        this.dialog = dialog;
    }

    @Override public void onPermissionsChecked(MultiplePermissionsReport report) {
        // Only a permanent denial stops here; any other outcome goes on to write the file.
        if (report.isAnyPermissionPermanentlyDenied()) {
            Toast.makeText(dialog.activity, "Need Permission to share image", Toast.LENGTH_LONG).show();
            return;
        }
        File pictureFile = new File(dialog.activity.getExternalCacheDir(), "MI_" + SearchHandoff.instance.username + ".png");
        // try-with-resources closes the file before the share intent is built, so the chooser
        // receives a complete file.
        try (FileOutputStream fos = new FileOutputStream(pictureFile)) {
            // PNG is lossless, so the quality argument of 100 does not change the output.
            SearchHandoff.instance.profileBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (IOException e) {
            Toast.makeText(dialog.activity, "Picture not shared, please try again!!!", Toast.LENGTH_LONG).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(pictureFile));
        dialog.activity.startActivity(Intent.createChooser(intent, "Share via"));
    }

    /**
     * The token is neither continued nor cancelled here.
     */
    @Override public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions,
                                                             PermissionToken token) {}
}
