/*
 * Static definitions for the location API: the ApiDefinition, built from a client factory and a
 * client key, and the feature list a connected service can be checked against.
 */
package app.location;

import com.google.android.gms.common.Feature;

import app.tasks.MultiAdapter;

import apis.ApiDefinition;
import apis.ClientFactory;

public abstract class LocationServices {

    public static final Feature[] FEATURES;
    public static final Feature SUPPORT_CONTEXT_FEATURE;

    public static final ApiDefinition API;

    static {
        MultiAdapter clientKey = new MultiAdapter(4);

        API = new ApiDefinition("LocationServices.API", new ClientFactory(1), clientKey);

        Feature ulrPrivate = new Feature("name_ulr_private");
        Feature sleepSegmentRequest = new Feature("name_sleep_segment_request");
        // Kept in its own field so callers can test for it. ProxyDispatcher.accept uses a
        // different service transaction when the service reports this feature.
        SUPPORT_CONTEXT_FEATURE = new Feature("support_context_feature_id");
        FEATURES = new Feature[]{ulrPrivate, sleepSegmentRequest, SUPPORT_CONTEXT_FEATURE,
                new Feature("get_current_location"), new Feature("get_last_activity_feature_id")};
    }
}
