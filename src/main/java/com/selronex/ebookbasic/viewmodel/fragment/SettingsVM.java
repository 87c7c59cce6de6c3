/*
 * The Bindable getters read each setting straight from DataStoreManager on every call. Each change
 * handler saves the new value first and then notifies the matching binding ids, so the layout
 * calls the getters again. One background choice updates three properties at once: the mode itself
 * and the main background and text colours, which the theme gives in dark and light versions.
 */
package com.selronex.ebookbasic.viewmodel.fragment;

import android.content.Context;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.databinding.Bindable;

import com.selronex.ebookbasic.BR;
import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.base.vm.BaseViewModel;
import com.selronex.ebookbasic.datastore.DataStoreManager;

/**
 * Settings screen model: stores the background mode, the list type and the reading text size.
 */
public class SettingsVM extends BaseViewModel {

    // The text size seek bar runs from this size up.
    public static final int MIN_TEXT_SIZE = 12;

    public SettingsVM(Context context) {
        super(context);
    }

    @Bindable
    public String getBackgroundApp() {
        return DataStoreManager.getTypeBackgroundApp();
    }

    @Bindable
    public String getBackgroundMain() {
        // Any stored value other than "Dark", including none, falls back to the light colours.
        if ("Dark".equals(DataStoreManager.getTypeBackgroundApp()))
            return DataStoreManager.getTheme().getBackgroundMainDark();
        return DataStoreManager.getTheme().getBackgroundMainLight();
    }

    @Bindable
    public String getTextColorPrimary() {
        if ("Dark".equals(DataStoreManager.getTypeBackgroundApp()))
            return DataStoreManager.getTheme().getTextColorPrimaryDark();
        return DataStoreManager.getTheme().getTextColorPrimaryLight();
    }

    @Bindable
    public int getListType() {
        return DataStoreManager.getListType().getId();
    }

    public int getTextSize() {
        return (int) DataStoreManager.getSettingTextSize();
    }

    public void onBackgroundChanged(RadioGroup group, int checkedId) {
        // Any checked id other than rb_dark is saved as Light.
        DataStoreManager.saveTypeBackgroundApp(checkedId == R.id.rb_dark ? "Dark" : "Light");
        notifyPropertyChanged(BR.backgroundApp);
        notifyPropertyChanged(BR.backgroundMain);
        notifyPropertyChanged(BR.textColorPrimary);
    }

    public void onListTypeChanged(RadioGroup group, int checkedId) {
        // Saves 2 for the grid button and 1 for any other id; getListType reads the value back
        // through getListType().getId().
        DataStoreManager.saveListType(checkedId == R.id.rb_grid ? 2 : 1);
        notifyPropertyChanged(BR.listType);
    }

    public void onTextSizeChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Example: progress 0 stores 12 and progress 6 stores 18.
        DataStoreManager.saveSettingTextSize(MIN_TEXT_SIZE + progress);
        // The text size has no binding id of its own.
        notifyChange();
    }

    @Override
    public void destroy() {

    }

    @Override
    public void getData(int page) {

    }
}
