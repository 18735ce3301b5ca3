/*
 * Four sort orders for file lists: by date or size, ascending or descending.
 */
package app.clean;

public enum FileSortOrder {
    DATE_ASC,
    DATE_DESC,
    SIZE_ASC,
    SIZE_DESC,
}
