/*
 * Abstract base for file rows: keeps the row's CheckBox plus public fileElement and selected
 * fields, which subclasses set through setSelected and setFileElement and read when applying
 * values to views.
 */
package app.clean.databinding;

import android.view.View;
import android.widget.CheckBox;

import c.plus.plan.clean.entity.FileElement;

/**
 * Base for file rows with a checkbox; subclasses implement setSelected and setFileElement.
 */
public abstract class FileItemBinding extends androidx.databinding.q_2 {
  public static final int VIEW_TYPE = 0;
  public final CheckBox checkBox;
  public FileElement fileElement;
  public Boolean selected;
  public FileItemBinding(View root, CheckBox checkBox) {
    super(root, 0, null);
    this.checkBox = checkBox;
  }
  public abstract void setSelected(Boolean selected);
  public abstract void setFileElement(FileElement fileElement);
}
