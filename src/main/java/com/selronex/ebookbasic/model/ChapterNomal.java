/*
 * Chapter entry made of five string fields that Android can pass between components as a
 * Parcelable. writeToParcel stores the fields in a fixed order, and the protected Parcel
 * constructor reads them back in that same order. CREATOR is what Android calls to rebuild single
 * instances and arrays. In this class the fields are assigned only by that constructor.
 */
package com.selronex.ebookbasic.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ChapterNomal implements Parcelable {
    private String id;
    private String quoteIndex;
    private String content;
    private String chapterId;
    private String image;

    public String getId() {
        return id;
    }

    public String getQuoteIndex() {
        return quoteIndex;
    }

    public String getContent() {
        return content;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getImage() {
        return image;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written, so no content flags apply.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.quoteIndex);
        dest.writeString(this.content);
        dest.writeString(this.chapterId);
        dest.writeString(this.image);
    }

    public ChapterNomal() {
    }

    /**
     * The read order must match writeToParcel exactly; swapping two reads silently moves one
     * field's text into another. A null written by writeString comes back as null.
     */
    protected ChapterNomal(Parcel in) {
        this.id = in.readString();
        this.quoteIndex = in.readString();
        this.content = in.readString();
        this.chapterId = in.readString();
        this.image = in.readString();
    }

    public static final Parcelable.Creator<ChapterNomal> CREATOR = new Parcelable.Creator<ChapterNomal>() {
        @Override
        public ChapterNomal createFromParcel(Parcel source) {
            return new ChapterNomal(source);
        }

        @Override
        public ChapterNomal[] newArray(int size) {
            return new ChapterNomal[size];
        }
    };
}
