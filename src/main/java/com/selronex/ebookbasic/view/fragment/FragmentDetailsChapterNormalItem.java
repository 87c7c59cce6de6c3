/*
 * Shows one chapter entry as an image plus its text content. newInstance puts the ChapterNomal
 * into the arguments as a Parcelable, and onCreateView reads it back to fill the avatar ImageView
 * and the chapter TextView of the inflated layout.
 */
package com.selronex.ebookbasic.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.model.ChapterNomal;
import com.selronex.ebookbasic.util.AppUtil;

public class FragmentDetailsChapterNormalItem extends Fragment {
    public static final String CHAPTER_NORMAL = "CHAPTER_NORMAL";

    private Context sefl;

    public FragmentDetailsChapterNormalItem() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.sefl = context;
    }

    public static Fragment newInstance(ChapterNomal page) {
        FragmentDetailsChapterNormalItem fragment = new FragmentDetailsChapterNormalItem();
        Bundle arg = new Bundle();
        // Storing the chapter as a Parcelable in the arguments keeps it available when the
        // framework recreates the fragment through the empty constructor.
        arg.putParcelable(CHAPTER_NORMAL, page);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_details_chapter_normal_item, container, false);
        Bundle mArg = getArguments();
        if (mArg != null) {
            ChapterNomal ch=mArg.getParcelable(CHAPTER_NORMAL);
            ImageView avatar=view.findViewById(R.id.imv_avatar);
            TextView title=view.findViewById(R.id.tv_chapter);
            // Image loading is handed to AppUtil.setImage with the chapter's image value, and the
            // chapter TextView receives the chapter content, not a separate title.
            AppUtil.setImage(avatar,ch.getImage());
            title.setText(ch.getContent());


        }

        return view;
    }


}
