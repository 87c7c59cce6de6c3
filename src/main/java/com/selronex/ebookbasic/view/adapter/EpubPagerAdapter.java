/*
 * Pages through the sections of an EPUB book, creating one FragmentDetailsChapterEpubItem per
 * BookSection in the given list. The page count is the list size. FragmentStatePagerAdapter may
 * destroy off-screen fragments and call getItem again for a revisited position.
 */
package com.selronex.ebookbasic.view.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.github.mertakdut.BookSection;
import com.selronex.ebookbasic.view.fragment.FragmentDetailsChapterEpubItem;

import java.util.List;

public class EpubPagerAdapter extends FragmentStatePagerAdapter {
    private List<BookSection> list;

    public EpubPagerAdapter(@NonNull FragmentManager fm, List<BookSection> list) {
        super(fm);
        this.list = list;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return FragmentDetailsChapterEpubItem.newInstance(list.get(position));
    }

    @Override
    public int getCount() {
        return list.size ();
    }

}
