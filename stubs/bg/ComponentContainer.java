// Stands in for Firebase's ComponentContainer under a readable name.
package bg;

/**
 * Hands out the components registered with it, by type.
 */
public interface ComponentContainer {
    <T> T get(Class<T> type);
}
