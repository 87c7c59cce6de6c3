/*
 * Holds an actor's id, name and image; only the name and image can be read.
 */
package com.selronex.ebookbasic.model;

public class Actor {
    private String id;
    private String name;
    private String image;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
