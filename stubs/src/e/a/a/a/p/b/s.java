// Stand-in for the kit framework's kits list, missing from the bundle; a kit only keeps it.
package e.a.a.a.p.b;

public class s {
}
