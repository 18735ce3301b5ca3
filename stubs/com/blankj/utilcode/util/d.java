// Stand-in for UtilCode's FileUtils under its short name.
package com.blankj.utilcode.util;

import java.io.File;

/**
 * File lookups, copies and deletes.
 */
public final class d {
    private d() {
    }

    /** Copies a directory over the target (FileUtils.copy). */
    public static boolean a(File src, File dest) {
        return FileUtils.copy(src, dest);
    }

    /** Copies a file over the target (FileUtils.copy). */
    public static boolean b(File src, File dest) {
        return FileUtils.copy(src, dest);
    }

    /** Makes the directory unless it exists (FileUtils.createOrExistsDir). */
    public static boolean c(File dir) {
        return FileUtils.createOrExistsDir(dir);
    }

    /** Deletes the file or directory at the path (FileUtils.delete). */
    public static boolean d(String path) {
        return FileUtils.delete(path);
    }

    /** Deletes the file or directory (FileUtils.delete). */
    public static boolean e(File file) {
        return FileUtils.delete(file);
    }

    /** The file at the path, or null for a blank path (FileUtils.getFileByPath). */
    public static File f(String path) {
        return FileUtils.getFileByPath(path);
    }
}
