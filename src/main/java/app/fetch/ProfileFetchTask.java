/*
 * Looks up a username's profile page in the background, pulls the picture address out of JSON
 * embedded in the page's script blocks, and loads that picture onto the home screen. onPreExecute
 * shows the loading gif and hides the previous result; doInBackground fetches the page text;
 * onPostExecute hides the gif, may show an interstitial ad, parses the page, and then either calls
 * loadProfile or shows the error views. loadProfile sets the username field and hands the image
 * request to the loader with target as the receiver, so target's callback reads the name set
 * there. State is shared through static HomeFragment views, SearchHandoff.instance and Storage.
 */
package app.fetch;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import app.ads.AdManager;
import app.search.SearchHandoff;
import app.fragments.HomeFragment;
import app.imaging.loader.CachePolicy;
import app.imaging.loader.ImageLoader;
import app.imaging.loader.LoaderUtils;
import app.imaging.loader.Request;
import app.imaging.loader.RequestBuilder;
import app.imaging.loader.Target;
import app.imaging.loader.TargetAction;
import app.net.PageFetcher;

import base.store.Storage;

import com.pellara.instagramprofilepic.R;
import com.cunoraz.gifview.library.GifView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Input is the username in params[0]; the result is the page text, the IOException message, or
 * null.
 */
public class ProfileFetchTask extends AsyncTask<String, Void, String> {

    /**
     * Used to find the loading view and as the context for the image loader and AdManager.
     */
    @SuppressLint("StaticFieldLeak")
    public Activity activity;
    @SuppressLint("StaticFieldLeak")
    public GifView loadingView;
    /**
     * Null until loadProfile sets it, and target's callback reads it.
     */
    public String username;

