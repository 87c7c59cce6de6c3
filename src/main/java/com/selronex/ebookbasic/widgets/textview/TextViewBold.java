/*
 * A TextView that turns whatever typeface it is given into bold. Each constructor calls init after
 * super, so XML attributes and styles are applied first.
 */
package com.selronex.ebookbasic.widgets.textview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewBold extends AppCompatTextView {

    public TextViewBold(Context context) {
        super(context);
        init();
    }

    public TextViewBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextViewBold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Starting from getTypeface keeps the font family set by XML or a style; only the style
        // changes to bold.
        setTypeface(getTypeface(), Typeface.BOLD);
    }
}
