// Stand-in for a library callback interface under its short name; no caller calls through it.
package d0;

public interface b_2 {
}
