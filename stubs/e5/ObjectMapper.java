// Stand-in for a library's mapping function: turns one object into another.
package e5;

public interface ObjectMapper {
    Object apply(Object input);
}
