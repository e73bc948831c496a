/** Stub: stands for the support library's ActivityOptionsCompat, over android.app.ActivityOptions. */
package android.support.v4.app;

import android.app.Activity;
import android.app.ActivityOptions;
import android.os.Bundle;
import android.support.v4.util.Pair;
import android.view.View;

public class ActivityOptionsCompat {
    private final ActivityOptions options;

    private ActivityOptionsCompat(ActivityOptions options) {
        this.options = options;
    }

    /** A scene transition that carries the given views over as shared elements under the given names. */
    @SafeVarargs
    public static ActivityOptionsCompat makeSceneTransitionAnimation(Activity activity, Pair<View, String>... sharedElements) {
        android.util.Pair<View, String>[] pairs = null;
        if (sharedElements != null) {
            @SuppressWarnings("unchecked")
            android.util.Pair<View, String>[] converted = new android.util.Pair[sharedElements.length];
            for (int k = 0; k < sharedElements.length; k++) {
                converted[k] = android.util.Pair.create(sharedElements[k].first, sharedElements[k].second);
            }
            pairs = converted;
        }
        return new ActivityOptionsCompat(ActivityOptions.makeSceneTransitionAnimation(activity, pairs));
    }

    /** The options as a Bundle for startActivity. */
    public Bundle toBundle() {
        return options.toBundle();
    }
}
