// Stand-in for a library's copyable state under the build's names: a state that can be copied.
package state;

public class State {
}
