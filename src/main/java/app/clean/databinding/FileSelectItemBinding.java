/*
 * Abstract base for the item_file_element_others row: keeps its CheckBox and icon ImageView plus
 * public fileElement and selected fields, which subclasses fill through setSelected and setFile
 * and read when binding.
 */
package app.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.FileElement;

public abstract class FileSelectItemBinding extends androidx.databinding.q_2 {
  public static final int VIEW_TYPE = 0;
  public final CheckBox checkBox;
  public final ImageView icon;
  public FileElement fileElement;
  public Boolean selected;
  public FileSelectItemBinding(View root, CheckBox checkBox, ImageView icon) {
    super(root, 0, null);
    this.checkBox = checkBox;
    this.icon = icon;
  }
  public abstract void setSelected(Boolean selected);
  public abstract void setFile(FileElement file);
  /**
   * DataBindingUtil.inflate returns the binding generated for that layout, typed here as
   * FileSelectItemBinding; root and attachToRoot are passed through unchanged.
   */
  public static FileSelectItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_file_element_others, root, attachToRoot);
  }
}
