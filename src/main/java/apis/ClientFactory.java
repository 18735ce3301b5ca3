/*
 * Holds only a kind number, fixed at construction.
 */
package apis;

/**
 * Builds the client of an API; kind names which API it serves.
 */
public final class ClientFactory {
    public final int kind;

    public ClientFactory(int kind) {
        this.kind = kind;
    }
}
