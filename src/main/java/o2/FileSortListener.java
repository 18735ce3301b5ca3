/*
 * Receives the sort order chosen in the file sort dialog.
 */
package o2;

import app.clean.FileSortOrder;

/**
 * Told the order picked in the sort dialog.
 */
public interface FileSortListener {

    void onSort(FileSortOrder sortOrder);
}
