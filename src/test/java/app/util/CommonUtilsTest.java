/*
 * Checks CommonUtils results against fixed expected values under Robolectric, which supplies the
 * Parcel, Xml, RecyclerView and Fragment classes used here. The second test ties sumWithScale to
 * the byte count SizeUtil.sizeOf gives.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.util.Xml;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binder.bridge.remote.wrapper.RemoteObject;

import java.io.StringReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {

    @Test
    public void everyCallReturnsWhatItSays() throws Exception {
        assertEquals(9f, CommonUtils.mapValue(3, 1, 2, 5), 0f);
        assertEquals(11, CommonUtils.scaleInt(7, 3, 2, 1));
        assertEquals(null, CommonUtils.logRemoteException("tag", new IllegalStateException("x")).getMessage());

        // Stub's constructor registers the object, so a binder written to a parcel and read back
        // in the same process is expected to return this same object rather than a Proxy.
        RemoteObject.Stub local = new RemoteObject.Stub() { };
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(local);
        parcel.setDataPosition(0);
        assertSame(local, CommonUtils.readInterface(parcel));
        assertNull(RemoteObject.Stub.asInterface(null));

        // The leading int arguments of these helpers do not appear in the text they produce.
        assertEquals("n=4", CommonUtils.concatWithInt(0, "n=", 4));
        assertEquals("a1/2", CommonUtils.concatWithInts(8, "a", 1, "/", 2));
        assertEquals("ab", CommonUtils.concatTwo(2, "a", "b"));
        assertEquals("abc", CommonUtils.concatThree(3, "a", "b", "c"));
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication(), null);
        // The expected value is built from exceptionLabel itself, so it follows whatever the list
        // returns there.
        assertEquals("list:" + list.exceptionLabel(), CommonUtils.appendViewState(list, new StringBuilder("list:")));
        assertEquals("x7", CommonUtils.concatStringInt("x", 7));
        Fragment fragment = new Fragment();
        assertEquals("<" + fragment + ">", CommonUtils.concatFragment("<", fragment, ">"));
        assertEquals("ab", CommonUtils.concat("a", "b"));
        assertEquals("abc", CommonUtils.concatThreeStrings("a", "b", "c"));
        assertEquals("0ab", CommonUtils.appendTwo(new StringBuilder("0"), "a", "b"));

        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader("<a/>"));
        // next() moves onto the start tag, so the parser has a position to describe.
        parser.next();
        String position = CommonUtils.appendParserPosition(parser, new StringBuilder(), "!");
        assertTrue(position.startsWith(parser.getPositionDescription()) && position.endsWith("!"));

        assertEquals("abcd", CommonUtils.startBuilderFour(4, "a", "b", "c", "d").toString());
        assertEquals("a", CommonUtils.startBuilder("a").toString());
        assertEquals("ab", CommonUtils.newBuilderWith("a", "b").toString());
        assertEquals(6, CommonUtils.lengthPlus(null, 2));
    }

    @Test
    public void sumWithScaleCountsTheFirstValueAsVarintBytes() {
        // 127 fits in seven bits and counts 1, 128 needs a second byte, and -1 counts 5. The other
        // three arguments add 6 in every case.
        assertEquals(1 + 6, CommonUtils.sumWithScale(127, 1, 2, 3));
        assertEquals(2 + 6, CommonUtils.sumWithScale(128, 1, 2, 3));
        assertEquals(5 + 6, CommonUtils.sumWithScale(-1, 1, 2, 3));
    }
}
