/*
 * Holds a user's profile fields, but only the id and display name are readable; FragmentComment
 * uses the name as a comment's author and falls back to an anonymous label when no user is stored.
 */
package com.selronex.ebookbasic.model;

public class User {
    private String id;
    private String firstName;
    private String lastName;
    private String name;
    private String link;
    private String picUrl;
    private String email;

    public User() {
    }

    public User(String id, String firstName, String lastName, String name, String link, String picUrl, String email) {
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.name = name;
        this.link = link;
        this.picUrl = picUrl;
        this.email = email;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
