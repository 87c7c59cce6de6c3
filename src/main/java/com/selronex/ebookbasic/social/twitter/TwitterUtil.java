/*
 * Opens the tweet composer URL with an ACTION_VIEW intent, percent-encoding the title and target
 * URL so spaces or ampersands cannot break the query.
 */
package com.selronex.ebookbasic.social.twitter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class TwitterUtil {

    public static void share(Context context,String urlTarget,String title) {
        String tweetUrl = "https://twitter.com/intent/tweet?text=" + Uri.encode(title) + "&url=" + Uri.encode(urlTarget);
        Uri uri = Uri.parse(tweetUrl);
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
