/*
 * Callback type with a single no-argument run method.
 */
package c.f.b.b.g.a;

public interface mn {
    void run();
}
