/*
 * Maps a path to a type code by taking the extension of its last segment, lowercasing it and
 * looking it up in fixed lists. The lists do not overlap, and "apk" is tested first. classify only
 * forwards to getFileType.
 */
package app.clean;

import java.util.Locale;

/**
 * Classifies a file by the extension of its path: 0 for an APK, 1 for audio, 8 for an image, 14
 * for a video, and -1 for anything else.
 */
public final class FileTypeClassifier {

    private static final String[] AUDIO = {"mp3", "wav", "ogg", "oga", "m4a", "aac", "flac", "amr",
            "wma", "mid", "midi", "opus", "3ga"};
    private static final String[] IMAGE = {"jpg", "jpeg", "png", "gif", "bmp", "webp", "heic",
            "heif", "wbmp", "ico"};
    private static final String[] VIDEO = {"mp4", "3gp", "3gpp", "mkv", "webm", "avi", "mov", "m4v",
            "wmv", "flv", "ts", "mpg", "mpeg"};

    private FileTypeClassifier() {}

    /**
     * A null path, or one without an extension, is -1.
     */
    public static int getFileType(String path) {
        if (path == null) {
            return -1;
        }
        // Only the last path segment is searched for a dot, so "/a.b/file" has no extension, while
        // a name like ".mp3" has the extension mp3.
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        if (dot < 0) {
            return -1;
        }
        // Locale.ROOT keeps lowercasing the same on every device locale. For example, "Photo.JPG"
        // gives "jpg" and type 8. A name ending in a dot gives an empty extension and -1.
        String ext = name.substring(dot + 1).toLowerCase(Locale.ROOT);
        if (ext.equals("apk")) {
            return 0;
        }
        if (contains(AUDIO, ext)) {
            return 1;
        }
        if (contains(IMAGE, ext)) {
            return 8;
        }
        if (contains(VIDEO, ext)) {
            return 14;
        }
        return -1;
    }

    /**
     * getFileType under the name some callers use.
     */
    public static int classify(String path) {
        return getFileType(path);
    }

    /**
     * A linear scan using equals, which is enough for lists this short.
     */
    private static boolean contains(String[] list, String ext) {
        for (String s : list) {
            if (s.equals(ext)) {
                return true;
            }
        }
        return false;
    }
}
