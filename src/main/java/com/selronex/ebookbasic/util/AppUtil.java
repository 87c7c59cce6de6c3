/*
 * Static view helpers: an activity start with a slide transition, keyboard hiding, dp and
 * screen-size lookups, and binding setters for images, colours and backgrounds. The image setters
 * fall back to one shared placeholder drawable, and the colour setters parse strings with
 * Color.parseColor.
 */
package com.selronex.ebookbasic.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.selronex.ebookbasic.R;
import com.squareup.picasso.Picasso;

import java.util.Random;

// The setters below are the binding adapters of the layouts; they get null before a view model is bound.
public class AppUtil {

    public static void startActivityLTR(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
        // Must come right after startActivity so these animations apply to that transition.
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the decor view's window token, so it does not depend on which view has focus; flag
        // 0 sets no extra hide conditions.
        manager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    public static int convertDpToPixel(Context context, float dp) {
        // Multiplies dp by the screen density and rounds, e.g. 8 dp at density 2.75 gives 22
        // pixels.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public static void setImage(ImageView imageView, String url) {
        // Null and empty URLs both show the placeholder without starting a Picasso load.
        if (url == null || url.isEmpty()) {
            imageView.setImageResource(R.drawable.placeholder);
        } else {
            // The placeholder shows while loading and stays if the load fails.
            Picasso.with(imageView.getContext()).load(url).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(imageView);
        }
    }

    public static void setImage(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    public static void setColorText(TextView textView, String color) {
        // A null colour leaves the current text colour unchanged.
        if (color != null) textView.setTextColor(Color.parseColor(color));
    }

    public static void setBackgroundMain(View view, String color) {
        if (color != null) view.setBackgroundColor(Color.parseColor(color));
    }

    public static void setBackgroundRadius(View view, String color) {
        if (color == null) return;
        GradientDrawable drawable = new GradientDrawable();
        // The radius is 8 dp converted for this screen's density.
        drawable.setCornerRadius(convertDpToPixel(view.getContext(), 8));
        drawable.setColor(Color.parseColor(color));
        view.setBackground(drawable);
    }

    public static void setBackgroundRandom(View view, int[] colors) {
        // Picks one entry per call, e.g. three colours give nextInt(3), so index 0, 1 or 2;
        // nextInt needs a positive bound, so the array must not be empty.
        if (colors != null) view.setBackgroundColor(colors[new Random().nextInt(colors.length)]);
    }
}
