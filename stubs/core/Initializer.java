// Stand-in for FirebaseApp: the app's name, whose persistence key names its stored state.
package core;

public class Initializer {
    public final String name;

    public Initializer(String name) {
        this.name = name;
    }

    /** The key the app's stored state is kept under. */
    public String getKey() {
        // Gives the bare name; FirebaseApp's persistence key joins the encoded name and
        // application id.
        return name;
    }
}
