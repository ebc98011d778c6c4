// Stand-in for the ads SDK's marker annotation on ml, missing from the bundle.
package c.f.b.b.g.a;

public @interface he {
}
