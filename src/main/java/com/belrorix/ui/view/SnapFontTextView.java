package com.belrorix.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The SDK's text view, whose typeface style (Typeface.BOLD, ITALIC, ...) is set by number.
 */
public class SnapFontTextView extends TextView {

    public SnapFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTypefaceStyle(int style) {
        setTypeface(getTypeface(), style);
    }
}
