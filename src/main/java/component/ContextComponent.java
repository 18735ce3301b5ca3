/*
 * Base of the measurement parts. It stores its owner under three names and provides a readiness
 * check. ensureInitialized is final and calls checkInitialized, so subclasses change what is
 * checked while every caller goes through the same entry.
 */
package component;

/**
 * A part of the measurement service. It keeps the object that owns it; owner, host and app are
 * the same object under the names its subclasses use.
 */
public abstract class ContextComponent {
    public final Object owner;
    public final Object host;
    public final Object app;

    public ContextComponent(Object owner) {
        this.owner = owner;
        this.host = owner;
        this.app = owner;
    }

    /**
     * Components without an initialization step are always ready; initializable ones override
     * this to throw until they are initialized.
     */
    public void checkInitialized() {
    }

    public final void ensureInitialized() {
        checkInitialized();
    }
}
