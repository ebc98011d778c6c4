// Stand-in for the ads SDK's signal source, missing from the bundle; ml0 only keeps it.
package c.f.b.b.g.a;

public interface cl0 {
}
