/*
 * Wires the activity's navigation drawer to the screen fragments. The constructor finds the
 * DrawerLayout in the activity and the NavigationView inside the given view, attaches a menu
 * toggle to the toolbar, and registers this object as the menu's listener. Each menu tap then
 * builds the matching fragment, with a bundle for the bookmark and history lists. It clears the
 * fragment back stack, swaps the fragment into the content container and closes the drawer.
 */
package com.selronex.ebookbasic.view.layout;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.navigation.NavigationView;
import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.view.fragment.FragmentAbout;
import com.selronex.ebookbasic.view.fragment.FragmentCategory;
import com.selronex.ebookbasic.view.fragment.FragmentFeedback;
import com.selronex.ebookbasic.view.fragment.FragmentListBook;
import com.selronex.ebookbasic.view.fragment.FragmentSearch;
import com.selronex.ebookbasic.view.fragment.FragmentSettings;
import com.selronex.ebookbasic.view.fragment.HomeFragment;

public class DrawerLayoutUtil implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Looked up on the activity rather than on the passed view, so R.id.drawer_layout must be in
     * the activity's own layout.
     */
    DrawerLayout drawer;
    FragmentActivity activity;
    /**
     * Also registered as the drawer's listener, so opening and closing the drawer animates its
     * toolbar icon.
     */
    public ActionBarDrawerToggle toggle;

    public DrawerLayoutUtil(Activity context, View view, Toolbar toolbar) {
        // init base
        activity = (FragmentActivity) context;
         drawer = context.findViewById(R.id.drawer_layout);

        // init DrawerLayout
        toggle = new ActionBarDrawerToggle(
                context, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // Called after the listener is added so the icon matches the drawer's current open or
        // closed state from the start.
        toggle.syncState();

        NavigationView navigationView = view.findViewById(R.id.nav_view);
        // Without this registration, taps on menu items would never reach
        // onNavigationItemSelected.
        navigationView.setNavigationItemSelectedListener(this);

    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        // Stays null when the id matches no branch; then no transaction runs, but the drawer still
        // closes and the tap is still reported as handled.
        Fragment fragment = null;
        Bundle bundle = new Bundle();
        if (id == R.id.nav_library) {
            fragment = HomeFragment.newInstance();
        } else if (id == R.id.nav_search) {
            fragment = FragmentSearch.newInstance();
        } else if (id == R.id.nav_categories) {
            fragment = FragmentCategory.newInstance();
        } else if (id == R.id.nav_bookmarks || id == R.id.nav_history) {
            // Bookmarks pass 7 and history passes 6, the option values ListBookVM.getData switches
            // on; tapping history, for example, stores 6 and the history title string.
            bundle.putInt("OPTIONS_FRAGMENT_LIST_BOOK", id == R.id.nav_bookmarks ? 7 : 6);
            bundle.putString("KEY_TITLE_TOOLBAR", activity.getString(id == R.id.nav_bookmarks ? R.string.bookmarks : R.string.history));
            fragment = FragmentListBook.newInstance(false);
            // setArguments replaces any arguments the instance already had, so this bundle is the
            // one the list screen reads.
            fragment.setArguments(bundle);
        } else if (id == R.id.nav_settings) {
            fragment = FragmentSettings.newInstance();
        } else if (id == R.id.nav_feedback) {
            fragment = FragmentFeedback.newInstance();
        } else if (id == R.id.nav_about) {
            fragment = FragmentAbout.newInstance();
        }
        if (fragment != null) {
            // Drawer screens are roots: drop an open category book list first.
            activity.getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            // replace removes whatever fragment is in R.id.content, and without addToBackStack the
            // back key does not return to the previous drawer screen.
            activity.getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
        }

        drawer.closeDrawer(GravityCompat.START);
        // Returning true tells the NavigationView to show the tapped item as selected.
        return true;
    }
}
