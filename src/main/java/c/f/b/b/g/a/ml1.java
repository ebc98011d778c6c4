/*
 * Reads a sample rate and a channel count from the leading bits of a config byte array.
 */
package c.f.b.b.g.a;

import android.util.Pair;

public final class ml1 {
    public static final byte[] a = {0, 0, 0, 1};
    public static final int[] b_4 = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};

    // Returns the sample rate and the channel configuration encoded in the given config bytes.
    public static Pair<Integer, Integer> a(byte[] config) {
        int offset;
        // For example, {0x12, 0x10} gives object type 2 and offset 0, then rate index 4, which is
        // 44100, and channels (0x10 >> 3) & 15 = 2.
        int objectType = (config[0] >> 3) & 31;
        boolean valid = false;
        // Types 5 and 29 start the fields one byte later, so such input needs at least three
        // bytes.
        if (objectType == 5 || objectType == 29) {
            offset = 1;
        } else {
            offset = 0;
        }
        int rateIndex = ((config[offset] & 7) << 1) | ((config[offset + 1] >> 7) & 1);
        if (rateIndex < 13) {
            valid = true;
        }
        b.t.y.f(valid);
        return Pair.create(Integer.valueOf(b_4[rateIndex]), Integer.valueOf((config[offset + 1] >> 3) & 15));
    }
}
