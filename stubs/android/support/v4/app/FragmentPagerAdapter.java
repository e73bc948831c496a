/** Stub: stands for the support library's FragmentPagerAdapter : a page count and a
 *  fragment per page, added by the ViewPager through this adapter's fragment manager. */
package android.support.v4.app;

/**
 * Not a PagerAdapter subclass, unlike the support library's class.
 */
public abstract class FragmentPagerAdapter {
    private final FragmentManager fragmentManager;

    public FragmentPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** The fragment manager the pages' fragments are added through. */
    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    /** The number of pages. */
    public abstract int getCount();

    /** A new fragment for the page at this position. */
    public abstract Fragment getItem(int position);
}
