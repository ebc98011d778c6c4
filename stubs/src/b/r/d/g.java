// Stand-in for the support library's default item animator that HistoryFragment sets on the list; the library is not served.
package b.r.d;

public class g extends v {
}
