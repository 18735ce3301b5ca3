/*
 * Keeps a reference to a Releasable so its owner can release it later.
 */
package media;

import session.Releasable;

/**
 * Holds a resource until it is released.
 */
public final class SourceHolder {
    public final Releasable resource;

    public SourceHolder(Releasable resource) {
        this.resource = resource;
    }
}
