// Stand-in for Firebase Crashlytics' breadcrumb receiver: hands breadcrumbs to the core.
package crashlytics;

public class BreadcrumbHandler {
    public final CrashCore core;

    public BreadcrumbHandler(CrashCore core) {
        this.core = core;
    }
}
