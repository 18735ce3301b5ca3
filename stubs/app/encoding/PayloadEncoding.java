// Stand-in for an encoding of Google's data transport (a library internal under a readable name).
package app.encoding;

public final class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
