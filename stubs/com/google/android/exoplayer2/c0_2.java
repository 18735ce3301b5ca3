// Stand-in for ExoPlayer's AudioBecomingNoisyManager.EventListener under its short name.
package com.google.android.exoplayer2;

public interface c0_2 {
    void onAudioBecomingNoisy();
}
