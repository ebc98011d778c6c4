// Stand-in for the kit framework's kit callback, missing from the bundle.
package e.a.a.a;

public interface i<Result> {
    void a(Result result);

    void a(Exception failure);
}
