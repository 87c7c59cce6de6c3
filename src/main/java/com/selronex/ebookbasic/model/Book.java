/*
 * Data holder for a book, written and read as JSON by DataStoreManager's book lists. Only
 * dateHistory has a setter; the other fields come from the constructor or from Gson.
 */
package com.selronex.ebookbasic.model;

public class Book {
    private String id;
    private String title;
    private String path;
    private String extension;
    private String type;
    private String image;
    private String author;
    private String publisher;
    private String description;
    private String dateHistory;
    /**
     * Together with id, this flag decides which entries removeBook treats as the same book.
     */
    private boolean isLibrary;

    /**
     * The no-argument constructor lets Gson build instances when it reads stored lists.
     */
    public Book() {
    }

    /**
     * image, author, publisher, description and dateHistory stay null with this constructor.
     */
    public Book(String id, String title, String path, String extension, String type, boolean isLibrary) {
        this.id = id;
        this.title = title;
        this.path = path;
        this.extension = extension;
        this.type = type;
        this.isLibrary = isLibrary;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    public String getExtension() {
        return extension;
    }

    public String getType() {
        return type;
    }

    public String getImage() {
        return image;
    }

    public String getAuthor() {
        return author;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getDescription() {
        return description;
    }

    public String getDateHistory() {
        return dateHistory;
    }

    public void setDateHistory(String dateHistory) {
        this.dateHistory = dateHistory;
    }

    public boolean isLibrary() {
        return isLibrary;
    }
}
