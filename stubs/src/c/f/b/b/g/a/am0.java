// Stand-in for the ads SDK's ad renderer interface, missing from the bundle: b() asks the adapter for an ad, a() builds it.
package c.f.b.b.g.a;

public interface am0 {
    Object a(yz0 request, qz0 config, xl0 holder);

    void b(yz0 request, qz0 config, xl0 holder);
}
