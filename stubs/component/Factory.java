// Stand-in for Firebase components' ComponentFactory: makes a component from its dependencies.
package component;

import registry.ComponentRegistry;

public interface Factory {
    Object createComponent(ComponentRegistry registry);
}
