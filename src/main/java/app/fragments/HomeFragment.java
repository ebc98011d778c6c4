/*
 * Shows the searched profile picture with retry, full-screen preview and save actions, and on
 * resume fills the search box from a copied profile link. State is shared through
 * SearchHandoff.instance: its profileBitmap gates the preview and is the image written to storage,
 * and its username names the saved file. Saving takes a fixed path: save button, then
 * requestPermissions, then Dexter, then StoragePermissionListener, which calls saveProfilePicture
 * only when both storage permissions are granted. onSaveInstanceState stores the search text under
 * "username", and onViewCreated uses that key to restore the image through Storage.getBitmap.
 */
package app.fragments;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.fetch.ProfileFetchTask;
import app.preview.FullScreenPhotoDialog;
import app.search.SearchHandoff;
import app.util.SearchInput;

import base.store.Storage;

import com.pellara.instagramprofilepic.R;
import com.pellara.instagramprofilepic.activities.MainActivity;
import com.pellara.instagramprofilepic.application.ApplicationManager;
import com.crashlytics.android.Crashlytics;
import com.karumi.dexter.Dexter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class HomeFragment extends Fragment {

    /**
     * Set in onViewCreated only while attached to an activity; if it stays null, onResume skips
     * the clipboard check entirely.
     */
    public ClipboardManager clipboardManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // These views go into static fields, so each new view overwrites them and other code
        // reaches the latest ones through the class.
        profileImageView = view.findViewById(R.id.iv_profile_pic);
        commentBubble = view.findViewById(R.id.comment_bubble);
        tryAgainButton = view.findViewById(R.id.try_again);
        errorText = view.findViewById(R.id.error_txt);
        saveButton = view.findViewById(R.id.save_profile_pic);

        // The image is restored only when a username was saved in onSaveInstanceState and
        // Storage.getBitmap returns a bitmap for it.
        if(savedInstanceState != null){
            if(savedInstanceState.getString("username") != null){
                if(Storage.getBitmap(savedInstanceState.getString("username")) != null){
                    profileImageView.setImageBitmap(Storage.getBitmap(savedInstanceState.getString("username")));
                }
            }
        }

        if(getActivity() != null){
            clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        }

        profileImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The preview opens only after a bitmap has been handed off; before any successful
                // search a tap does nothing.
                if(SearchHandoff.instance.profileBitmap != null){

                    FullScreenPhotoDialog dialog = new FullScreenPhotoDialog(getActivity());
                    dialog.show();

                    commentBubble.setVisibility(View.INVISIBLE); // hide the text
                }
            }
        });
        tryAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A retry first hides the save button, the retry button and the error text from
                // the previous attempt.
                if(saveButton.getVisibility() == View.VISIBLE){
                    saveButton.setVisibility(View.GONE);
                }
                tryAgainButton.setVisibility(View.GONE);
                errorText.setVisibility(View.GONE);

                if(getActivity() != null){
                    // The cast assumes the host is MainActivity; its search box text is passed
                    // through SearchInput.username before fetching.
                    String input = ((MainActivity)getActivity()).searchInput.getText().toString();
                    String text = SearchInput.username(input);
                    // If a search already ran with a non-empty username, the keyboard is hidden
                    // and a fetch starts. Otherwise a fetch starts only when the box has text; for
                    // example, with no earlier search and an empty box, the error text is shown
                    // and no task runs.
                    if(SearchHandoff.instance.searchTriggered && !SearchHandoff.instance.username.equals("")){

                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                        new ProfileFetchTask(getActivity()).execute(text);
                    }else {
                        if(!((MainActivity)getActivity()).searchInput.getText().toString().isEmpty()){
                            new ProfileFetchTask(getActivity()).execute(text);
                        }else {
                            errorText.setVisibility(View.VISIBLE);
                            errorText.setText("Please enter username first!!!");
                        }
                    }
                }else {
                    Toast.makeText(getContext(), "Something went Wrong please try again later!!!", Toast.LENGTH_LONG).show();
                }
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving never writes directly; it always goes through the permission check first.
                HomeFragment.requestPermissions(HomeFragment.this);
            }
        });
    }
    /**
     * Asks for read and write external storage together; the listener decides from the combined
     * report whether to save.
     */
    public static void requestPermissions(HomeFragment fragment){

        Dexter.withActivity(fragment.getActivity())
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new StoragePermissionListener(fragment))
                .check();
    }

    /**
     * Static so StoragePermissionListener can call it with the fragment it holds.
     */
    public static void saveProfilePicture(HomeFragment fragment){
        // A detached fragment has no context of its own, so the failure toast uses the application
        // context.
        if(fragment.getActivity() == null){
            Context context = ApplicationManager.appContext;
            Toast.makeText(context, "Picture not saved, please try again!!!", Toast.LENGTH_LONG).show();
            return;
        }

        Context context = fragment.getContext();
        Bitmap bitmap = SearchHandoff.instance.profileBitmap;

        // The folder sits under the external storage root and is created if missing; if it neither
        // exists nor can be created, pictureFile stays null and the method stops with a toast.
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory() + "/Insta DP Downloader/");
        File pictureFile = null;
        if (mediaStorageDir.exists() || mediaStorageDir.mkdirs()) {
            // The file name comes from the handed-off username, e.g. "abc" gives "MI_abc.jpg", so
            // saving the same user again overwrites the earlier file.
            String mImageName = "MI_" + SearchHandoff.instance.username + ".jpg";
            pictureFile = new File(mediaStorageDir.getPath() + File.separator + mImageName);
        }

        if (pictureFile == null) {
            Toast.makeText(context, "Error creating media file, check storage permissions: ",
                    Toast.LENGTH_LONG).show();
            return;
        } else {
            try {
                FileOutputStream fos = new FileOutputStream(pictureFile);
                // JPEG at quality 90; an open or write failure shows the failure toast and returns
                // before the success toast.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                fos.close();
            } catch (FileNotFoundException e) {
                Log.d("error_message", "File not found: " + e.getMessage());
                Toast.makeText(context, "Picture not saved, please try again!!!", Toast.LENGTH_LONG).show();
                return;
            } catch (IOException e) {
                Log.d("error_message", "Error accessing file: " + e.getMessage());
                Toast.makeText(context, "Picture not saved, please try again!!!", Toast.LENGTH_LONG).show();
                return;
            }
        }

        // Rebuilt the same way as inside the folder check so the success message names the file
        // just written.
        String mImageName = "MI_" + SearchHandoff.instance.username + ".jpg";

        Toast.makeText(fragment.getContext(), "Picture saved at Insta DP Downloader/" + mImageName, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        if(getActivity()!=null){
            // Only non-empty search text is saved; with an empty box no "username" key is written
            // and no image is restored later.
            if(!((MainActivity)getActivity()).searchInput.getText().toString().isEmpty()){
                outState.putString("username", ((MainActivity)getActivity()).searchInput.getText().toString());
            }
        }
    }
    @Override
    public void onResume() {
        super.onResume();

        try {
            if(clipboardManager!=null){
                ClipData clipData = clipboardManager.getPrimaryClip();
                if (clipData != null) {
                    ClipData.Item item = clipData.getItemAt(0);
                    if (item != null && !item.getText().toString().isEmpty()) {
                        String copiedUrl = item.getText().toString();
                        if (!copiedUrl.isEmpty() && copiedUrl.contains("https://instagram.com/")) {

                            String userName = SearchInput.username(copiedUrl);

                            if(getActivity() != null){
                                if(((MainActivity) getActivity()).searchInput != null){
                                    ((MainActivity)getActivity()).searchInput.setText(userName);
                                    // Clicking retry runs its handler, so a search starts right
                                    // away with the pasted username.
                                    if(tryAgainButton != null){tryAgainButton.performClick();}
                                    // The clipboard is replaced by the bare username, so on the
                                    // next resume it no longer contains the link prefix and the
                                    // same link does not trigger another search.
                                    ClipData data = ClipData.newPlainText("username", userName);
                                    clipboardManager.setPrimaryClip(data);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception error) {
            String message = error.toString();
            // If Crashlytics.getInstance() is null, the catch throws IllegalStateException, so errors
            // here can still escape.
            if (Crashlytics.getInstance() == null) {
                throw new IllegalStateException("Crashlytics must be initialized by calling Fabric.with(Context) prior to calling Crashlytics.getInstance()");
            }
            // The error text is logged to Crashlytics instead of rethrown, so onResume still
            // finishes.
            Crashlytics.getInstance().core.log(message);
        }
    }
    /**
     * Static view references set in onViewCreated and shared through the class.
     */
    public static CircleImageView profileImageView;
    public static FrameLayout commentBubble;
    public static Button tryAgainButton;
    public static TextView errorText;
    public static ImageView saveButton;


}
