// Stand-in for Firebase Crashlytics' BreadcrumbSource: where the breadcrumb receiver is registered.
package breadcrumb;

import crashlytics.BreadcrumbHandler;

public interface BreadcrumbRegistry {
    void setBreadcrumbReceiver(BreadcrumbHandler breadcrumbReceiver);
}
