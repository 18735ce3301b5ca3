package app.virus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hash prefixes of the files of one scan, by digest, and their lookup in a signature table.
 */
public final class HashDatabase {
    public static final HashMap<File, String> md5Hashes = new HashMap<>();
    public static final HashMap<File, String> sha1Hashes = new HashMap<>();
    public static final HashMap<File, String> sha256Hashes = new HashMap<>();

    private HashDatabase() {}

    /**
     * The files whose hash prefix is a key of the signature table.
     */
    public static List<File> findMatches(HashMap<File, String> hashes, HashMap<String, String> signatures) {
        List<File> found = new ArrayList<>();
        for (Map.Entry<File, String> entry : hashes.entrySet()) {
            if (signatures.containsKey(entry.getValue())) {
                found.add(entry.getKey());
            }
        }
        return found;
    }
}
