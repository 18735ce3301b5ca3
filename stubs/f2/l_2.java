// Stand-in for a library callback interface under its short name; no caller calls through it.
package f2;

public interface l_2 {
}
