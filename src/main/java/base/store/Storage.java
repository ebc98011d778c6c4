/*
 * Keeps strings, ints, lists and pictures in one private preferences file named "storage". That
 * file is fetched from ApplicationManager.appContext on every call, so the context must be set
 * before any method here runs. Lists are stored as JSON array text and pictures are read back from
 * Base64 text. Writes use apply, so reads see them at once while the disk write happens in the
 * background.
 */
package base.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;

import com.pellara.instagramprofilepic.application.ApplicationManager;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

/**
 * The app's store: values under string keys in the shared preferences of the application context.
 */
public class Storage {

    private static SharedPreferences preferences() {
        return ApplicationManager.appContext.getSharedPreferences("storage", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    /** A null value removes the key. */
    public static void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public static int getInt(String key) {
        // A missing key reads as 0.
        return preferences().getInt(key, 0);
    }

    public static void putInt(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    /** The stored list, or an empty one where nothing is stored. */
    public static ArrayList<String> getList(String key) {
        ArrayList<String> list = new ArrayList<>();
        String stored = getString(key, null);
        if (stored != null) {
            try {
                // Text that is not a JSON array is logged and yields an empty list.
                JSONArray array = new JSONArray(stored);
                for (int i = 0; i < array.length(); i++) {
                    list.add(array.getString(i));
                }
            } catch (JSONException e) {
                logError("Storage", e);
            }
        }
        return list;
    }

    public static void putList(String key, ArrayList<String> list) {
        // The list ["a","b"] is stored as the text ["a","b"], which getList reads back in the same
        // order.
        putString(key, new JSONArray(list).toString());
    }

    /** The picture stored as Base64 under key, or null. */
    public static Bitmap getBitmap(String key) {
        String stored = getString(key, null);
        if (stored == null) {
            return null;
        }
        byte[] bytes = Base64.decode(stored, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static void logError(String tag, Throwable error) {
        // String.valueOf turns a null message into the text "null", so the log call still gets a
        // message.
        Log.e(tag, String.valueOf(error.getMessage()), error);
    }
}
