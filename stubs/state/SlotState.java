// Stand-in for a library's copyable state under the build's names: slots with a version, backups, a head slot and a reuse counter.
package state;

public class SlotState extends State {
    public int version;
    public Slot[] slots;
    public Slot[] backupSlots;
    public int counter;
    public Slot head;
}
