// Stand-in for a part of the media player (ExoPlayer) the build gave this name.
package player;

public interface PlayerComponent {
}
