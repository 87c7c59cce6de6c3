// Stand-in for ExoMedia 3's EMVideoView: holds the media URI and the play/pause state; it plays and draws nothing.
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

public class EMVideoView extends View {
    private Uri videoUri;
    private boolean playing;

    public EMVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoURI(Uri uri) {
        videoUri = uri;
        playing = false;
    }

    public Uri getVideoUri() {
        return videoUri;
    }

    /**
     * Sets a flag; ExoMedia starts actual playback.
     */
    public void start() {
        playing = videoUri != null;
    }

    public void pause() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }
}
