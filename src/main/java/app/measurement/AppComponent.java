/*
 * Base for components that keep both the shared service context and its measurement app.
 */
package app.measurement;

import component.ContextComponent;

public abstract class AppComponent extends ContextComponent {
   public final ServiceContext app;

   public AppComponent(ServiceContext app) {
      super(app.measurementApp);
      this.app = app;
   }
}
