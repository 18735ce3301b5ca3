/*
 * Both fields are final and set once, so a sticky copy can't change after it is posted. The sort
 * handler fills allChecked from the screen's selectMode.
 */
package events;

import app.clean.FileSortOrder;

/**
 * Posted sticky by the file screen when select mode or the order changes: whether every file is
 * checkable, and the order of the lists.
 */
public final class FileStateEvent {
    public final boolean allChecked;
    public final FileSortOrder sortOrder;

    public FileStateEvent(boolean allChecked, FileSortOrder sortOrder) {
        this.allChecked = allChecked;
        this.sortOrder = sortOrder;
    }
}
