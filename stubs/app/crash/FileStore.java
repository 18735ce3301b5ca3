// Stand-in for Firebase Crashlytics' FileStore: the directory its files are kept in.
package app.crash;

import java.io.File;

public class FileStore {
    public final File rootDir;

    public FileStore(File rootDir) {
        this.rootDir = rootDir;
    }
}
