/*
 * Counts the bytes an int takes when written seven bits to a byte.
 */
package app.codec.size.util;

public class SizeUtil {
    /** The bytes value takes as a varint, seven bits a byte; negative values take five. */
    public static int sizeOf(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            // The unsigned shift lets negative values end the loop; 128 shifts once to 1, giving a
            // size of 2.
            value >>>= 7;
            size++;
        }
        return size;
    }
}
