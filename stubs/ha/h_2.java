// Stand-in for a library callback interface under its short name; no caller calls through it.
package ha;

public interface h_2 {
}
