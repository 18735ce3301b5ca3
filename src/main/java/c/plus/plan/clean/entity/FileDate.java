/*
 * Groups FileElement entries under a date label, with one selection flag for the whole group; it
 * is a plain holder, not Parcelable, and keeps the list it is given rather than a copy.
 */
package c.plus.plan.clean.entity;

import java.util.List;

public class FileDate {

    private String date;
    private List<FileElement> fileElementList;
    /**
     * Defaults to false and is not kept in step with the elements' own selected flags by anything
     * here.
     */
    private boolean selected;

    public FileDate(String date, List<FileElement> fileElementList) {
        this.date = date;
        this.fileElementList = fileElementList;
    }

    public String getDate() {
        return date;
    }

    public List<FileElement> getFileElementList() {
        return fileElementList;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFileElementList(List<FileElement> fileElementList) {
        this.fileElementList = fileElementList;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
