// Stand-in for ExoPlayer's PlayerId: tells the players of one app apart.
package media.playback;

public final class PlayerToken {
}
