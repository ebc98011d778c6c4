/*
 * Collects device and network signals and packs them into a serialized tv1.a_2 message. a(Bundle)
 * reads the "cnt" and "gnt" integers into an sv1 network signal and, as a side effect, sets field
 * f. b(Bundle) turns the "ad_types" entry into ad format values. The four-argument a takes those
 * results plus a tv1.c_2 connection state, which table g can supply from a platform DetailedState,
 * and returns the message bytes. a(Bundle) is the only method that assigns f, and the byte builder
 * reads f, so calling a(Bundle) first gives that field a value.
 */
package c.f.b.b.g.a;

import android.content.ContentResolver;
import android.content.Context;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ml0 {
    /**
     * Keyed by DetailedState.ordinal() and filled once in the static block; SparseArray.get
     * returns null for a state with no entry.
     */
    public static final SparseArray<tv1.c_2> g;
    public final Context a;
    public final il0 d;
    public final cl0 e;
    public final an<Bundle> b;
    public final TelephonyManager c_4;
    /**
     * ENUM_TRUE when the last bundle passed to a(Bundle) had "cnt" equal to -1, ENUM_FALSE for any
     * other value, and null before the first call.
     */
    public yv1 f;

    static {
        SparseArray<tv1.c_2> detailedStates = new SparseArray<>();
        g = detailedStates;
        detailedStates.put(NetworkInfo.DetailedState.CONNECTED.ordinal(), tv1.c_2.CONNECTED);
        g.put(NetworkInfo.DetailedState.AUTHENTICATING.ordinal(), tv1.c_2.CONNECTING);
        g.put(NetworkInfo.DetailedState.CONNECTING.ordinal(), tv1.c_2.CONNECTING);
        g.put(NetworkInfo.DetailedState.OBTAINING_IPADDR.ordinal(), tv1.c_2.CONNECTING);
        g.put(NetworkInfo.DetailedState.DISCONNECTING.ordinal(), tv1.c_2.DISCONNECTING);
        g.put(NetworkInfo.DetailedState.BLOCKED.ordinal(), tv1.c_2.DISCONNECTED);
        g.put(NetworkInfo.DetailedState.DISCONNECTED.ordinal(), tv1.c_2.DISCONNECTED);
        g.put(NetworkInfo.DetailedState.FAILED.ordinal(), tv1.c_2.DISCONNECTED);
        g.put(NetworkInfo.DetailedState.IDLE.ordinal(), tv1.c_2.DISCONNECTED);
        g.put(NetworkInfo.DetailedState.SCANNING.ordinal(), tv1.c_2.DISCONNECTED);
        g.put(NetworkInfo.DetailedState.SUSPENDED.ordinal(), tv1.c_2.SUSPENDED);
        if (Build.VERSION.SDK_INT >= 17) {
            g.put(NetworkInfo.DetailedState.CAPTIVE_PORTAL_CHECK.ordinal(), tv1.c_2.CONNECTING);
        }
        int sdkVersion = Build.VERSION.SDK_INT;
        g.put(NetworkInfo.DetailedState.VERIFYING_POOR_LINK.ordinal(), tv1.c_2.CONNECTING);
    }

    public ml0(Context context, an<Bundle> bundleFuture, il0 clock, cl0 signalSource) {
        this.a = context;
        this.b = bundleFuture;
        this.d = clock;
        this.e = signalSource;
        // The "phone" service is cast to TelephonyManager; this object is handed to the phone flag
        // lookup while the bytes are built.
        this.c_4 = (TelephonyManager) context.getSystemService("phone");
    }

    // Maps the ad type names found in the bundle to ad format values.
    public static ArrayList b(Bundle bundle) {
        List list;
        // "ad_types" may hold a List or a String[]; a missing key or any other type yields an
        // empty list, so the result is empty.
        Object obj = bundle.get("ad_types");
        if (obj instanceof List) {
            list = (List) obj;
        } else if (obj instanceof String[]) {
            list = Arrays.asList((String[]) obj);
        } else {
            list = Collections.emptyList();
        }
        List<String> copy = new ArrayList<>(list.size());
        // Non-String entries, nulls included, are dropped here, so the switch below never sees
        // null; e.g. ["banner", 3, "video"] keeps two names.
        for (Object next : list) {
            if (next instanceof String) {
                copy.add((String) next);
            }
        }
        List<String> adTypes = Collections.unmodifiableList(copy);
        ArrayList<rv1.a_2> formats = new ArrayList<>();
        for (String adType : adTypes) {
            rv1.a_2 format;
            switch (adType) {
                case "banner":
                    format = rv1.a_2.BANNER;
                    break;
                case "interstitial":
                    format = rv1.a_2.INTERSTITIAL;
                    break;
                case "native":
                    format = rv1.a_2.NATIVE_APP_INSTALL;
                    break;
                case "rewarded":
                    format = rv1.a_2.REWARD_BASED_VIDEO_AD;
                    break;
                // Unknown names are kept as AD_FORMAT_TYPE_UNSPECIFIED rather than dropped, so
                // ["banner", "video"] yields [BANNER, AD_FORMAT_TYPE_UNSPECIFIED]; order and
                // duplicates are preserved.
                default:
                    format = rv1.a_2.AD_FORMAT_TYPE_UNSPECIFIED;
                    break;
            }
            formats.add(format);
        }
        return formats;
    }

    /**
     * Static form of the instance method; it delegates with the arguments unchanged.
     */
    public static byte[] a(ml0 collector, boolean enabled, ArrayList adFormats, sv1 networkSignal, tv1.c_2 connectionState) {
        return collector.a(enabled, adFormats, networkSignal, connectionState);
    }

    /**
     * true maps to ENUM_TRUE and false to ENUM_FALSE; the content and setting flags below also go
     * through this.
     */
    public static yv1 a(boolean value) {
        return value ? yv1.ENUM_TRUE : yv1.ENUM_FALSE;
    }

    public final byte[] a(boolean enabled, ArrayList<rv1.a_2> adFormats, sv1 networkSignal, tv1.c_2 connectionState) {
        // The builder comes from default instance zzcce via a(5, null, null), and the message
        // being filled is builder.c_4.
        tv1.a_2.a_3 builder = (tv1.a_2.a_3) tv1.a_2.zzcce.a(5, null, null);
        // Every write below follows its own builder.j() call and reads builder.c_4 only after it;
        // keep that pairing when adding fields.
        builder.j();
        tv1.a_2 signals = (tv1.a_2) builder.c_4;
        List formatIds = signals.zzcbv;
        // When the list's b flag is false, it is replaced by h(capacity): 10 for an empty list,
        // otherwise double the size, e.g. 3 entries give 6.
        if (!((q91) formatIds).b) {
            int size = formatIds.size();
            signals.zzcbv = ((cb1) formatIds).h(size == 0 ? 10 : size << 1);
        }
        // Each format's numeric b is inserted at index intList.d in the order of adFormats; an
        // empty adFormats leaves zzcbv empty.
        for (rv1.a_2 format : adFormats) {
            gb1 currentIds = signals.zzcbv;
            int id = format.b;
            cb1 intList = (cb1) currentIds;
            intList.a(intList.d, id);
        }
        ContentResolver contentResolver = this.a.getContentResolver();
        // The flag is ENUM_TRUE when B.e.b on the content resolver returns any nonzero value.
        yv1 contentFlag = a(c.f.b.b.a.q.k.B.e.b(contentResolver) != 0);
        builder.j();
        tv1.a_2.c((tv1.a_2) builder.c_4, contentFlag);
        yv1 phoneFlag = c.f.b.b.a.q.k.B.e.a(this.a, this.c_4);
        builder.j();
        tv1.a_2.d((tv1.a_2) builder.c_4, phoneFlag);
        // The three clock values go in with presence bits 4, 8 and 256 of zzdj; each bit is ORed
        // in, so bits set earlier stay set.
        long timeValue = this.d.b();
        builder.j();
        tv1.a_2 withTime = (tv1.a_2) builder.c_4;
        withTime.zzdj |= 4;
        withTime.zzcbt = timeValue;
        long durationValue = this.d.d();
        builder.j();
        tv1.a_2 withDuration = (tv1.a_2) builder.c_4;
        withDuration.zzdj |= 8;
        withDuration.zzcbu = durationValue;
        int countValue = this.d.a();
        builder.j();
        tv1.a_2 withCount = (tv1.a_2) builder.c_4;
        withCount.zzdj |= 256;
        withCount.zzccb = countValue;
        builder.j();
        tv1.a_2.a((tv1.a_2) builder.c_4, connectionState);
        builder.j();
        tv1.a_2.a((tv1.a_2) builder.c_4, networkSignal);
        // f comes from the latest a(Bundle) call and is passed as it is.
        yv1 connectionFlag = this.f;
        builder.j();
        tv1.a_2.e((tv1.a_2) builder.c_4, connectionFlag);
        yv1 inputFlag = a(enabled);
        builder.j();
        tv1.a_2.a((tv1.a_2) builder.c_4, inputFlag);
        // The current time from B.j goes into zzcbr with presence bit 1.
        long now = ((c.f.b.b.d.n.c_2) c.f.b.b.a.q.k.B.j).a();
        builder.j();
        tv1.a_2 withNow = (tv1.a_2) builder.c_4;
        withNow.zzdj |= 1;
        withNow.zzcbr = now;
        ContentResolver settingsResolver = this.a.getContentResolver();
        yv1 settingFlag = a(c.f.b.b.a.q.k.B.e.a(settingsResolver) != 0);
        builder.j();
        tv1.a_2.b((tv1.a_2) builder.c_4, settingFlag);
        // i() finishes the builder, and the returned bytes come from e() on that message.
        return ((tv1.a_2) builder.i()).e();
    }

    public final sv1 a(Bundle bundle) {
        sv1.a_2 builder = (sv1.a_2) sv1.zzcax.a(5, null, null);
        // Missing keys default to -2 for "cnt" and 0 for "gnt"; -2 takes the else branch, giving
        // ENUM_FALSE and NETWORKTYPE_UNSPECIFIED.
        int connectionType = bundle.getInt("cnt", -2);
        int cellularType = bundle.getInt("gnt", 0);
        // A "cnt" of -1 sets f to ENUM_TRUE and returns a signal with neither network type nor
        // cellular type set.
        if (connectionType == -1) {
            this.f = yv1.ENUM_TRUE;
        } else {
            this.f = yv1.ENUM_FALSE;
            // 0 maps to CELL, 1 to WIFI, and any other value to NETWORKTYPE_UNSPECIFIED.
            if (connectionType == 0) {
                builder.a(sv1.c_2.CELL);
            } else if (connectionType != 1) {
                builder.a(sv1.c_2.NETWORKTYPE_UNSPECIFIED);
            } else {
                builder.a(sv1.c_2.WIFI);
            }
            sv1.b_2 cellularNetwork;
            // The cellular type is recorded even when "cnt" is 1; e.g. gnt 13 gives LTE, 2 gives
            // TWO_G, and 0 or 18 gives CELLULAR_NETWORK_TYPE_UNSPECIFIED.
            switch (cellularType) {
                case 1:
                case 2:
                case 4:
                case 7:
                case 11:
                case 16:
                    cellularNetwork = sv1.b_2.TWO_G;
                    break;
                case 3:
                case 5:
                case 6:
                case 8:
                case 9:
                case 10:
                case 12:
                case 14:
                case 15:
                case 17:
                    cellularNetwork = sv1.b_2.THREE_G;
                    break;
                case 13:
                    cellularNetwork = sv1.b_2.LTE;
                    break;
                default:
                    cellularNetwork = sv1.b_2.CELLULAR_NETWORK_TYPE_UNSPECIFIED;
                    break;
            }
            builder.j();
            sv1.a(builder.c_4, cellularNetwork);
        }
        return (sv1) builder.i();
    }
}
