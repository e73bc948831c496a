/** Stub: stands for the design library's NavigationView, over android.widget.LinearLayout. */
package android.support.design.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

/**
 * Reads its menu from the layout attribute app:menu (and an optional app:headerLayout) and shows one
 * clickable row per visible item, top to bottom. Each row has the item's id as its view id; tapping it
 * calls the listener with the item.
 */
public class NavigationView extends LinearLayout {

    /** Listener for a tapped item. */
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setClickable(true); // touches on the drawer do not reach the content under it
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        Menu menu = new PopupMenu(context, this).getMenu();
        int menuRes = attrs == null ? 0 : resourceAttribute(attrs, "menu");
        int headerRes = attrs == null ? 0 : resourceAttribute(attrs, "headerLayout");
        if (headerRes != 0) {
            LayoutInflater.from(context).inflate(headerRes, this, true);
        }
        if (menuRes != 0) {
            new MenuInflater(context).inflate(menuRes, menu);
        }
        addRows(menu);
    }

    private static int resourceAttribute(AttributeSet attrs, String name) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                return attrs.getAttributeResourceValue(i, 0);
            }
        }
        return 0;
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    private void addRows(Menu items) {
        for (int i = 0; i < items.size(); i++) {
            MenuItem item = items.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            TextView row = new TextView(getContext());
            row.setText(item.getTitle());
            row.setTextColor(0xDE000000);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setMinHeight(dp(48));
            row.setPadding(dp(16), 0, dp(16), 0);
            if (item.getItemId() != 0) {
                row.setId(item.getItemId());
            }
            Drawable icon = item.getIcon();
            if (icon != null) {
                icon.setBounds(0, 0, dp(24), dp(24));
                row.setCompoundDrawablesRelative(icon, null, null, null);
                row.setCompoundDrawablePadding(dp(32));
            }
            if (item.hasSubMenu()) {
                row.setTextColor(0x8A000000);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                addRows(item.getSubMenu());
                continue;
            }
            row.setClickable(true);
            row.setOnClickListener(v -> {
                if (listener != null && listener.onNavigationItemSelected(item) && item.isCheckable()) {
                    // Only the item's checked flag changes; unlike the library's view, no row is
                    // highlighted as checked.
                    item.setChecked(true);
                }
            });
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    /** A drawer is at most 280dp wide, and leaves 56dp of the screen beside it. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        if (mode != MeasureSpec.EXACTLY) {
            int width = dp(280);
            if (mode == MeasureSpec.AT_MOST) {
                int size = MeasureSpec.getSize(widthMeasureSpec);
                // The library's NavigationView takes the smaller of the available width and 280dp,
                // so the 56dp margin is extra here. With 320dp available this gives min(320, 280,
                // 264) = 264dp, where the library gives 280dp.
                width = Math.min(size, Math.min(width, Math.max(size - dp(56), dp(56))));
            }
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
