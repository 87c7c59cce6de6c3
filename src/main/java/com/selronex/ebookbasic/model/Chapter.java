/*
 * Describes one chapter of a book: its own and its book's ids, title, media type, file path and
 * display extras, plus a library flag. FragmentComment shows one way instances travel, as Gson
 * JSON inside fragment arguments.
 */
package com.selronex.ebookbasic.model;

import java.util.List;

public class Chapter {
    private String id;
    private String bookId;
    private String title;
    // "normal", "pdf", "epub", "audio" or "video"
    private String type;
    private String path;
    private String image;
    /**
     * Starts as an empty string, so a chapter made by the six-argument constructor has a non-null
     * description.
     */
    private String description = "";
    private String time;
    private boolean isLibrary;
    private List<Actor> actors;

    public Chapter() {
    }

    /**
     * Sets only what is needed to identify and open a chapter; image, time and actors stay null.
     */
    public Chapter(String id, String bookId, String title, String type, String path, boolean isLibrary) {
        this.id = id;
        this.bookId = bookId;
        this.title = title;
        this.type = type;
        this.path = path;
        this.isLibrary = isLibrary;
    }

    public String getId() {
        return id;
    }

    public String getBookId() {
        return bookId;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getPath() {
        return path;
    }

    public String getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }

    public String getTime() {
        return time;
    }

    public boolean isLibrary() {
        return isLibrary;
    }

    public List<Actor> getActors() {
        return actors;
    }
}
