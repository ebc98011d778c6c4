// Stand-in for the ads SDK's flag owner, missing from the bundle; e persists the flags and gives the future of that.
package c.f.b.b.g.a;

public class fk0 {
    public final a_2 e;

    public fk0(a_2 store) {
        e = store;
    }

    public interface a_2 {
        an<?> a();
    }
}
