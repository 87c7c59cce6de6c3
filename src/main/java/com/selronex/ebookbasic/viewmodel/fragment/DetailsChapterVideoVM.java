/*
 * Feeds a video chapter's details screen from three sources. The image, title, time and
 * description come from the chapter, and the author comes from its book. The background and text
 * colours come from the stored theme's dark or light set, chosen by the app's background setting.
 */
package com.selronex.ebookbasic.viewmodel.fragment;

import android.content.Context;
import android.text.Html;

import com.selronex.ebookbasic.base.vm.BaseViewModel;
import com.selronex.ebookbasic.datastore.DataStoreManager;
import com.selronex.ebookbasic.model.Book;
import com.selronex.ebookbasic.model.Chapter;

public class DetailsChapterVideoVM extends BaseViewModel {

    private Chapter chapter;
    private Book book;

    public String getBackgroundMain(){
        if ("Dark".equals(DataStoreManager.getTypeBackgroundApp()))
            return DataStoreManager.getTheme().getBackgroundMainDark();
        return DataStoreManager.getTheme().getBackgroundMainLight();
    }

    public String getTextColorSecondary(){
        // The dark secondary colour is used only when the setting equals "Dark" exactly; otherwise
        // the light one is returned.
        if ("Dark".equals(DataStoreManager.getTypeBackgroundApp()))
            return DataStoreManager.getTheme().getTextColorSecondaryDark();
        return DataStoreManager.getTheme().getTextColorSecondaryLight();
    }

    public String getTextColorPrimary(){
        if ("Dark".equals(DataStoreManager.getTypeBackgroundApp()))
            return DataStoreManager.getTheme().getTextColorPrimaryDark();
        return DataStoreManager.getTheme().getTextColorPrimaryLight();
    }

    public DetailsChapterVideoVM(Context context, Chapter chapter, Book book) {
        super(context);
        this.chapter = chapter;
        this.book = book;
    }

    public String getImage(){
        return chapter.getImage();
    }

    public String getTitle(){
        return chapter.getTitle();
    }

    public String getDescription(){
        // Markup is removed, so "<i>Part one</i>" is shown as "Part one".
        return Html.fromHtml(chapter.getDescription()).toString();
    }

    public String getTime(){
        return chapter.getTime();
    }

    public String getAuthor(){
        // Read from the book rather than the chapter, so a book must be supplied to the
        // constructor before this is called.
        return book.getAuthor();
    }


    @Override
    public void destroy() {

    }

    @Override
    public void getData(int page) {

    }
}
