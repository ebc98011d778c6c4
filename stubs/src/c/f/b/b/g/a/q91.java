// Stand-in for the ads SDK's list base, missing from the bundle; b tells whether the list may change.
package c.f.b.b.g.a;

import java.util.AbstractList;

public abstract class q91<E> extends AbstractList<E> {
    public boolean b;
}
