// Stand-in for Firebase datatransport's LogEventDropped.Reason: why events were dropped, with the
// number stored for it.
package metrics;

public enum DropReason {
    MESSAGE_TOO_OLD(1);

    public final int number;

    DropReason(int number) {
        this.number = number;
    }
}
