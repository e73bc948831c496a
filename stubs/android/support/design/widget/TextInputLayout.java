/** Stub: stands for the design library's TextInputLayout: a vertical LinearLayout whose android:hint is
 *  shown as a small label above its EditText child. */
package android.support.design.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextInputLayout extends LinearLayout {
    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.hint});
        CharSequence hint = a.getText(0);
        a.recycle();
        if (hint != null) {
            // This label is fixed; the library's hint floats inside the empty EditText and rises
            // on focus or text.
            TextView label = new TextView(context);
            label.setText(hint);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            addView(label);
        }
    }

    /** The EditText child, or null. */
    public EditText getEditText() {
        for (int k = 0; k < getChildCount(); k++) {
            View child = getChildAt(k);
            if (child instanceof EditText) {
                return (EditText) child;
            }
        }
        return null;
    }
}
