// Stand-in for the storage error of Play services' app set ID (a library internal).
package app.dispatch2;

public class AppSetStorageException extends Exception {
    public AppSetStorageException(String message) {
        super(message);
    }
}
