/*
 * FileElementAdapter's callback for file checkbox changes and row clicks.
 */
package app.clean.list;

import c.plus.plan.clean.entity.FileElement;

public interface FileElementListener {

    void onItemChecked(boolean checked, FileElement fileElement);

    void onItemClicked();

}
