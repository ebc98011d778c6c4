// Stand-in for the kit framework's kit manager, missing from the bundle; kits run their work on c.
package e.a.a.a;

import java.util.concurrent.Executor;

public class f_2 {
    public final Executor c;

    public f_2(Executor executor) {
        c = executor;
    }
}
