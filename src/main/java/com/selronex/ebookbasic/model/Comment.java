/*
 * Carries one comment with its author name, text, chapter and book ids, datetime and status;
 * FragmentComment builds one to send and adds it to the list once the request succeeds.
 */
package com.selronex.ebookbasic.model;

public class Comment {
    private String id;
    private String name;
    private String content;
    private String chapterId;
    private String bookId;
    private String datetime;
    private String status;

    public Comment() {
    }

    /**
     * Leaves the id unset; nothing in this class reads it, as there is no getter for it.
     */
    public Comment(String name, String content, String chapterId, String bookId, String datetime, String status) {
        this.name = name;
        this.content = content;
        this.chapterId = chapterId;
        this.bookId = bookId;
        this.datetime = datetime;
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getBookId() {
        return bookId;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getStatus() {
        return status;
    }
}
