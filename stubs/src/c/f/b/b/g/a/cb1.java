// Stand-in for the ads SDK's int list, missing from the bundle: d ints kept in an array.
package c.f.b.b.g.a;

import java.util.Arrays;

public final class cb1 extends q91<Integer> implements gb1 {
    private int[] c;
    public int d;

    public cb1(int[] items, int size, boolean mutable) {
        c = items;
        d = size;
        b = mutable;
    }

    // A changeable copy with room for capacity ints.
    public cb1 h(int capacity) {
        return new cb1(Arrays.copyOf(c, capacity), d, true);
    }

    public void a(int index, int value) {
        if (!b) {
            throw new UnsupportedOperationException();
        }
        if (d == c.length) {
            c = Arrays.copyOf(c, d * 2 + 1);
        }
        System.arraycopy(c, index, c, index + 1, d - index);
        c[index] = value;
        d++;
    }

    @Override
    public Integer get(int index) {
        return c[index];
    }

    @Override
    public int size() {
        return d;
    }
}
