/** Stub: stands for the support library's DrawerLayout , over android.widget.FrameLayout. */
package android.support.v4.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The first child is the content filling the layout; a child whose layout_gravity is start (or left/right)
 * is a drawer: GONE while closed, shown over the content's side while open, with a scrim over the content.
 * A touch on the scrim closes the drawer.
 */
public class DrawerLayout extends FrameLayout {

    /** Told when a drawer opens or closes. */
    public interface DrawerListener {
        /**
         * The support library's listener also has onDrawerStateChanged, which this interface
         * lacks.
         */
        void onDrawerSlide(View drawer, float offset);

        void onDrawerOpened(View drawer);

        void onDrawerClosed(View drawer);
    }

    private static final int SCRIM = 0x99000000;
    private final List<DrawerListener> listeners = new ArrayList<>();

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds a drawer listener. */
    public void addDrawerListener(DrawerListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /** Is the drawer at this gravity open. */
    public boolean isDrawerOpen(int gravity) {
        View drawer = findDrawer(gravity);
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    /** Closes the drawer at this gravity. */
    public void closeDrawer(int gravity) {
        View drawer = findDrawer(gravity);
        // A missing drawer is ignored here, where the support library's closeDrawer throws
        // IllegalArgumentException.
        if (drawer == null || drawer.getVisibility() != VISIBLE) {
            return;
        }
        // The drawer closes at once and reports only offsets 0 and 1; the support library's layout
        // slides it and reports the offsets in between.
        drawer.setVisibility(GONE);
        for (DrawerListener l : new ArrayList<>(listeners)) {
            l.onDrawerSlide(drawer, 0f);
            l.onDrawerClosed(drawer);
        }
    }

    /** Opens the drawer at this gravity. */
    public void openDrawer(int gravity) {
        View drawer = findDrawer(gravity);
        if (drawer == null) {
            throw new IllegalArgumentException("No drawer view found with gravity " + gravity);
        }
        if (drawer.getVisibility() == VISIBLE) {
            return;
        }
        drawer.setVisibility(VISIBLE);
        drawer.bringToFront();
        for (DrawerListener l : new ArrayList<>(listeners)) {
            l.onDrawerSlide(drawer, 1f);
            l.onDrawerOpened(drawer);
        }
    }

    /** The child that is a drawer at this gravity (start, end, left or right), or null. */
    public View findDrawer(int gravity) {
        int wanted = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int side = drawerSide(child);
            if (side != 0 && side == wanted) {
                return child;
            }
        }
        return null;
    }

    /** Gravity.LEFT or Gravity.RIGHT for a drawer child, 0 for content. */
    private int drawerSide(View child) {
        int g = ((LayoutParams) child.getLayoutParams()).gravity;
        if (g == LayoutParams.UNSPECIFIED_GRAVITY) {
            return 0;
        }
        int side = Gravity.getAbsoluteGravity(g, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        return side == Gravity.LEFT || side == Gravity.RIGHT ? side : 0;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (drawerSide(child) != 0) {
            child.setVisibility(GONE); // drawers start closed
        }
    }

    private View openDrawerView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (drawerSide(child) != 0 && child.getVisibility() == VISIBLE) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);
        if (drawerSide(child) == 0 && openDrawerView() != null) {
            canvas.save();
            canvas.clipRect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
            canvas.drawColor(SCRIM);
            canvas.restore();
        }
        return result;
    }

    /**
     * No edge swipe opens a drawer here, unlike the support library's layout; a touch can only
     * close one.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View drawer = openDrawerView();
        if (drawer != null && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            int x = (int) ev.getX();
            int y = (int) ev.getY();
            if (x < drawer.getLeft() || x >= drawer.getRight() || y < drawer.getTop() || y >= drawer.getBottom()) {
                return true; // a touch on the scrim: handled in onTouchEvent
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View drawer = openDrawerView();
        if (drawer == null) {
            return super.onTouchEvent(ev);
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            closeDrawer(((LayoutParams) drawer.getLayoutParams()).gravity);
        }
        return true;
    }
}
