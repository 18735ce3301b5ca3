/*
 * Callback type held by AppLightAdapter, taking one AppElement.
 */
package app.clean.list;

import c.plus.plan.clean.entity.AppElement;

public interface AppElementListener {

    void onAppSelected(AppElement appElement);

}
