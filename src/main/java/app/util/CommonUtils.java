/*
 * Static helpers with no shared state: integer and float scaling, string and StringBuilder
 * concatenation with an initial capacity, turning a logged error into a RemoteException, and
 * reading a binder interface from a Parcel.
 */
package app.util;

import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binder.bridge.remote.wrapper.RemoteObject;
import app.codec.size.util.SizeUtil;

import base.store.Storage;

import org.xmlpull.v1.XmlPullParser;

public class CommonUtils {
    public static float mapValue(float value, float inMin, float inMax, float outMin) {
        // inMax works as a multiplier here; for example, value 5, inMin 1, inMax 2, outMin 10
        // gives 18.
        return (value - inMin) * inMax + outMin;
    }

    public static int scaleInt(int v, int num, int den, int offset) {
        // Integer division truncates, and v * num can overflow before dividing; for example, (7,
        // 3, 2, 1) gives 21 / 2 + 1 = 11, and den 0 throws ArithmeticException.
        return (v * num) / den + offset;
    }

    public static RemoteException logRemoteException(String tag, Throwable ex) {
        // Logs through Storage, then returns a RemoteException with no message or cause for the
        // caller to throw.
        Storage.logError(tag, ex);
        return new RemoteException();
    }

    // Reads a binder from the parcel and recycles the parcel afterwards.
    public static RemoteObject readInterface(Parcel p) {
        RemoteObject result = RemoteObject.Stub.asInterface(p.readStrongBinder());
        // The parcel is recycled here, so callers must not read from it afterwards.
        p.recycle();
        return result;
    }

    public static String concatWithInt(int cap, String prefix, int val) {
        // cap only sets the starting capacity and does not limit the length; for example, (8,
        // "id", 42) gives "id42".
        return new StringBuilder(cap)
                .append(prefix).append(val).toString();
    }

    public static String concatWithInts(int cap, String a, int b, String slash, int c) {
        // For example, ("a", 1, "/", 2) gives "a1/2".
        return new StringBuilder(cap)
                .append(a).append(b).append(slash).append(c).toString();
    }

    public static String concatTwo(int cap, String a, String b) {
        return new StringBuilder(cap)
                .append(a).append(b).toString();
    }

    public static String concatThree(int cap, String a, String b, String c) {
        return new StringBuilder(cap)
                .append(a).append(b).append(c).toString();
    }

    public static String appendViewState(RecyclerView view, StringBuilder builder) {
        // Modifies the passed builder and returns all of its contents, including any earlier text.
        builder.append(view.exceptionLabel());
        return builder.toString();
    }

    public static String concatStringInt(String prefix, int val) {
        return prefix + val;
    }

    public static String concatFragment(String a, Fragment frag, String b) {
        // A null fragment appears as "null" in the result.
        return a + frag + b;
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concatThreeStrings(String a, String b, String c) {
        return a + b + c;
    }

    public static String appendTwo(StringBuilder builder, String a, String b) {
        // The caller's builder keeps the appended text, and the returned string includes anything
        // already in it.
        builder.append(a); builder.append(b);
        return builder.toString();
    }

    public static String appendParserPosition(XmlPullParser parser, StringBuilder builder, String suffix) {
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder startBuilderFour(int cap, String a, String b, String c, String d) {
        // Returns the builder itself so the caller can keep appending.
        return new StringBuilder(cap).append(a).append(b).append(c).append(d);
    }

    public static StringBuilder startBuilder(String a) {
        return new StringBuilder().append(a);
    }

    public static int sumWithScale(int a, int b, int c, int d) {
        // Only a goes through SizeUtil.sizeOf; b, c and d are added unchanged.
        return SizeUtil.sizeOf(a) + b + c + d;
    }

    public static int lengthPlus(String path, int d) {
        // A null path becomes "null", so lengthPlus(null, 2) returns 6.
        return String.valueOf(path).length() + d;
    }

    public static StringBuilder newBuilderWith(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }
}
