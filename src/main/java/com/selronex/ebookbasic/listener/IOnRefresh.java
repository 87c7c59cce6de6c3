/*
 * Callback with no arguments and no result that asks the implementer to refresh.
 */
package com.selronex.ebookbasic.listener;

public interface IOnRefresh {
    void refresh();
}
