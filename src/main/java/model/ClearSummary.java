/*
 * Reports a running security scan; files is a set, so a file found twice appears only once.
 */
package model;

import java.io.File;
import java.util.HashSet;

/**
 * Progress of a security scan: the file being checked, how many of the total were checked, and
 * once finished the suspicious files found.
 */
public class ClearSummary {

    public boolean finished;
    public File currentFile;
    public int total;
    public int processed;
    public HashSet<File> files;
}
