package com.selronex.ebookbasic.configs;

public class Config {

    // Picks the category row style: 1..4 -> CategoryType1..4Adapter (1 is the two-column grid).
    public static int getTypeCategory() {
        // A fixed value, so every call picks the two-column grid style.
        return 1;
    }
}
