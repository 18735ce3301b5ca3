package app.virus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Collects the files that the security scan hashes, and counts the files hashed over all scans.
 */
public final class FileHasher {
    public static final AtomicInteger hashCount = new AtomicInteger();

    private FileHasher() {}

    /**
     * Every regular file under root, at any depth; root itself when it is a file. Folders that
     * cannot be listed are skipped.
     */
    public static List<File> collectFiles(File root) {
        List<File> result = new ArrayList<>();
        if (root.isFile()) {
            result.add(root);
            return result;
        }
        File[] children = root.listFiles();
        if (children != null) {
            for (File child : children) {
                result.addAll(collectFiles(child));
            }
        }
        return result;
    }
}
