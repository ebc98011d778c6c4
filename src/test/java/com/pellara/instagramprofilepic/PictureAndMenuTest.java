/*
 * Robolectric tests of the full-screen picture dialog, of sharing and saving the picture behind
 * the storage permission request, of the clipboard link that is picked up on resume, and of the
 * options menu. searched gets a profile on screen. answerPermissions plays the user's part in the
 * permission activity that Dexter starts. chosen unwraps the intent offered through a system
 * chooser. Saving is exercised through denial, grant and a failed write in one sequence, so later
 * steps rely on the grant made earlier in that test.
 */
package com.pellara.instagramprofilepic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import app.fragments.HomeFragment;
import app.preview.FullScreenPhotoDialog;

import com.karumi.dexter.DexterActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PictureAndMenuTest extends AppTestBase {
    /**
     * The order matters: answerPermissions gives both entries the same result, matched by index.
     */
    private static final String[] STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Waiting for the visible save button as well as the name ensures the picture has loaded
     * before any test taps it.
     */
    private void searched(String name) throws Exception {
        launch();
        search(name);
        await(() -> name.equals(lastSearched()) && HomeFragment.saveButton.getVisibility() == View.VISIBLE);
    }

    /** Answers the permission request that Dexter started, as the user does; askAgain: a denial without "don't ask again". */
    private void answerPermissions(boolean grant, boolean askAgain) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Dexter asks for permissions from an activity of its own, so the test waits for that
        // start on the application and answers inside a separately built instance of it.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent request = shadowOf(app).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), request.getComponent().getClassName());
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, request).setup().get();
        if (grant) {
            // A grant is also recorded in the shadow, so later permission checks agree with the
            // result delivered below.
            shadowOf(app).grantPermissions(STORAGE);
        }
        for (String permission : STORAGE) {
            // The rationale flag is set for both permissions, since the request covers both.
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permission, askAgain);
        }
        int result = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        dexter.onRequestPermissionsResult(42, STORAGE, new int[]{result, result});
    }

    /**
     * Waits for an activity start, checks that it is a chooser, and returns the intent the chooser
     * wraps, which is what the user would pick a target for.
     */
    private static Intent chosen(Activity activity) throws Exception {
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void tappingThePictureOpensItFullScreenUntilClosed() throws Exception {
        searched("alice");
        // Tapping the profile picture opens FullScreenPhotoDialog, and its photo view must hold an
        // image. The close button must dismiss it again.
        HomeFragment.profileImageView.performClick();
        FullScreenPhotoDialog dialog = (FullScreenPhotoDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(((ImageView) dialog.findViewById(R.id.photo_view)).getDrawable());
        dialog.findViewById(R.id.close_dialog).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void shareAsksForStorageThenOffersThePicture() throws Exception {
        searched("bob");
        HomeFragment.profileImageView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.share_profile).performClick();
        // Sharing starts only after storage is granted. The shared stream must point at a
        // non-empty PNG file on disk.
        answerPermissions(true, false);
        Intent send = chosen(main);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        Uri picture = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(new File(picture.getPath()).length() > 0);
    }

    @Test
    public void saveWritesThePictureOnceStorageIsGivenAndToastsOnDenial() throws Exception {
        searched("carol");
        // The saved picture is expected under this folder in external storage, named MI_ followed
        // by the user name.
        File folder = new File(Environment.getExternalStorageDirectory(), "Insta DP Downloader");
        HomeFragment.saveButton.performClick();
        // Both kinds of denial give the same toast, and neither creates the folder.
        answerPermissions(false, false);
        await(() -> "Need Permission to store image".equals(ShadowToast.getTextOfLatestToast()));
        // Clearing the toasts keeps the next wait from being satisfied at once by the previous
        // identical toast.
        ShadowToast.reset();
        HomeFragment.saveButton.performClick();
        answerPermissions(false, true);
        await(() -> "Need Permission to store image".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(folder.exists());

        HomeFragment.saveButton.performClick();
        answerPermissions(true, false);
        // The wait matches only the prefix; the full message, with the relative path, is checked
        // next.
        await(() -> ShadowToast.getTextOfLatestToast().startsWith("Picture saved"));
        assertEquals("Picture saved at Insta DP Downloader/MI_carol.jpg", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(folder, "MI_carol.jpg").length() > 0);

        // A picture that can't be written is not reported saved; a fragment off screen still toasts.
        new File(folder, "MI_carol.jpg").delete();
        folder.delete();
        // A plain file now takes the folder's name, so the picture cannot be written there.
        assertTrue(folder.createNewFile());
        // Storage is already granted at this point, so the failure toast is expected straight
        // after the click, with no permission round trip.
        HomeFragment.saveButton.performClick();
        assertEquals("Picture not saved, please try again!!!", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        HomeFragment.saveProfilePicture(new HomeFragment());
        assertEquals("Picture not saved, please try again!!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCopiedProfileLinkIsSearchedOnReturn() throws Exception {
        launch();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The link has a query part; only the path segment "bob" should end up in the input.
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "https://instagram.com/bob?igshid=abc"));
        // Pausing and resuming is what makes the activity read the clipboard.
        controller.pause().resume();
        assertEquals("bob", main.searchInput.getText().toString());
        await(() -> "bob".equals(lastSearched()));
        // After the search, the clip holds the bare name instead of the link.
        assertEquals("bob", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void menuRatesInTheStoreAndSharesTheApp() throws Exception {
        launch();
        shadowOf(main).clickMenuItem(R.id.rate_us);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The rate action opens a view intent on a store page for this app.
        assertTrue(store.getData().toString().contains("details?id="));

        shadowOf(main).clickMenuItem(R.id.share_us);
        Intent text = chosen(main);
        assertTrue(text.getStringExtra(Intent.EXTRA_TEXT).startsWith("Let me recommend you this application."));

        // From here on, starting an activity that nothing resolves throws, so the rate action
        // takes its failure path and shows a toast. That toast text starts with a space.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(main).clickMenuItem(R.id.rate_us);
        assertEquals(" Unable to find App on Play Store", ShadowToast.getTextOfLatestToast());
    }
}
