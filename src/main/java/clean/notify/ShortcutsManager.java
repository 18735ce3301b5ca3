/*
 * Serves two separate roles through one class: a feature-card click handler and a settings parser.
 * onFeatureClick compares the feature id with two FeatureID values. Every other feature goes to a
 * third route, with the Feature itself passed as "extra.feature". parseSettings builds qb.Settings
 * from a JSON object and fills each absent key with a default.
 */
package clean.notify;

import app.clean.list.OnFeatureClickListener;

import c.plus.plan.clean.entity.Feature;
import c.plus.plan.clean.entity.FeatureID;

import com.didi.drouter.router.h_2;
import com.google.android.gms.internal.ads.d4_2;
import com.google.android.gms.internal.ads.gy;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared handler object; kind tells its role. Kinds 14 (home) and 18 (media) open the screen of
 * a tapped feature card: the similar photos, the large files, or the file list of the feature.
 * Kind 20 reads crash reporter settings of an unknown version, with the keys of version 3.
 */
public final class ShortcutsManager implements OnFeatureClickListener, qb.SettingsParser {
    public final int kind;

    public ShortcutsManager(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFeatureClick(Feature feature) {
        // Only Similar and BIG get their own routes; any other FeatureID, including ones added
        // later, falls into the last branch and gets the feature passed along.
        if (feature.getId() == FeatureID.Similar) {
            h_2.c("/activity/photo/group").d(null, null);
        } else if (feature.getId() == FeatureID.BIG) {
            h_2.c("/activity/large/file").d(null, null);
        } else {
            h_2.c("/activity/file/list").a("extra.feature", feature).d(null, null);
        }
    }

    @Override
    public qb.Settings parseSettings(zb.TransportConfig config, JSONObject json) throws JSONException {
        // The version 3 keys with their defaults; a missing "features" object throws.
        JSONObject session = json.has("session") ? json.getJSONObject("session") : new JSONObject();
        // session falls back to an empty object, so max_custom_exception_events then defaults to
        // 8; features has no such fallback.
        JSONObject features = json.getJSONObject("features");
        // An explicit expires_at wins. Without it, expiry is now plus cache_duration seconds, e.g.
        // no cache_duration gives now + 3600 * 1000 = now + 3,600,000 ms. The 1000L keeps the
        // multiply in long, so it does not overflow int.
        long expiresAt = json.has("expires_at") ? json.optLong("expires_at")
                : System.currentTimeMillis() + json.optInt("cache_duration", 3600) * 1000L;
        // Inside features, reports default to on and ANRs and build ids to off; upload rate,
        // backoff base and step duration default to 10.0, 1.2 and 60.
        return new qb.Settings(expiresAt, new gy(session.optInt("max_custom_exception_events", 8), 14),
                new d4_2(features.optBoolean("collect_reports", true), features.optBoolean("collect_anrs", false),
                        features.optBoolean("collect_build_ids", false)),
                json.optDouble("on_demand_upload_rate_per_minute", 10.0), json.optDouble("on_demand_backoff_base", 1.2),
                json.optInt("on_demand_backoff_step_duration_seconds", 60));
    }
}
