/*
 * Groups the app's colour strings, each with a default value; the background and the primary and
 * secondary text colours come as dark and light pairs.
 */
package com.selronex.ebookbasic.model;

// Colours as "#rrggbb" strings for Color.parseColor.
public class Theme {
    /**
     * These initialisers hold whenever an instance comes from the no-argument constructor and
     * nothing overwrites a field, for example JSON that omits a key; a malformed value makes
     * Color.parseColor throw IllegalArgumentException in AppUtil's setters.
     */
    private String colorPrimary = "#3F51B5";
    private String colorPrimaryDark = "#303F9F";
    private String backgroundMainDark = "#212121";
    private String backgroundMainLight = "#F5F5F5";
    private String textColorPrimaryDark = "#FFFFFF";
    private String textColorPrimaryLight = "#212121";
    private String textColorSecondaryDark = "#BDBDBD";
    private String textColorSecondaryLight = "#757575";

    public String getColorPrimary() {
        return colorPrimary;
    }

    public String getColorPrimaryDark() {
        return colorPrimaryDark;
    }

    public String getBackgroundMainDark() {
        return backgroundMainDark;
    }

    public String getBackgroundMainLight() {
        return backgroundMainLight;
    }

    public String getTextColorPrimaryDark() {
        return textColorPrimaryDark;
    }

    public String getTextColorPrimaryLight() {
        return textColorPrimaryLight;
    }

    public String getTextColorSecondaryDark() {
        return textColorSecondaryDark;
    }

    public String getTextColorSecondaryLight() {
        return textColorSecondaryLight;
    }
}
