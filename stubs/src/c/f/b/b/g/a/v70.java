// Stand-in for the ads SDK's value source that mn0 reads, missing from the bundle.
package c.f.b.b.g.a;

public interface v70 {
    Object e();
}
