/*
 * Template base for activities: onCreate inflates the subclass layout, installs its toolbar as the
 * action bar, optionally shows the up arrow, then calls the subclass hooks in a fixed order: read
 * intent extras, set up views, initialise, then react to the finished view. Every hook runs with
 * the content view, toolbar and self already set.
 */
package com.selronex.ebookbasic.base.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;
import com.selronex.ebookbasic.R;

public abstract class AbstractActivity extends AppCompatActivity {

    public enum ToolbarType {
        NAVI
    }

    protected Toolbar toolbar;
    protected Context self;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        self = this;
        setContentView(getLayoutInflate());
        // The subclass layout needs a view with id toolbar, since the action bar and both title
        // setters go through it.
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Only NAVI shows the up arrow; returning null leaves it hidden.
        if (getToolbarType() == ToolbarType.NAVI) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        getExtraData(getIntent());
        initView();
        initilize();
        onViewCreated();
    }

    public void setToolbarTitle(String title) {
        // Through the action bar, so the activity label set later in onPostCreate does not replace it.
        getSupportActionBar().setTitle(title);
    }

    public void setToolbarTitle(int resId) {
        setToolbarTitle(getString(resId));
    }

    public void showSnackBar(int resId) {
        Snackbar.make(findViewById(android.R.id.content), resId, Snackbar.LENGTH_SHORT).show();
    }

    protected abstract int getLayoutInflate();

    protected abstract ToolbarType getToolbarType();

    protected abstract void getExtraData(Intent intent);

    protected abstract void initView();

    protected abstract void initilize();

    protected abstract void onViewCreated();
}
