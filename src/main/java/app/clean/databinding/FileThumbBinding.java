/*
 * Abstract base holding one ImageView, thumb, and a public fileElement field that subclasses read
 * when binding.
 */
package app.clean.databinding;

import android.view.View;
import android.widget.ImageView;

import c.plus.plan.clean.entity.FileElement;

public abstract class FileThumbBinding extends androidx.databinding.q_2 {
  public static final int VIEW_TYPE = 0;
  public final ImageView thumb;
  public FileElement fileElement;
  public FileThumbBinding(View root, ImageView thumb) {
    super(root, 0, null);
    this.thumb = thumb;
  }
}
