/*
 * Click callback that receives the clicked View; it is its own interface, not Android's
 * OnClickListener.
 */
package com.selronex.ebookbasic.listener;

import android.view.View;

public interface IOnClickListener {
    void onClick(View view);
}
