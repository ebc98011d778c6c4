// Stand-in for the ads SDK's ad listener set, missing from the bundle; passed along only.
package c.f.b.b.g.a;

public class e90 {
}
