/*
 * Holds start-up settings for measurement, copied from an optional parameter object next to the
 * application context and start time. Without parameters, only the context and start time are set
 * and collection stays enabled.
 */
package app.measurement;

import android.content.Context;
import android.os.BaseBundle;

import com.google.android.gms.internal.measurement.zzcl;

import common.Preconditions;

public final class SettingsSnapshot {
    public final Context context;
    public zzcl remoteConfig;
    public String gmpAppId;
    public String appInstanceId;
    public String firebaseInstanceId;
    public boolean collectionEnabled;
    public Boolean dataCollectionDefaultEnabled;
    public long sessionTimeout;
    public final Long startTime;
    public String adId;

    public SettingsSnapshot(Context context, zzcl params, Long startTime) {
        // Default used when params is null; otherwise params.d overrides it.
        this.collectionEnabled = true;
        Preconditions.checkNotNull(context);
        // Keeping the application context avoids holding a shorter-lived context such as an
        // activity.
        Context applicationContext = context.getApplicationContext();
        Preconditions.checkNotNull(applicationContext);
        this.context = applicationContext;
        this.startTime = startTime;
        if (params != null) {
            this.remoteConfig = params;
            this.gmpAppId = params.g;
            this.appInstanceId = params.f;
            this.firebaseInstanceId = params.e;
            this.collectionEnabled = params.d;
            this.sessionTimeout = params.c;
            this.adId = params.i;
            BaseBundle bundle = params.h;
            // dataCollectionDefaultEnabled stays null unless params carries a bundle; a bundle
            // without that key yields true.
            if (bundle != null) {
                this.dataCollectionDefaultEnabled = bundle.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}
