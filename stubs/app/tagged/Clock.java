// Stand-in for Firebase datatransport's Clock: the time its event store stamps and ages events by.
package app.tagged;

public interface Clock {
    long getTime();
}
