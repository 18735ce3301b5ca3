// Stand-in for ExoPlayer's com.google.android.exoplayer2.ui.PlayerView (the UI module is not on the
// class path): a plain frame that holds the player it is given and draws no video.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PlayerView extends FrameLayout {

    private Object player;

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only stores the reference in this stub; ExoPlayer's PlayerView also hooks the player's video
     * output and controls into the view.
     */
    public void setPlayer(Object player) {
        this.player = player;
    }

    public Object getPlayer() {
        return player;
    }
}
