/*
 * The container is passed in for lookups, and the result comes back as a plain Object, so callers
 * cast it.
 */
package db;

import bg.ComponentContainer;

/**
 * Builds a component from the components that the container holds.
 */
public interface Executable {
    Object create(ComponentContainer container);
}
