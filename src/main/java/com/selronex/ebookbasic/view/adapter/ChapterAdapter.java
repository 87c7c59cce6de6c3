/*
 * Lists Chapter entries with a cover, a title and an HTML description, and reports taps to the
 * host through IOnItemClick as a position plus an action code, START or CONTINUES. Library
 * chapters take their cover from MainActivity's bundled bitmaps, and other chapters load it
 * through AppUtil.setImage. The Continue button appears only when DataStoreManager has a saved
 * index other than "-1" for the chapter. Theme colours are applied once per holder at creation,
 * chosen from the dark or light palette by the stored background type.
 */
package com.selronex.ebookbasic.view.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.datastore.DataStoreManager;
import com.selronex.ebookbasic.model.Chapter;
import com.selronex.ebookbasic.util.AppUtil;
import com.selronex.ebookbasic.view.activity.MainActivity;
import com.selronex.ebookbasic.widgets.textview.TextViewBold;

import java.util.ArrayList;
import java.util.List;

public class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.ViewHolder> {
    /**
     * Action codes passed as the second argument of IOnItemClick.onClick. START comes from Read
     * and from the cover of playable chapters, and CONTINUES comes from the Continue button.
     */
    public static final int START = 1;
    public static final int CONTINUES = 2;
    private List<Chapter> mListChapter = new ArrayList<>();
    private Activity activity;
    /**
     * Set through setIOnItemClick. Every listener checks it for null, so taps before it is set do
     * nothing.
     */
    private IOnItemClick iOnItemClick;

    public ChapterAdapter(Activity activity, List<Chapter> listChapter) {
        this.activity = activity;
        // The caller's list replaces the initial empty list, so row count and contents follow
        // whatever that list holds.
        this.mListChapter = listChapter;
    }

    public void setIOnItemClick(IOnItemClick iOnItemClick) {
        this.iOnItemClick = iOnItemClick;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_chapter, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Chapter chapter = mListChapter.get(position);
        if (chapter.isLibrary()) {
            // For library chapters the book id must parse as an integer that indexes into the
            // bundled bitmap list.
            holder.imvAvatar.setImageBitmap(MainActivity.getBooksImageBitmaps().get(Integer.parseInt(chapter.getBookId())));
        } else {
            AppUtil.setImage(holder.imvAvatar, chapter.getImage());
        }

        holder.tvTitle.setText(chapter.getTitle());
        // The description is parsed as HTML, so its markup is rendered as styled text rather than
        // shown raw.
        holder.tvDescription.setText(Html.fromHtml(chapter.getDescription()));
        String type = chapter.getType();

        // Epub, normal and pdf chapters hide the play icon. Any other type shows it and makes the
        // cover start the chapter. The type must not be null.
        if (type.equals("epub") || type.equals("normal") || type.equals("pdf")) {
            holder.imvPlay.setVisibility(View.GONE);
        } else {
            holder.imvPlay.setVisibility(View.VISIBLE);
            holder.imvAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iOnItemClick != null) {
                        // The position is read when the tap happens, not at bind, so it stays
                        // correct after later inserts or removals shift the row.
                        iOnItemClick.onClick(holder.getAbsoluteAdapterPosition(), START);
                    }
                }
            });
        }
        // A saved index of "-1" means no reading position is stored for this chapter, so the
        // Continue button is hidden.
        String index = DataStoreManager.getIndexChapter(activity, mListChapter.get(position));
        if (!index.equals("-1")) {
            holder.btnContinues.setVisibility(View.VISIBLE);
            holder.btnContinues.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iOnItemClick != null) {
                        iOnItemClick.onClick(holder.getAbsoluteAdapterPosition(), CONTINUES);
                    }
                }
            });
        } else {
            holder.btnContinues.setVisibility(View.GONE);
        }
        // Read is wired on every bind and always reports START, whatever progress is saved.
        holder.btnRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iOnItemClick != null) {
                    iOnItemClick.onClick(holder.getAbsoluteAdapterPosition(), START);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListChapter.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        protected ImageView imvAvatar;
        protected TextView tvTitle;
        protected TextView tvDescription;
        protected TextView tvRead;
        protected ImageView imvPlay;
        private TextViewBold btnRead;
        private TextViewBold btnContinues;
        private RelativeLayout layoutItem;
        public ViewHolder(View view) {
            super(view);

            imvAvatar = view.findViewById(R.id.imv_avatar);
            tvTitle = view.findViewById(R.id.tv_title);
            tvDescription = view.findViewById(R.id.tv_description);
            tvRead = view.findViewById(R.id.tv_read);
            imvPlay = view.findViewById(R.id.imv_play);
            btnRead = view.findViewById(R.id.tv_read_now);
            btnContinues = view.findViewById(R.id.tv_read_continues);
            layoutItem = view.findViewById(R.id.layoutItem);
            // Colours are set once when the holder is built, so rows created before a background
            // change keep the old palette. Color.parseColor throws IllegalArgumentException for a
            // theme string it cannot parse.
            if ("Dark".equals(DataStoreManager.getTypeBackgroundApp())) {
                tvTitle.setTextColor(Color.parseColor(DataStoreManager.getTheme().getTextColorPrimaryDark()));
                tvDescription.setTextColor(Color.parseColor(DataStoreManager.getTheme().getTextColorSecondaryDark()));
                AppUtil.setBackgroundMain(layoutItem, DataStoreManager.getTheme().getColorPrimaryDark());

            } else {
                tvTitle.setTextColor(Color.parseColor(DataStoreManager.getTheme().getTextColorPrimaryLight()));
                tvDescription.setTextColor(Color.parseColor(DataStoreManager.getTheme().getTextColorSecondaryLight()));
                layoutItem.setBackgroundColor(activity.getResources().getColor(R.color.white));

            }
        }
    }

    /**
     * Receives the adapter position of the tapped row and START or CONTINUES.
     */
    public interface IOnItemClick {
        void onClick(int position, int type);
    }

}
