/*
 * A TextView that switches to the sans-serif-light family. Each constructor does this after super
 * has applied the XML attributes.
 */
package com.selronex.ebookbasic.widgets.textview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewLight extends AppCompatTextView {

    public TextViewLight(Context context) {
        super(context);
        init();
    }

    public TextViewLight(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextViewLight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Replaces any typeface set in XML or a style, whereas TextViewBold keeps the family it
        // was given.
        setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
    }
}
