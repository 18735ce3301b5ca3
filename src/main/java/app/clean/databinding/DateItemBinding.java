package app.clean.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.clean.entity.FileDate;

/**
 * Base for date header rows holding a checkbox and a nested list; subclasses implement
 * setSelected and setFileDate.
 */
public abstract class DateItemBinding extends androidx.databinding.q_2 {
  public static final int VIEW_TYPE = 0;
  public final CheckBox checkBox;
  public final RecyclerView list;
  public FileDate fileDate;
  public Boolean selected;
  public DateItemBinding(View root, CheckBox checkBox, RecyclerView recyclerView) {
    super(root, 0, null);
    this.checkBox = checkBox;
    this.list = recyclerView;
  }
  public abstract void setSelected(Boolean selected);
  public abstract void setFileDate(FileDate fileDate);
}
