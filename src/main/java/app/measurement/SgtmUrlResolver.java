/*
 * Chooses where an app's data is uploaded. resolveUploadUrl returns the configured sGTM upload
 * URL, with a server-info header when the config has one, only when the sgtm flag is on, the app
 * record exists and reports measurement enabled, and the config's upload URL is non-empty. Every
 * other path falls back to buildDefaultUrl, which loads the package's config and, when a host
 * prefix is stored for the package, prepends that prefix to the default URL's authority.
 */
package app.measurement;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.r9;
import com.google.android.gms.internal.measurement.s9_2;

import java.util.HashMap;

/**
 * Resolves the upload target for an app, using its sGTM upload URL when one is configured and
 * the default upload URL otherwise.
 */
public final class SgtmUrlResolver extends AppComponent {

  public final support.DialogActionListener resolveUploadUrl(String packageName) {
    ((s9_2) r9.c.b.zza()).getClass();
    final MeasurementApp context = (MeasurementApp) host;
    final ProcessState processState = context.processState;
    ConfigFlag sgtmFlag = AppConstants.sgtmFlag;
    if (processState.getBooleanFlag(null, sgtmFlag)) {
      AppLogger logger = context.logger;
      MeasurementApp.ensureLogger(logger);

      logger.verbose.log("sgtm feature flag enabled.");
      final ServiceContext app = this.app;

      MeasurementDatabase database = app.database;
      ServiceContext.checkNotNull(database);
      final AppRecord manifestPerPackage = database.findAppRecord(packageName);
      if (manifestPerPackage == null) {
        // No record for this app: fall back to the default upload URL.
        return new support.DialogActionListener(buildDefaultUrl(packageName));
      } else if (manifestPerPackage.isMeasurementEnabled()) {
        MeasurementApp.ensureLogger(logger);

        logger.verbose.log("sgtm upload enabled in manifest.");
        ConfigStore configStore = app.configStore;
        ServiceContext.checkNotNull(configStore);
        com.google.android.gms.internal.measurement.u1_2 config =
            configStore.findConfig(manifestPerPackage.getPackageName());

        if (config != null) {
          String uploadUrl = config.y();
          if (!TextUtils.isEmpty(uploadUrl)) {
            String serverInfo = config.x();
            MeasurementApp.ensureLogger(logger);

            boolean hasServerInfo = !TextUtils.isEmpty(serverInfo);
            String yOrN = hasServerInfo ? "N" : "Y";
            logger.verbose.logValues(uploadUrl, yOrN, "sgtm configured with upload_url, server_info");
            if (TextUtils.isEmpty(serverInfo)) {
              return new support.DialogActionListener(uploadUrl);
            } else {
              // When server info is present, the URL is returned together with a headers map that
              // carries it under the x-google-sgtm-server-info key.
              HashMap headers = com.bytedance.sdk.openadsdk.AXM.a_2.p("x-google-sgtm-server-info", serverInfo);
              return new support.DialogActionListener(uploadUrl, 19, headers, false);
            }
          }
        }
      }
    }

    // Reached when the flag is off, when measurement is disabled in the record, when no config is
    // found, or when the config's upload URL is empty.
    return new support.DialogActionListener(buildDefaultUrl(packageName));
  }

  /**
   * Builds the default upload URL, prefixing its authority with the host configured for the
   * package when there is one.
   *
   * @return String with default URL.
   */
  public final String buildDefaultUrl(String packageName) {
    ConfigStore configStore = app.configStore;
    ServiceContext.checkNotNull(configStore);
    configStore.ensureInitialized();
    configStore.loadConfig(packageName);
    String servicePackagePrefix = (String) configStore.hosts.get(packageName);
    if (!TextUtils.isEmpty(servicePackagePrefix)) {
      String defaultUrl = (String) AppConstants.defaultUrl.get(null);
      Uri defaultUri = Uri.parse(defaultUrl);
      Uri.Builder builder = defaultUri.buildUpon();
      String existingAuthority = defaultUri.getAuthority();
      // For example, prefix p and authority a.b give the authority p.a.b; buildUpon keeps the
      // scheme, path and query of the default URL.
      builder.authority(servicePackagePrefix + "." + existingAuthority);

      return builder.build().toString();
    } else {
      // When the prefix is empty or absent, the default URL is returned unchanged.
      return (String) AppConstants.defaultUrl.get(null);
    }
  }

  public SgtmUrlResolver(ServiceContext app) {
    super(app);
  }
}
