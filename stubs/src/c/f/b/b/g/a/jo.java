// Stand-in for the ads SDK's video view, missing from the bundle; a() hands an event and its name/value pairs to listener b.
package c.f.b.b.g.a;

import java.util.HashMap;
import java.util.Map;

public class jo {
    public final gm<Map<String, String>, ?> b;

    public jo(gm<Map<String, String>, ?> listener) {
        b = listener;
    }

    public static void a(jo view, String event, String[] params) {
        Map<String, String> e = new HashMap<>();
        e.put("event", event);
        for (int i = 0; i + 1 < params.length; i += 2) {
            e.put(params[i], params[i + 1]);
        }
        view.b.a(e);
    }
}
