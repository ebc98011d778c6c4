// Stand-in for the ads SDK type that mm1.c() returns, missing from the bundle.
package c.f.b.b.g.a;

public class is1 {
}
