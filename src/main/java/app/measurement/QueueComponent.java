/*
 * A component the upload side creates per queue kind; the kind is fixed at construction, and
 * onInitialize has no work, so being initialized is all it needs.
 */
package app.measurement;

/**
 * The upload side's queue of work; kind says which queue. Nothing is queued ahead of time, so
 * initializing it only marks it ready.
 */
public final class QueueComponent extends InitializableComponent {
    public final int kind;

    public QueueComponent(ServiceContext serviceContext, int kind) {
        super(serviceContext);
        this.kind = kind;
    }

    @Override
    public final void onInitialize() {
    }
}
