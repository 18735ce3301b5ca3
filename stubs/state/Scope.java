// Stand-in for a library's copyable state under the build's names: what slots are bound to.
package state;

public class Scope {
}
