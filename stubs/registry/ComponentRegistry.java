// Stand-in for Firebase components' ComponentContainer: where a factory gets its dependencies.
package registry;

import component.QualifiedKey;

import java.util.Set;

public interface ComponentRegistry {
    Object get(Class<?> type);

    Object getQualified(QualifiedKey key);

    /** Every component registered for type. */
    Set<?> getAllProviders(Class<?> type);

    /** A provider of type, asked for its value later. */
    Object getProvider(Class<?> type);
}
