// Stand-in for the ads SDK's two-valued flag enum, missing from the bundle.
package c.f.b.b.g.a;

public enum yv1 { ENUM_FALSE, ENUM_TRUE }
