/*
 * Adds nothing to AbstractActivity; app activities can extend it instead.
 */
package com.selronex.ebookbasic.base.view;

public abstract class BaseActivity extends AbstractActivity {
}
