/*
 * Callback that takes any Object as data, so implementers must cast it themselves.
 */
package com.selronex.ebookbasic.listener;

public interface ISetDataListener {
    void setData(Object object);
}
