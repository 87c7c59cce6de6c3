/*
 * Renders one EPUB book section as a scrollable, HTML-formatted page. newInstance stores the
 * BookSection as JSON in the fragment arguments, and onCreateView parses it back and adds the view
 * built by setFragmentView to the inflated layout. The Context saved in onAttach is used to create
 * views and read screen metrics, so view building relies on onAttach having run first, which the
 * fragment lifecycle ensures before onCreateView.
 */
package com.selronex.ebookbasic.view.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.github.mertakdut.BookSection;
import com.google.gson.Gson;
import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.datastore.DataStoreManager;

public class FragmentDetailsChapterEpubItem extends Fragment {
    public static final String BOOK_SECTION = "BookSection";
    private Context context;

    /**
     * An empty public constructor lets the framework recreate the fragment, so its data must come
     * from the arguments Bundle rather than from constructor parameters.
     */
    public FragmentDetailsChapterEpubItem() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public static Fragment newInstance(BookSection bookSection) {
        FragmentDetailsChapterEpubItem fragment = new FragmentDetailsChapterEpubItem();
        Bundle arg = new Bundle();
        // The section is stored as a JSON string so it fits in a Bundle without BookSection having
        // to be Parcelable; onCreateView reverses this with the same Gson mapping.
        arg.putString(BOOK_SECTION, new Gson().toJson(bookSection));
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_epub_item, container, false);
        Bundle mArg = getArguments();
        if (mArg != null) {
            BookSection bookSection = new Gson().fromJson(mArg.getString(BOOK_SECTION), BookSection.class);
            RelativeLayout layout = view.findViewById(R.id.fragment_main_layout);
            // A null parse result, e.g. from a missing argument string, leaves the layout empty
            // instead of failing.
            if (bookSection != null) {
                layout.addView(setFragmentView(bookSection.getSectionContent()));
            }
        }

        return view;
    }


    private View setFragmentView(String bookSection) {
        FrameLayout.LayoutParams rootlayoutParams =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rootlayoutParams.gravity = Gravity.CENTER_VERTICAL;
        ScrollView scrollView = new ScrollView(context);
        scrollView.setLayoutParams(rootlayoutParams);


        FrameLayout.LayoutParams textViewLayout =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rootlayoutParams.gravity = Gravity.CENTER_VERTICAL;
        TextView textView = new TextView(context);
        textView.setLayoutParams(textViewLayout);
        // Images are expected inline as base64 data and are centered horizontally
        textView.setText(Html.fromHtml(bookSection, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                // Everything after the first ";base64," marker is taken as image data. A source
                // without it (a path) does not decode and shows no image.
                byte[] decodeString = new byte[0];
                try {
                    String base64String = source.substring(source.indexOf(";base64,") + 8);
                    decodeString = Base64.decode(base64String, Base64.DEFAULT);
                } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
                // Empty or undecodable bytes give a null bitmap, which makes the reads below
                // throw; the catch then keeps left at 1 and height at 1.
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodeString, 0, decodeString.length);
                int distanceParent =  context.getResources().getDisplayMetrics().widthPixels;
                int left = 1;
                int h=1;
                try {
                     // Centers the image horizontally: with a 1080 px wide screen and a 600x400
                     // bitmap, left is 240, right is 840 and height is 400, so the drawn width
                     // equals the bitmap's own width.
                     left = (distanceParent - decodedByte.getWidth()) / 2;
                    h=decodedByte.getHeight();
                }catch (Exception e){
                    h=1;
                }
                int right = distanceParent - left;
                Drawable d = new BitmapDrawable(getResources(), decodedByte);
                d.setBounds(left, 0, right, h);
                return d;
            }
        }, null));
       int padingPixel = dpToPx(12);
        textView.setPadding(padingPixel, padingPixel, padingPixel, padingPixel);
        // The text size is read from the stored setting when the view is created, so a later
        // change shows only after the view is rebuilt.
        textView.setTextSize(DataStoreManager.getSettingTextSize());
        scrollView.setPadding(0, 0, 0, 0);
        scrollView.addView(textView);
        return scrollView;
    }

    private int dpToPx(int dp) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Scales by xdpi / 160, so 12 dp becomes 24 px on a screen reporting an xdpi of 320.
        return Math.round(dp * (displayMetrics.xdpi / 160.0F));
    }
}
