/*
 * Adapts one Category for a grid or list row, exposing its fields, a placeholder drawable, a color
 * array from resources and theme-based colors. A click builds arguments describing this category
 * and swaps a FragmentListBook into the content container, keeping the previous screen on the back
 * stack. setData replaces the category and calls notifyChange.
 */
package com.selronex.ebookbasic.viewmodel.item;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.base.vm.BaseViewModelAdapter;
import com.selronex.ebookbasic.datastore.DataStoreManager;
import com.selronex.ebookbasic.model.Category;
import com.selronex.ebookbasic.view.fragment.FragmentListBook;

public class ItemCategoryVM extends BaseViewModelAdapter {

    private Category category;

    public ItemCategoryVM(Context self, Category category) {
        super(self);
        this.category = category;
    }

    public String getImage() {
        return category.getImage();
    }

    public String getName() {
        return category.getName();
    }

    public String getDescription() {
        return category.getDescription();
    }

    /**
     * In any mode other than "Dark", primary text is plain white, not the theme's light color as
     * in the other item models.
     */
    public String getTextColorPrimary() {
        if ("Dark".equals(DataStoreManager.getTypeBackgroundApp())) {
            return DataStoreManager.getTheme().getTextColorPrimaryDark();
        }
        return "#ffffff";
    }

    public int getBackground() {
        return R.drawable.placeholder;
    }

    /**
     * Reads the integer array androidcolors through the context passed to the constructor, so that
     * context must still be valid when this is called.
     */
    public int[] getBackgroundRandom() {
        return self.getResources().getIntArray(R.array.androidcolors);
    }

    public String getBackgroundRadius() {
        if ("Dark".equals(DataStoreManager.getTypeBackgroundApp())) {
            return DataStoreManager.getTheme().getColorPrimaryDark();
        }
        return "#ffffff";
    }

    @Override
    public void setData(Object data) {
        // The cast throws ClassCastException for anything that is not a Category.
        this.category = (Category) data;
        notifyChange();
    }

    public String getTextColorSecondary() {
        if ("Dark".equals(DataStoreManager.getTypeBackgroundApp())) {
            return DataStoreManager.getTheme().getTextColorSecondaryDark();
        }
        return DataStoreManager.getTheme().getTextColorSecondaryLight();
    }

    public void onItemClicked(View view) {
        Bundle bundle = new Bundle();
        // 2: list the books of this category
        bundle.putInt("OPTIONS_FRAGMENT_LIST_BOOK", 2);
        // The category goes along as JSON, and its name becomes the toolbar title of the opened
        // list.
        bundle.putString("KEY_CATEGORY", new Gson().toJson(category));
        bundle.putString("KEY_TITLE_TOOLBAR", category.getName());
        FragmentListBook fragmentListBook = FragmentListBook.newInstance(true);
        // Arguments are set before the transaction is committed. The fragment then replaces
        // whatever occupies R.id.content under the tag FRAGMENT_DETAILS_CATEGORY, and
        // addToBackStack lets the back button restore the previous fragment.
        fragmentListBook.setArguments(bundle);
        ((FragmentActivity) self).getSupportFragmentManager().beginTransaction().replace(R.id.content, fragmentListBook, "FRAGMENT_DETAILS_CATEGORY")
                .addToBackStack(null)
                .commit();
    }
}
