// Stand-in for a library's pool entry: its size and whether it is on.
package d0;

public final class PoolEntry {
    public int size;
    public boolean enabled;
}
