// Stand-in for the ads SDK's ad loader options, missing from the bundle; passed along only.
package c.f.b.b.g.a;

public class t50 {
}
