// Stand-in for a library's copyable state under the build's names: makes a state fit to use, reusing the given one when it can.
package state;

public interface FlagParser {
    State copyState(State state);
}
