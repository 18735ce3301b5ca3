// Stand-in for a library callback interface under its short name; no caller calls through it.
package c2;

public interface g_2 {
}
