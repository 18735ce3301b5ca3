// Stand-in for ExoPlayer's media period id (a library internal under a readable name): a is the
// period's uid, d the sequence number of its window.
package app.source;

public class PeriodId {
    public final Object a;
    public final long d;

    public PeriodId(Object periodUid, long windowSequenceNumber) {
        this.a = periodUid;
        this.d = windowSequenceNumber;
    }

    /** The same id with periodUid as its uid. */
    public PeriodId b(Object periodUid) {
        return a.equals(periodUid) ? this : new PeriodId(periodUid, d);
    }
}
