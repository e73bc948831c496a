/** Stub: stands for appcompat's SearchView, over android.widget.SearchView; its own listener
 *  interfaces are bridged to the framework ones. */
package android.support.v7.widget;

import android.content.Context;

/**
 * Extends the framework SearchView, unlike appcompat's, which extends LinearLayoutCompat and
 * cannot be cast to the framework class.
 */
public class SearchView extends android.widget.SearchView {
    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    public interface OnCloseListener {
        boolean onClose();
    }

    public SearchView(Context context) {
        super(context);
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        if (listener == null) {
            super.setOnQueryTextListener((android.widget.SearchView.OnQueryTextListener) null);
            return;
        }
        super.setOnQueryTextListener(new android.widget.SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return listener.onQueryTextSubmit(query);
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return listener.onQueryTextChange(newText);
            }
        });
    }

    public void setOnCloseListener(OnCloseListener listener) {
        if (listener == null) {
            super.setOnCloseListener((android.widget.SearchView.OnCloseListener) null);
            return;
        }
        super.setOnCloseListener(listener::onClose);
    }
}
