/*
 * Callback receiving a list of any element type after list data changes.
 */
package com.selronex.ebookbasic.listener;

import java.util.List;

public interface IDataChangedListener {
    void onListDataChanged(List<?> dataList);
}
