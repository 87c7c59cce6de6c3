/*
 * Callback for an item click that hands over the View that was clicked.
 */
package com.selronex.ebookbasic.listener;

import android.view.View;

public interface IOnItemClickedListener {
    void onItemClicked(View view);
}
