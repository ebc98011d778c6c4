// Stand-in for the ads SDK's component, missing from the bundle; d() gives a new ad loader builder.
package c.f.b.b.g.a;

public interface fv {
    aw d();
}
