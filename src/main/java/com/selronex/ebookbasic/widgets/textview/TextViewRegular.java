/*
 * A TextView with no behaviour of its own: the three constructors only pass their arguments to
 * AppCompatTextView, so the theme or XML decides the typeface.
 */
package com.selronex.ebookbasic.widgets.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

// The default font; Bold and Light change only the weight.
public class TextViewRegular extends AppCompatTextView {

    public TextViewRegular(Context context) {
        super(context);
    }

    public TextViewRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewRegular(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
