package com.selronex.ebookbasic.view.layout;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.selronex.ebookbasic.R;

/**
 * Wires the navigation drawer found in the activity to the toolbar toggle and listens for item
 * taps on the navigation view found in the given view.
 */
public class DrawerLayoutUtil implements NavigationView.OnNavigationItemSelectedListener {

    DrawerLayout drawer;

    public DrawerLayoutUtil(Activity context, View view, Toolbar toolbar) {
        // init base
         drawer = context.findViewById(R.id.drawer_layout);

        // init DrawerLayout
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                context, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // The toggle must be registered as a listener so the hamburger icon animates with drawer
        // slides; syncState then matches the icon to the drawer's current open or closed state.
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        // The NavigationView is looked up in the passed view, not the activity, so that view must
        // contain nav_view.
        NavigationView navigationView = (NavigationView) view.findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Every item tap closes the start drawer and returns true, which marks the item as
        // selected.
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
}
