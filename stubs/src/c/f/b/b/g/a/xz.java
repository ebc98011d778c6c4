// Stand-in for the ads SDK's banner component factory, missing from the bundle.
package c.f.b.b.g.a;

public interface xz {
    az a(q10 request, ez view);
}
