// Stand-in for AndroidX's FragmentPagerAdapter under its obfuscated name (dU = getItem); hands on
// to androidx.fragment.app.FragmentPagerAdapter.
package androidx.fragment.app;

public abstract class p extends FragmentPagerAdapter {
    @SuppressWarnings("deprecation")
    public p(FragmentManager fm) {
        super(fm);
    }

    public abstract Fragment dU(int position);

    @Override
    public final Fragment getItem(int position) {
        return dU(position);
    }
}
