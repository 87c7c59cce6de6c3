/*
 * Supplies ViewPager pages, one FragmentDetailsChapterNormalItem per ChapterNomal in the given
 * list, each built from the item at its position. The page count follows the list size.
 * FragmentStatePagerAdapter may destroy off-screen page fragments and keep their saved state, so
 * getItem can run again for the same position.
 */
package com.selronex.ebookbasic.view.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.selronex.ebookbasic.model.ChapterNomal;
import com.selronex.ebookbasic.view.fragment.FragmentDetailsChapterNormalItem;

import java.util.List;

public class ChapterDetailsNormalAdapter extends FragmentStatePagerAdapter {
    private List<ChapterNomal> list;

    public ChapterDetailsNormalAdapter(@NonNull FragmentManager fm, List<ChapterNomal> list) {
        super(fm);
        this.list = list;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return FragmentDetailsChapterNormalItem.newInstance(list.get(position));
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
