// Stand-in for the ads SDK type that mk1 takes and ignores, missing from the bundle.
package c.f.b.b.g.a;

public class lk1 {
}
