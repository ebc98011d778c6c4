/*
 * Shows SearchHandoff.instance.profileBitmap full screen in a zoomable PhotoView, with a close
 * button and a share button. onCreate sets up the window before loading the layout: no title bar,
 * transparent background, hidden status bar and full-screen size. Share asks Dexter for both
 * storage permissions and hands the result, along with this dialog, to SharePermissionListener.
 */
package app.preview;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import app.search.SearchHandoff;

import com.pellara.instagramprofilepic.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.karumi.dexter.Dexter;

public class FullScreenPhotoDialog extends Dialog {

    /**
     * The activity is kept because Dexter's permission request is started from an activity.
     */
    public Activity activity;
    public FullScreenPhotoDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must be requested before setContentView, since window features cannot be changed after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(R.layout.full_view_profile_pic);

        PhotoView photoView = findViewById(R.id.photo_view);
        // The bitmap is read once when the dialog is created; a later handoff change is not shown
        // in an already open dialog.
        photoView.setImageBitmap(SearchHandoff.instance.profileBitmap);

        ImageView closeButton = findViewById(R.id.close_dialog);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        ImageView shareButton = findViewById(R.id.share_profile);

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dexter.withActivity(activity)
                        .withPermissions(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(new SharePermissionListener(FullScreenPhotoDialog.this))
                        .check();

            }
        });
    }
}
