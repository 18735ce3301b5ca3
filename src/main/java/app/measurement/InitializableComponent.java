/*
 * Adds a one-shot initialization step to context components and counts them on the shared context:
 * one count at construction, another on successful initialization.
 */
package app.measurement;

public abstract class InitializableComponent extends AppComponent {
   public boolean initialized;

   public InitializableComponent(ServiceContext serviceContext) {
      super(serviceContext);
      ++this.app.componentCount;
   }

   public abstract void onInitialize();

   public final void checkInitialized() {
      if (!this.initialized) {
         throw new IllegalStateException("Not initialized");
      }
   }

   /**
    * The flag and counter change only after onInitialize returns. If it throws, the component
    * stays uninitialized and initialize may be called again.
    */
   public final void initialize() {
      if (this.initialized) {
         throw new IllegalStateException("Can't initialize twice");
      } else {
         this.onInitialize();
         ++this.app.initializedCount;
         this.initialized = true;
      }
   }
}
