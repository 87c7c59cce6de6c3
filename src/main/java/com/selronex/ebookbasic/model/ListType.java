/*
 * Wraps the stored layout choice; MainActivity flips its id between 1 and 2.
 */
package com.selronex.ebookbasic.model;

public class ListType {
    // 1 list, 2 grid
    private int id;

    public ListType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
