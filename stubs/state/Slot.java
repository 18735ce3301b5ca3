// Stand-in for a library's copyable state under the build's names: one slot, copied by binding it to a scope.
package state;

public class Slot {
    public Object value;

    /** A copy of this slot for scope. */
    public Slot bind(Scope scope) {
        Slot copy = new Slot();
        copy.value = value;
        return copy;
    }

    public Slot duplicate() {
        Slot copy = new Slot();
        copy.value = value;
        return copy;
    }
}
