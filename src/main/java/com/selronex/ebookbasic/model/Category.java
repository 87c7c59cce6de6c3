/*
 * Read-only holder for a category's id, name, image and description; with no setters or value
 * constructor, its fields are set only reflectively.
 */
package com.selronex.ebookbasic.model;

public class Category {
    private String id;
    private String name;
    private String image;
    private String description;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }
}
