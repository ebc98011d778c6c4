// Stand-in for the ads SDK's audio processor interface, missing from the bundle; a is the empty buffer.
package c.f.b.b.g.a;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface um1 {
    ByteBuffer a = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    boolean a(int sampleRate, int channels, int encoding) throws vm1;

    boolean a();

    int f();

    int g();

    void a(ByteBuffer input);

    void d();

    ByteBuffer e();

    boolean b();

    void flush();

    void c();
}