    public ProfileFetchTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * On load, publishes the bitmap and username to SearchHandoff, moves the name to the end of
     * the history list, stores the picture, and reveals the result views.
     */
    public Target target = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, ImageLoader.Source from) {
            SearchHandoff.instance.profileBitmap = bitmap;
            SearchHandoff.instance.username = username;

            ArrayList<String> users = Storage.getList("usernames");
            // Removing before adding moves an existing name to the end, so the newest search is
            // last; HistoryAdapter shows the list reversed.
            users.remove(username);
            users.add(username);
            Storage.putList("usernames", users);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Stored as Base64 JPEG text at quality 100 under the username key, the same key
            // HistoryAdapter passes to Storage.getBitmap.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            Storage.putString(username, Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT));
            HomeFragment.profileImageView.setVisibility(View.VISIBLE);
            HomeFragment.profileImageView.setImageBitmap(bitmap);
            HomeFragment.commentBubble.setVisibility(View.VISIBLE);
            HomeFragment.saveButton.setVisibility(View.VISIBLE);
            // Moves the bubble 245 up over 800 ms, undoing the 245 downward shift made in
            // onPreExecute.
            HomeFragment.commentBubble.animate().translationYBy(-245f).setDuration(800);
        }
        @Override
        public void onPrepareLoad(Drawable d) { }
    };

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        // The view is kept in a field because onPostExecute hides it, and AsyncTask always runs
        // onPreExecute before the other steps.
        loadingView = activity.findViewById(R.id.gif1);
        loadingView.setVisibility(View.VISIBLE);
        HomeFragment.profileImageView.setVisibility(View.GONE);
        // Resets the bubble's translation, then queues a 245 downward shift so that the -245 in
        // the success or error path brings it back.
        HomeFragment.commentBubble.animate().translationX(0).translationY(0).setDuration(1);
        HomeFragment.commentBubble.animate().translationYBy(245f).setDuration(1);
        HomeFragment.commentBubble.setVisibility(View.INVISIBLE);
    }

    @Override
    public String doInBackground(String... params) {
        String inputUrl = System.getProperty("profile.url", "https://www.instagram.com/") + params[0];
        String htmlContent = null;
        PageFetcher fetcher = new PageFetcher();

        try {
            URL url = new URL(inputUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setDoInput(true);
            htmlContent = fetcher.readPage(connection.getInputStream());
            connection.disconnect();
        } catch (MalformedURLException e) {
            Log.e("ProfileFetchTask", "MalformedURLException: " + e.getMessage());
        } catch (ProtocolException e) {
            Log.e("ProfileFetchTask", "ProtocolException: " + e.getMessage());
        } catch (IOException e) {
            Log.e("ProfileFetchTask", "IOException: " + e.getMessage());
            // An IOException returns its message instead of null; onPostExecute treats it as
            // failure unless that text contains the doctype marker.
            return e.getMessage();
        } catch (Exception e) {
            Log.e("ProfileFetchTask", "Exception: " + e.getMessage());
        }

        // Null after any other caught exception.
        return htmlContent;
    }

    @Override
    public void onPostExecute(String html) {
        String script = "<script";
        String scriptEnd = "</script>";
        String brace = "{";

        // The gif is hidden on every outcome, before the success or failure branch.
        loadingView.setVisibility(View.GONE);

        if (html != null && html.contains("<!DOCTYPE html>")) {
            // An ad is tried only when the stored count is at least 2, and the count is reset to 0
            // even if no ad was ready.
            if (Storage.getInt("search_count") > 1) {
                AdManager adManager = AdManager.getInstance(activity);
                Log.d(adManager.tag, "show");
                // Checked in order primary, secondary, tertiary, fallback; only the first one that
                // exists and is ready is shown.
                if (adManager.primaryInterstitial != null && adManager.primaryInterstitial.isReady()) {
                    adManager.primaryInterstitial.show();
                } else if (adManager.secondaryInterstitial != null && adManager.secondaryInterstitial.isReady()) {
                    adManager.secondaryInterstitial.show();
                } else if (adManager.tertiaryInterstitial != null && adManager.tertiaryInterstitial.isReady()) {
                    adManager.tertiaryInterstitial.show();
                } else if (adManager.fallbackInterstitial != null && adManager.fallbackInterstitial.isReady()) {
                    adManager.fallbackInterstitial.show();
                }
                Storage.putInt("search_count", 0);
            }

            // Splitting on "<script" leaves text before the first tag in piece 0; for example,
            // "a<script>{x};</script>" gives "a" and ">{x};</script>".
            String[] scripts = html.split(script);

            // The first script block that parses as JSON decides the result.
            for (String s : scripts) {
                int braceIdx = s.indexOf(brace);
                if (braceIdx <= -1) continue;

                int endIdx = s.indexOf(scriptEnd);
                if (endIdx <= -1) continue;

                // Takes the text from the first "{" up to "</script>", then cuts at the first "};"
                // and keeps the "}"; for example, ">var d = {"a":1};</script>" yields {"a":1}.
                String inner = s.substring(braceIdx, endIdx);
                int semicolonIdx = inner.indexOf("};");
                if (semicolonIdx <= -1) continue;

                inner = inner.substring(0, semicolonIdx + 1);

                // The first parse only tests validity, so pieces that are not a JSON object are
                // skipped rather than ending the loop.
                boolean valid = true;
                try {
                    new JSONObject(inner);
                } catch (JSONException e) {
                    valid = false;
                }

                if (!valid) continue;

                try {
                    JSONObject root = new JSONObject(inner);
                    // Any missing key along entry_data, ProfilePage[0], graphql, user throws
                    // JSONException, which is logged before the loop breaks.
                    JSONObject userJson = root.getJSONObject("entry_data")
                            .getJSONArray("ProfilePage")
                            .getJSONObject(0)
                            .getJSONObject("graphql")
                            .getJSONObject("user");

                    if (userJson.has("profile_pic_url") && userJson.has("username") && userJson.has("id")) {
                        String id = userJson.getString("id");
                        String picUrl = userJson.getString("profile_pic_url");
                        // Prefers the HD picture address and falls back to the standard one.
                        String picUrlHd = userJson.has("profile_pic_url_hd")
                                ? userJson.getString("profile_pic_url_hd") : picUrl;
                        String user = userJson.getString("username");

                        Bundle bundle = new Bundle();
                        bundle.putString("user", user);
                        bundle.putString("picture", picUrlHd);
                        bundle.putString("id", id);
                        // Returning here skips the error views that follow the loop.
                        loadProfile(bundle);
                        return;
                    }
                } catch (JSONException e) {
                    Log.w("Profile_Pic", e.toString());
                }
                // A block that parses but lacks the user fields ends the loop with the error text
                // below.
                break;
            }
        }
        // Reached when html is null, lacks the doctype, or has no script block that parses as
        // JSON and holds the user fields.
        HomeFragment.errorText.setVisibility(View.VISIBLE);
        HomeFragment.errorText.setText("OOPS!\nUser not Exist!\nOr\nConnection Error!");
        HomeFragment.tryAgainButton.setVisibility(View.VISIBLE);
        HomeFragment.commentBubble.animate().translationYBy(-245f).setDuration(800);
    }

    /**
     * Replays the loader's into-target steps with this task's target: it needs the main thread and
     * no fit. If the request has no image, any pending load is cancelled and the placeholder is
     * given; a memory-cache hit is delivered at once; otherwise a TargetAction is submitted. The
     * bundle needs "picture" and "user"; "id" is not read here.
     */
    public final void loadProfile(Bundle bundle) {
        Uri imageUrl = Uri.parse(bundle.getString("picture"));
        // Set before the request because a cache hit calls target synchronously, and that callback
        // reads username.
        username = bundle.getString("user");

        RequestBuilder request = ImageLoader.with(activity).load(imageUrl);
        long started = System.nanoTime();
        LoaderUtils.checkMain();
        if (target == null) {
            throw new IllegalArgumentException("Target must not be null.");
        }
        if (request.fit) {
            throw new IllegalStateException("Fit cannot be used with a Target.");
        }
        if (!request.data.hasImage()) {
            request.loader.cancelRequest(target);
            target.onPrepareLoad(request.usePlaceholder ? request.getPlaceholder() : null);
        } else {
            Request built = request.createRequest(started);
            // The key built from the request identifies its memory-cache entry.
            String key = LoaderUtils.createKey(built);
            // A bitmap already in the memory cache is delivered at once.
            if (CachePolicy.readsFromCache(request.memoryPolicy)) {
                Bitmap cached = request.loader.getCached(key);
                if (cached != null) {
                    // Cancelling an earlier pending load for the same target keeps it from
                    // overwriting this result.
                    request.loader.cancelRequest(target);
                    target.onBitmapLoaded(cached, ImageLoader.Source.MEMORY);
                    return;
                }
            }
            target.onPrepareLoad(request.usePlaceholder ? request.getPlaceholder() : null);
            TargetAction action = new TargetAction(request.loader, target, built, request.memoryPolicy,
                    request.networkPolicy, request.errorDrawable, key, request.tag, request.errorResId);
            // The loader delivers the bitmap to target once the submitted action finishes.
            request.loader.submit(action);
        }
    }
}
