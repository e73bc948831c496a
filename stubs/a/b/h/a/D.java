/** Stub: stands for the support library's FragmentPagerAdapter (renamed a.b.h.a.D): a page count and a
 *  fragment per page, added by the ViewPager through this adapter's fragment manager. */
package a.b.h.a;

public abstract class D {
    private final q fragmentManager;

    public D(q fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** The fragment manager the pages' fragments are added through. */
    public q b() {
        return fragmentManager;
    }

    /** The number of pages. */
    public abstract int a();

    /** A new fragment for the page at this position. */
    public abstract j_2 getItem(int position);
}
