/*
 * Single callback reporting a file's new checked state together with the file.
 */
package app.clean.list;

import c.plus.plan.clean.entity.FileElement;

/**
 * Told that a file was checked or unchecked.
 */
public interface FileSelectListener {

    void onFileSelected(boolean selected, FileElement file);
}
