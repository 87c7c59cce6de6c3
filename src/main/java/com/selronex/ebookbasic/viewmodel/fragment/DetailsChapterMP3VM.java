/*
 * Gives an audio chapter's details screen its data and colours. The image, title, time and
 * plain-text description come from the chapter. The background and text colours come from the
 * stored theme, chosen by the app's dark or light setting.
 */
package com.selronex.ebookbasic.viewmodel.fragment;

import android.content.Context;
import android.text.Html;

import com.selronex.ebookbasic.base.vm.BaseViewModel;
import com.selronex.ebookbasic.datastore.DataStoreManager;
import com.selronex.ebookbasic.model.Chapter;

public class DetailsChapterMP3VM extends BaseViewModel {

    private Chapter chapter;

    public String getBackgroundMain(){
        if ("Dark".equals(DataStoreManager.getTypeBackgroundApp()))
            return DataStoreManager.getTheme().getBackgroundMainDark();
        return DataStoreManager.getTheme().getBackgroundMainLight();
    }

    public String getTextColorSecondary(){
        // Same choice as getBackgroundMain: only a setting of exactly "Dark" selects the dark
        // colour, and null or any other value gives the light one.
        if ("Dark".equals(DataStoreManager.getTypeBackgroundApp()))
            return DataStoreManager.getTheme().getTextColorSecondaryDark();
        return DataStoreManager.getTheme().getTextColorSecondaryLight();
    }

    public String getTextColorPrimary(){
        // Again the dark primary colour is used only for an exact "Dark" setting.
        if ("Dark".equals(DataStoreManager.getTypeBackgroundApp()))
            return DataStoreManager.getTheme().getTextColorPrimaryDark();
        return DataStoreManager.getTheme().getTextColorPrimaryLight();
    }

    public DetailsChapterMP3VM(Context context, Chapter chapter) {
        super(context);
        this.chapter = chapter;
    }

    public String getImage(){
        return chapter.getImage();
    }

    public String getTitle(){
        return chapter.getTitle();
    }

    public String getDescription(){
        // Html.fromHtml strips markup and toString drops styling, so "<b>Intro</b>" becomes
        // "Intro".
        return Html.fromHtml(chapter.getDescription()).toString();
    }

    public String getTime(){
        return chapter.getTime();
    }

    @Override
    public void destroy() {

    }

    @Override
    public void getData(int page) {

    }
}
