// Stand-in for RecyclerView's PagerSnapHelper under its obfuscated name; it is the real
// androidx PagerSnapHelper.
package androidx.recyclerview.widget;

public class q extends PagerSnapHelper {
}
