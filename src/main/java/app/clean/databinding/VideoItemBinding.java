/*
 * Abstract base for a video row: keeps a PlayerView and a cover ImageView from the layout, plus a
 * public fileElement field that subclasses read; no setter is declared here.
 */
package app.clean.databinding;

import android.view.View;
import android.widget.ImageView;

import c.plus.plan.clean.entity.FileElement;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class VideoItemBinding extends androidx.databinding.q_2 {
  public static final int VIEW_TYPE = 0;
  public final PlayerView playerView;
  public final ImageView cover;
  public FileElement fileElement;
  public VideoItemBinding(View root, PlayerView playerView, ImageView cover) {
    super(root, 0, null);
    this.playerView = playerView;
    this.cover = cover;
  }
}
