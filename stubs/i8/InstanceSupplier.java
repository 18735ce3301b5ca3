// Stand-in for a component container's instance factory (Firebase components).
package i8;

public interface InstanceSupplier {
    Object createInstance();
}
