/*
 * Passes its owner to ContextComponent and adds nothing further, serving as a distinct type for
 * log output.
 */
package measurement;

import component.ContextComponent;

/**
 * Where log lines of the measurement code arrive; owner is the MeasurementApp whose logger takes
 * them.
 */
public class LogSink extends ContextComponent {
    public LogSink(Object owner) {
        super(owner);
    }
}
