/*
 * Counts removed files and bytes, both starting at zero.
 */
package model;

/**
 * How far a clean has come: the files removed so far and their bytes.
 */
public class CleanProgress {

    public int count;
    public long size;
}
