/*
 * One shared loader keeps a map from each target to the action it last asked for. Each action's
 * download runs on a two-thread pool, and a decoded bitmap is cached under the action's key.
 * Delivery is then posted back to the main thread, and only a target still waiting for that very
 * action receives it.
 */
package app.imaging.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads pictures on a small pool, keeps them in memory by key and hands them to targets on
 * the main thread. Its methods other than getCached are called on the main thread.
 */
public class ImageLoader {

    public enum Source { MEMORY, NETWORK }

    private static ImageLoader instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * At most two downloads run at once; further ones wait in the pool's queue.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    /**
     * LruCache's default size is one per entry, so this holds at most 32 bitmaps and evicts the
     * least recently used.
     */
    private final LruCache<String, Bitmap> cache = new LruCache<>(32);
    // The action each target waits for; only touched on the main thread.
    private final Map<Target, TargetAction> pending = new HashMap<>();

    public static synchronized ImageLoader with(Context context) {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    public RequestBuilder load(Uri uri) {
        return new RequestBuilder(this, uri);
    }

    public void cancelRequest(Target target) {
        pending.remove(target);
    }

    /**
     * LruCache locks internally, which is why this read may come from any thread.
     */
    public Bitmap getCached(String key) {
        return cache.get(key);
    }

    public void submit(final TargetAction action) {
        // The action goes into the map before the download starts so the check afterwards can find
        // it; a newer submit for the same target replaces this entry.
        pending.put(action.target, action);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = download(action.request.uri);
                if (bitmap != null) {
                    cache.put(action.key, bitmap);
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The check is by identity: a cancel removes the entry and a newer action
                        // replaces it, and either way this older result is dropped even though it
                        // was already cached.
                        if (pending.get(action.target) != action) {
                            return;
                        }
                        pending.remove(action.target);
                        if (bitmap != null) {
                            action.target.onBitmapLoaded(bitmap, Source.NETWORK);
                        }
                    }
                });
            }
        });
    }

    private static Bitmap download(Uri uri) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            // try-with-resources closes the stream before finally disconnects. An IOException from
            // the connection or the read gives null, as does data BitmapFactory cannot decode.
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            return null;
        }
    }
}
