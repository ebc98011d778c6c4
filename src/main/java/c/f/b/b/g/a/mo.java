/*
 * Runnable that calls jo.a on its target with "surfaceCreated" and an empty argument array.
 */
package c.f.b.b.g.a;

public final class mo implements Runnable {
    public final jo b;

    public mo(jo videoView) {
        this.b = videoView;
    }

    @Override
    public final void run() {
        jo.a(this.b, "surfaceCreated", new String[0]);
    }
}
