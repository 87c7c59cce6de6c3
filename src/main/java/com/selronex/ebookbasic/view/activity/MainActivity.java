/*
 * Hosts the main screen: a drawer, a toolbar whose visible menu items each fragment chooses, a
 * progress view and a content area that starts on HomeFragment. At setup it decodes one cover
 * bitmap per library book into a static list that other screens read. The list/grid and
 * clear-history menu actions are handled here and passed to whichever fragment fills the content
 * area, and activity results are forwarded to that fragment too.
 */
package com.selronex.ebookbasic.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.github.mertakdut.Reader;
import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.base.view.AbstractActivity;
import com.selronex.ebookbasic.base.view.BaseActivity;
import com.selronex.ebookbasic.datastore.DataStoreManager;
import com.selronex.ebookbasic.datastore.Library;
import com.selronex.ebookbasic.model.Book;
import com.selronex.ebookbasic.util.FileUtil;
import com.selronex.ebookbasic.view.fragment.FragmentListBook;
import com.selronex.ebookbasic.view.fragment.FragmentSearch;
import com.selronex.ebookbasic.view.fragment.HomeFragment;
import com.selronex.ebookbasic.view.layout.DrawerLayoutUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    /**
     * Static so other screens can read covers without a reference to this activity; it is rebuilt
     * each time initilize runs.
     */
    private static List<Bitmap> booksImageBitmaps;

    /**
     * Public so fragments can reach the list/grid item; null until onCreateOptionsMenu runs.
     */
    public MenuItem itemListOrGrid;
    private Menu menu;
    /**
     * Remembers the last requested ids, because fragments can ask before the menu exists. Starting
     * empty means every item stays hidden until a fragment asks.
     */
    private int[] iconToolbarIds = new int[0];
    private DrawerLayout drawer;
    private View progress;
    private DrawerLayoutUtil drawerLayoutUtil;

    /**
     * One cover per library book, in the order of Library.getLibraryBooks (index = book id).
     */
    public static List<Bitmap> getBooksImageBitmaps() {
        return booksImageBitmaps;
    }

    @Override
    protected int getLayoutInflate() {
        return R.layout.activity_main;
    }

    @Override
    protected AbstractActivity.ToolbarType getToolbarType() {
        return AbstractActivity.ToolbarType.NAVI;
    }

    @Override
    protected void getExtraData(Intent intent) {
    }

    @Override
    protected void initView() {
        drawer = findViewById(R.id.drawer_layout);
        progress = findViewById(R.id.progress);
    }

    @Override
    protected void initilize() {
        // Decodes all covers synchronously before the first fragment is added, so the time spent
        // grows with the number of epub books.
        booksImageBitmaps = loadBooksImageBitmaps();
        // Uses drawer, which initView assigns; constructing this any earlier would pass null.
        drawerLayoutUtil = new DrawerLayoutUtil(this, drawer, toolbar);
        // replace rather than add, so any fragment already in the content area is swapped out.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, HomeFragment.newInstance()).commit();
    }

    @Override
    protected void onViewCreated() {
    }

    /**
     * Builds the cover list index-aligned with Library.getLibraryBooks. Every book adds exactly
     * one bitmap: its decoded epub cover when there is one, and the placeholder otherwise. A
     * failed parse therefore never shifts later indexes.
     */
    private List<Bitmap> loadBooksImageBitmaps() {
        List<Bitmap> bitmaps = new ArrayList<>();
        for (Book book : Library.getLibraryBooks(this)) {
            Bitmap bitmap = null;
            if ("epub".equals(book.getExtension())) {
                try {
                    // EpubParser reads files only, so the asset is copied to the cache first.
                    File file = FileUtil.copyAsset(this, book.getPath());
                    // The whole epub is loaded into the reader to get at its cover image.
                    Reader reader = new Reader();
                    reader.setFullContent(file.getPath());
                    byte[] cover = reader.getCoverImage();
                    if (cover != null) bitmap = BitmapFactory.decodeByteArray(cover, 0, cover.length);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Also covers non-epub books and epubs without a cover image.
            if (bitmap == null) bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.placeholder);
            bitmaps.add(bitmap);
        }
        return bitmaps;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        this.menu = menu;
        itemListOrGrid = menu.findItem(R.id.action_list_or_grid);
        // The icon shows the mode a tap switches to: grid mode (2) shows the list icon, list mode
        // shows the grid icon.
        itemListOrGrid.setIcon(DataStoreManager.getListType().getId() == 2 ? R.drawable.ic_list : R.drawable.ic_grid);
        // Reapplies ids that were requested before the menu existed.
        showIconToolbar(iconToolbarIds);
        return true;
    }

    /**
     * Shows only the given toolbar items; none when called with no ids.
     */
    public void showIconToolbar(int... menuItemIds) {
        // Stored first, so a call made before the menu exists still takes effect in
        // onCreateOptionsMenu.
        iconToolbarIds = menuItemIds;
        if (menu == null) return;
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            boolean visible = false;
            // Each item is checked against every id, e.g. ids {A} leave only item A visible; with
            // no ids nothing is visible.
            for (int id : menuItemIds) {
                if (item.getItemId() == id) visible = true;
            }
            item.setVisible(visible);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content);
        if (item.getItemId() == R.id.action_list_or_grid) {
            // Toggles between list (1) and grid (2), e.g. a stored 2 gives 1.
            int type = DataStoreManager.getListType().getId() == 2 ? 1 : 2;
            // Only HomeFragment's setTypeList takes no type argument, and it is called before
            // saveListType below stores the new one.
            if (fragment instanceof HomeFragment) {
                ((HomeFragment) fragment).setTypeList();
            } else if (fragment instanceof FragmentSearch) {
                ((FragmentSearch) fragment).setUpListOrGrid(type);
            } else if (fragment instanceof FragmentListBook) {
                ((FragmentListBook) fragment).setUpListOrGrid(type);
            }
            // Persisted after the fragment update, so the stored choice and the icon agree with
            // what was just applied.
            DataStoreManager.saveListType(type);
            // Same icon rule as in onCreateOptionsMenu, applied to the new type.
            itemListOrGrid.setIcon(type == 2 ? R.drawable.ic_list : R.drawable.ic_grid);
            return true;
        }
        if (item.getItemId() == R.id.action_clear_history) {
            // Always clears the stored history; the visible list is emptied only when a
            // FragmentListBook is showing.
            DataStoreManager.clearListBook("LIST_BOOK_HISTORY");
            if (fragment instanceof FragmentListBook) ((FragmentListBook) fragment).getmAdapter().removeAll();
            return true;
        }
        // Any other item falls through to the base class.
        return super.onOptionsItemSelected(item);
    }

    public void showProgress(boolean show) {
        // GONE rather than INVISIBLE, so the hidden progress view takes no layout space.
        progress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * true: the toolbar navigation icon goes Back (a category's book list); false: it opens the drawer.
     */
    public void initTootlbarNavi(boolean isBack) {
        // With the drawer indicator off, clicks on the toolbar navigation icon go to the listener
        // below; passing null while the indicator is on leaves clicks opening the drawer.
        drawerLayoutUtil.toggle.setDrawerIndicatorEnabled(!isBack);
        drawerLayoutUtil.toggle.setToolbarNavigationClickListener(isBack ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        } : null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of requests started on this activity (69 from ItemBookVM) go to the shown screen.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content);
        // Null-checked because the content area may hold no fragment.
        if (fragment != null) fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first and only leaves the screen when the drawer is already
        // closed.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
}
