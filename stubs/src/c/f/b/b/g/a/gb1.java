// Stand-in for the ads SDK's int list type, missing from the bundle.
package c.f.b.b.g.a;

import java.util.List;

public interface gb1 extends List<Integer> {
}
