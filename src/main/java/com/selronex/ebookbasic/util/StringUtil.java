/*
 * Static checks for form input, plus a helper that takes the last path segment of a URL.
 */
package com.selronex.ebookbasic.util;

import android.util.Patterns;

public class StringUtil {

    public final static boolean isValidEmail(CharSequence target) {
        if (target == null)
            return false;

        return Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    public static boolean isGoodField(String str){
        boolean isGood = true;
        // Null, empty or fewer than six characters fail: "abc12" (5) fails, "abc123" passes.
        if (str==null || str.isEmpty() || str.length() < 6){
            isGood = false;
        }

        return isGood;
    }

    public static boolean isEmpty(String str){
        return (str==null || str.isEmpty() ? true:false);
    }

    public static String getAction(String geturl){
        // Takes the text after the last slash, so "a/b/read" gives "read"; with no slash,
        // lastIndexOf returns -1 and the whole string comes back. Null input throws.
        return geturl.substring(geturl.lastIndexOf("/") + 1, geturl.length());
    }
}
