// Stand-in for the support library's fragment manager: keeps an activity's fragments by tag; the library is not served.
package base.pager.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;
import java.util.Map;

public class FragmentHost {
    private final Activity activity;
    private final Map<String, Fragment> fragments = new LinkedHashMap<>();
    private Bundle restored = new Bundle();

    public FragmentHost(Activity activity) {
        this.activity = activity;
    }

    /** The fragment kept under tag, or null. */
    public Fragment a(String tag) {
        return fragments.get(tag);
    }

    /** Keeps fragment under tag and creates its view into container. */
    public void add(Fragment fragment, String tag, ViewGroup container) {
        fragments.put(tag, fragment);
        fragment.activity = activity;
        Bundle state = restored.getBundle(tag);
        View view = fragment.a(LayoutInflater.from(activity), container, state);
        container.addView(view);
        fragment.a(view, state);
    }

    public void resume() {
        for (Fragment fragment : fragments.values()) {
            fragment.A();
        }
    }

    /** Each fragment's class and saved state, by tag. */
    public Bundle save() {
        Bundle out = new Bundle();
        for (Map.Entry<String, Fragment> entry : fragments.entrySet()) {
            Bundle state = new Bundle();
            entry.getValue().d(state);
            state.putString("class", entry.getValue().getClass().getName());
            out.putBundle(entry.getKey(), state);
        }
        return out;
    }

    /** Recreates the fragments that save() described; their views are made when they are added again. */
    public void restore(Bundle saved) {
        restored = saved;
        for (String tag : saved.keySet()) {
            try {
                fragments.put(tag, (Fragment) Class.forName(saved.getBundle(tag).getString("class"))
                        .getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
