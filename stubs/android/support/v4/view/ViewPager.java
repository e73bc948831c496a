/** Stub: stands for the support library's ViewPager: pages side by side (width = width minus side
 *  padding, spaced by the page margin), one page current; each page is a container with a generated
 *  id into which the adapter's fragment is added (current page and its neighbours, on demand);
 *  a horizontal swipe or fling moves to the neighbouring page and tells the page listeners. */
package android.support.v4.view;

import android.content.Context;
import android.support.v4.app.BackStackRecord;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends ViewGroup {
    /** Page listener: scrolled, selected, scroll state 0 idle / 1 dragging / 2 settling. */
    public interface OnPageChangeListener {
        void onPageScrolled(int position, float offset, int offsetPixels);

        void onPageSelected(int selected);

        void onPageScrollStateChanged(int state);
    }

    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private final List<FrameLayout> pages = new ArrayList<>();
    private Fragment[] fragments = new Fragment[0];
    private FragmentPagerAdapter adapter;
    private int current;
    private int pageMargin;
    private int state;
    private float dragOffset;
    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;
    private VelocityTracker velocity;
    private final int touchSlop;
    private final int flingVelocity;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        flingVelocity = (int) (400 * getResources().getDisplayMetrics().density);
    }

    /** Replaces the adapter: the old pages go (their fragments removed), new ones are made, page 0 is current. */
    public void setAdapter(FragmentPagerAdapter newAdapter) {
        // The old fragments are removed here, where the support library's FragmentPagerAdapter
        // only detaches them.
        dropPages();
        adapter = newAdapter;
        current = 0;
        dragOffset = 0;
        int count = newAdapter == null ? 0 : Math.max(0, newAdapter.getCount());
        fragments = new Fragment[count];
        for (int k = 0; k < count; k++) {
            FrameLayout page = new FrameLayout(getContext());
            // Each page gets its own container id, whereas the support library's
            // FragmentPagerAdapter adds every fragment into the ViewPager's own id, which must
            // therefore be set.
            page.setId(View.generateViewId());
            pages.add(page);
            addView(page);
        }
        populate();
        requestLayout();
        scrollToCurrent();
    }

    public FragmentPagerAdapter getAdapter() {
        return adapter;
    }

    /** Space between pages, in pixels. */
    public void setPageMargin(int margin) {
        pageMargin = margin;
        requestLayout();
    }

    /** Adds a page listener. */
    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    /** Removes a page listener; one not added (or null) changes nothing. */
    public void removeOnPageChangeListener(OnPageChangeListener listener) {
        listeners.remove(listener);
    }

    public int getCurrentItem() {
        return current;
    }

    /** Makes the page current (kept within the pages); a change tells the listeners onPageSelected(position). */
    public void setCurrentItem(int item) {
        int count = pages.size();
        if (count == 0) {
            return;
        }
        // The page changes at once, where the support library's setCurrentItem(int) scrolls
        // smoothly after the first layout.
        item = Math.max(0, Math.min(count - 1, item));
        boolean changed = item != current;
        current = item;
        dragOffset = 0;
        populate();
        scrollToCurrent();
        if (changed) {
            for (OnPageChangeListener l : new ArrayList<>(listeners)) {
                l.onPageSelected(item);
            }
        }
        dispatchScrolled();
        setState(0);
    }

    /** Removes the pages; their fragments are removed, and the containers go once that is done. */
    private void dropPages() {
        List<FrameLayout> old = new ArrayList<>(pages);
        pages.clear();
        BackStackRecord t = null;
        for (int k = 0; k < old.size(); k++) {
            if (fragments[k] != null) {
                if (t == null) {
                    t = (BackStackRecord) adapter.getFragmentManager().beginTransaction();
                }
                t.doAddOp(0, fragments[k], null, 3);
            }
        }
        if (t == null) {
            for (FrameLayout page : old) {
                removeView(page);
            }
            return;
        }
        // pending adds still need their containers: hide them now, remove them after the transaction
        for (FrameLayout page : old) {
            page.setVisibility(GONE);
        }
        t.runOnCommit(() -> {
            for (FrameLayout page : old) {
                removeView(page);
            }
        });
        t.commitAllowingStateLoss();
    }

    /** Adds the fragments of the current page and its neighbours that are not there yet. */
    private void populate() {
        if (adapter == null || !isAttachedToWindow()) {
            return;
        }
        BackStackRecord t = null;
        // Fragments, once added, stay in place; the support library's FragmentPagerAdapter
        // detaches the ones that fall outside the current page's neighbours.
        for (int k = Math.max(0, current - 1); k <= Math.min(pages.size() - 1, current + 1); k++) {
            if (fragments[k] == null) {
                if (t == null) {
                    t = (BackStackRecord) adapter.getFragmentManager().beginTransaction();
                }
                fragments[k] = adapter.getItem(k);
                int id = pages.get(k).getId();
                // The tag uses the container id alone; the support library's adapter tags each
                // fragment with "android:switcher:", the pager's id, a colon and the item id.
                t.doAddOp(id, fragments[k], "android:switcher:" + id, 1);
            }
        }
        if (t != null) {
            t.commitAllowingStateLoss();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        populate();
    }

    private int pageWidth() {
        return Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight());
    }

    private int stride() {
        return pageWidth() + pageMargin;
    }

    private void scrollToCurrent() {
        scrollTo(Math.round(current * stride() - dragOffset), 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int pw = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int ph = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        for (int k = 0; k < getChildCount(); k++) {
            getChildAt(k).measure(MeasureSpec.makeMeasureSpec(pw, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(ph, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int pw = pageWidth();
        int ph = Math.max(0, b - t - getPaddingTop() - getPaddingBottom());
        for (int k = 0; k < pages.size(); k++) {
            int left = getPaddingLeft() + k * (pw + pageMargin);
            pages.get(k).layout(left, getPaddingTop(), left + pw, getPaddingTop() + ph);
        }
        scrollToCurrent();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (pages.isEmpty()) {
            return false;
        }
        track(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                down(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                maybeStartDrag(ev);
                return dragging;
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (pages.isEmpty()) {
            return false;
        }
        if (ev.getActionMasked() != MotionEvent.ACTION_DOWN) {
            track(ev); // a DOWN was already tracked in onInterceptTouchEvent
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                maybeStartDrag(ev);
                if (dragging) {
                    float stride = stride();
                    float offset = dragOffset + ev.getX() - lastX;
                    // no further than one page, and not past the first or last page
                    offset = Math.max(-stride, Math.min(stride, offset));
                    offset = Math.min(offset, current * stride);
                    offset = Math.max(offset, (current - (pages.size() - 1)) * stride);
                    dragOffset = offset;
                    lastX = ev.getX();
                    scrollToCurrent();
                    dispatchScrolled();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                endDrag(ev.getActionMasked() == MotionEvent.ACTION_UP);
                return true;
            default:
                return true; // DOWN included: the pager takes the gesture when no page does
        }
    }

    private void track(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && velocity != null) {
            velocity.clear();
        }
        if (velocity == null) {
            velocity = VelocityTracker.obtain();
        }
        velocity.addMovement(ev);
    }

    private void down(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        lastX = downX;
        dragging = false;
        dragOffset = 0;
    }

    private void maybeStartDrag(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
            dragging = true;
            lastX = ev.getX();
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            setState(1);
        }
    }

    /** Ends a drag: a swipe past a third of a page, or a fling, moves to the neighbour; else it snaps back. */
    private void endDrag(boolean release) {
        if (!dragging) {
            return;
        }
        dragging = false;
        int target = current;
        if (release) {
            float vx = 0;
            if (velocity != null) {
                velocity.computeCurrentVelocity(1000);
                vx = velocity.getXVelocity();
            }
            float third = pageWidth() / 3f;
            if (dragOffset < 0 && (-dragOffset > third || (vx < -flingVelocity && -dragOffset > touchSlop))) {
                target = current + 1;
            } else if (dragOffset > 0 && (dragOffset > third || (vx > flingVelocity && dragOffset > touchSlop))) {
                target = current - 1;
            }
        }
        if (velocity != null) {
            velocity.recycle();
            velocity = null;
        }
        // Settling is reported, and then idle right away through setCurrentItem, with no animation
        // in between, unlike the support library's pager.
        setState(2);
        setCurrentItem(target);
    }

    private void setState(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        for (OnPageChangeListener l : new ArrayList<>(listeners)) {
            l.onPageScrollStateChanged(newState);
        }
    }

    private void dispatchScrolled() {
        int stride = stride();
        if (stride <= 0) {
            return;
        }
        int x = getScrollX();
        int position = Math.floorDiv(x, stride);
        int px = x - position * stride;
        for (OnPageChangeListener l : new ArrayList<>(listeners)) {
            l.onPageScrolled(position, (float) px / stride, px);
        }
    }
}
