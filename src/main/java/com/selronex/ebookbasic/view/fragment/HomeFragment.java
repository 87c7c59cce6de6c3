/*
 * Hosts the home screen, a ViewPager styled from the stored theme whose adapter makes
 * FragmentListBook pages with their list options and toolbar title in the arguments. The adapter's
 * page count is the length of titles, which has one entry, so only the first page is built and the
 * tab strip is hidden. Each page the adapter builds is kept in a mCurrenFragment field.
 * setTypeList reads those fields to flip every built page between grid and list and to update the
 * toolbar icon in MainActivity.
 */
package com.selronex.ebookbasic.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.base.view.BaseFragment;
import com.selronex.ebookbasic.datastore.DataStoreManager;
import com.selronex.ebookbasic.view.activity.MainActivity;

public class HomeFragment extends BaseFragment {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Set inside getItem when the pager builds each page, and null until then.
     */
    private Fragment mCurrenFragment1, mCurrenFragment2, mCurrenFragment3;

    public HomeFragment() {
    }

    public static HomeFragment newInstance() {
        Bundle bundle = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init() {
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void initView(View view) {
        tabLayout = view.findViewById(R.id.tab_layout);
        // The tab strip takes the theme's primary colour, and the pager's background follows the
        // dark or light setting below.
        tabLayout.setBackgroundColor(Color.parseColor(DataStoreManager.getTheme().getColorPrimary()));
        viewPager = view.findViewById(R.id.view_pagger);
        if ("Dark".equals(DataStoreManager.getTypeBackgroundApp())) {
            viewPager.setBackgroundColor(Color.parseColor(DataStoreManager.getTheme().getBackgroundMainDark()));
        } else {
            viewPager.setBackgroundColor(Color.parseColor(DataStoreManager.getTheme().getBackgroundMainLight()));
        }
        viewPager.setAdapter(new TabViewPaggerAdapter(getChildFragmentManager()));

        tabLayout.setVisibility(View.GONE);

        viewPager.setCurrentItem(0);
        // Keeps up to three pages on each side of the current one instead of destroying them as
        // they scroll away.
        viewPager.setOffscreenPageLimit(3);
    }

    @Override
    protected int getLayoutInflate() {
        return R.layout.fragment_home;
    }

    // toggles every book list between grid (2) and list (1)
    public void setTypeList() {
        // With getCount at 1, only page 0 is created, so mCurrenFragment2 and 3 stay null and are
        // skipped.
        if (((FragmentListBook) mCurrenFragment1).getmAdapter().getType() == 2) {
            ((MainActivity) getActivity()).itemListOrGrid.setIcon(R.drawable.ic_grid);
            ((FragmentListBook) mCurrenFragment1).setUpListOrGrid(1);
            // The first page's adapter type decides the direction: type 2 (grid) switches every
            // page to list (1) and sets the icon to ic_grid, so the icon shows the layout the next
            // tap will pick. The else branch does the reverse.
            if (mCurrenFragment2 != null) ((FragmentListBook) mCurrenFragment2).setUpListOrGrid(1);
            if (mCurrenFragment3 != null) ((FragmentListBook) mCurrenFragment3).setUpListOrGrid(1);
        } else {
            ((MainActivity) getActivity()).itemListOrGrid.setIcon(R.drawable.ic_list);
            ((FragmentListBook) mCurrenFragment1).setUpListOrGrid(2);
            if (mCurrenFragment2 != null) ((FragmentListBook) mCurrenFragment2).setUpListOrGrid(2);
            if (mCurrenFragment3 != null) ((FragmentListBook) mCurrenFragment3).setUpListOrGrid(2);
        }
    }

    private class TabViewPaggerAdapter extends FragmentPagerAdapter {

        /**
         * One title, so getCount returns 1 and getPageTitle is only asked for position 0.
         */
        String[] titles = new String[]{getResources().getString(R.string.library)};

        public TabViewPaggerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // Each page gets a fresh bundle with an OPTIONS_FRAGMENT_LIST_BOOK value and a toolbar
            // title, which replaces the empty arguments from newInstance. Passing false also sets
            // the shared load-more flag to false.
            Bundle bundle = new Bundle();
            switch (i) {
                case 0:
                    bundle.putInt("OPTIONS_FRAGMENT_LIST_BOOK", 3);
                    bundle.putString("KEY_TITLE_TOOLBAR", getString(R.string.app_name));
                    mCurrenFragment1 =  FragmentListBook.newInstance(false);
                    mCurrenFragment1.setArguments(bundle);
                    return mCurrenFragment1;
                case 1:
                    bundle.putInt("OPTIONS_FRAGMENT_LIST_BOOK", 4);
                    bundle.putString("KEY_TITLE_TOOLBAR", getString(R.string.most_viewed));
                    mCurrenFragment2 = FragmentListBook.newInstance(false);
                    mCurrenFragment2.setArguments(bundle);
                    return mCurrenFragment2;
                case 2:
                    bundle.putInt("OPTIONS_FRAGMENT_LIST_BOOK", 1);
                    bundle.putString("KEY_TITLE_TOOLBAR", getString(R.string.home));
                    mCurrenFragment3 = FragmentListBook.newInstance(false);
                    mCurrenFragment3.setArguments(bundle);
                    return mCurrenFragment3;
            }
            // Any position other than 0, 1 or 2 gets no fragment.
            return null;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

    }

}
