/*
 * Scans the device for cleanup candidates through static helpers: installed apps with sizes and
 * last-use times, and files found through MediaStore queries or directory walks. Each file-listing
 * method turns matching rows or files into FileElement objects via toFileElement, and sets the
 * MediaStore _ID when a row supplies one. The two app-listing methods follow the same flow. They
 * build a usage-stats map when permission is granted, load the persisted package-to-label cache,
 * build AppElement objects, then write the cache back under the same preferences key.
 * findJunkFiles also stores its result in the static scannedFiles list, replacing whatever an
 * earlier call left there.
 */
package app.clean;

import android.app.Application;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.provider.MediaStore;
import android.text.TextUtils;

import c.plus.plan.clean.entity.AppElement;
import c.plus.plan.clean.entity.FileElement;

import prefs.PrefsUtil;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.JsonParseException;
import feature.CacheFeatureConfig;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public abstract class CleanScanner {

    /**
     * Set only by findJunkFiles, which replaces it with each new result; it is null until the
     * first junk scan.
     */
    public static ArrayList scannedFiles;

    /**
     * Directories get size 0 instead of File.length(). For a missing path, File.lastModified() and
     * length() both return 0, so an element is still built. The third constructor argument is
     * always null here.
     */
    public static FileElement toFileElement(File file) {
        long dirFileSize = 0;
        if (!file.isDirectory()) {
            dirFileSize = file.length();
        }
        return new FileElement(file.lastModified(), dirFileSize, null, file.getName(), file.getPath());
    }

    /**
     * Returns AppElement objects for packages that either have usage stats or own a launcher
     * activity. When showSystemApps is true it keeps only system apps, and when false only
     * non-system apps. Storage sizes and last-use time are filled only with usage-stats
     * permission; otherwise they stay 0.
     */
    public static ArrayList listApps(boolean showSystemApps) {
        PackageManager pm = Utils.getApp().getPackageManager();
        ArrayList apps = new ArrayList<>();

        // The platform package's signatures are compared below with each app's first signature. If
        // this lookup fails, the value stays null and no app is excluded on signature.
        PackageInfo androidPackageInfo = null;
        try {
            androidPackageInfo = pm.getPackageInfo("android", PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.log(LogUtils.D, "AppHelper", "faield to find android package name while loading apps list", e);
        }

        boolean hasPermission = CacheFeatureConfig.hasUsageStatsPermission();
        Map<String, UsageStats> usageStatsMap = new HashMap<>();
        if (hasPermission) {
            UsageStatsManager usageStatsManager = (UsageStatsManager) Utils.getApp().getSystemService(Context.USAGE_STATS_SERVICE);
            // The aggregated stats form the base map. The daily, weekly, monthly and yearly
            // queries below then overwrite entries whose last use is above 0, so the yearly entry
            // wins when present. Example: a package with last use 1000 in the daily list and 900
            // in the yearly list ends with the yearly stats, so lastTimeUsed becomes 900.
            usageStatsMap = usageStatsManager.queryAndAggregateUsageStats(0, System.currentTimeMillis());
            List<UsageStats> usageStatsList = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, 0, System.currentTimeMillis());
            for (UsageStats stats : usageStatsList) {
                if (stats.getLastTimeUsed() > 0) {
                    usageStatsMap.put(stats.getPackageName(), stats);
                }
            }
            usageStatsList = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_WEEKLY, 0, System.currentTimeMillis());
            for (UsageStats stats : usageStatsList) {
                if (stats.getLastTimeUsed() > 0) {
                    usageStatsMap.put(stats.getPackageName(), stats);
                }
            }
            usageStatsList = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_MONTHLY, 0, System.currentTimeMillis());
            for (UsageStats stats : usageStatsList) {
                if (stats.getLastTimeUsed() > 0) {
                    usageStatsMap.put(stats.getPackageName(), stats);
                }
            }
            usageStatsList = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_YEARLY, 0, System.currentTimeMillis());
            for (UsageStats stats : usageStatsList) {
                if (stats.getLastTimeUsed() > 0) {
                    usageStatsMap.put(stats.getPackageName(), stats);
                }
            }
        }
        LogUtils.log(LogUtils.D, "FWFW", usageStatsMap.size());
        // This is the same key that listInstalledAppElements uses, so both methods read and
        // rewrite one shared package-to-label map. An empty or unparsable stored value starts a
        // fresh map.
        final String prefsKey = "app.name.cache";
        HashMap<String, String> cache;
        final String jsonData = PrefsUtil.getString(prefsKey);
        if (TextUtils.isEmpty(jsonData)) {
            cache = new HashMap<>();
        } else {
            //反序列化
            try {
                cache = GsonUtils.fromJson(jsonData, new AppNameMapTypeTokenA().getType());
            } catch (JsonParseException e) {
                cache = new HashMap<>();
            }
        }
        // The candidate set starts from every package with usage stats and then gains the
        // launcher-activity packages, so a package found by both routes is handled once. Without
        // permission the map is empty, and only launcher apps are considered.
        Set<String> packageNames = new HashSet<>(usageStatsMap.keySet());
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // If the launcher query throws, the set keeps just the usage-stats packages.
            List<ResolveInfo> appList = pm.queryIntentActivities(intent,
                    PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo launcherItem : appList) {
                packageNames.add(launcherItem.activityInfo.packageName);
            }
        } catch (Exception e) {
            // ignore
        }
        for (String packageName : packageNames) {
            try {
                PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
                ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                // Packages without a source directory are skipped before any label lookup or
                // caching.
                if (applicationInfo.sourceDir == null) {
                    continue;
                }
                String appName;
                // A cached non-empty label skips AppUtils.getAppName. An empty or absent label is
                // looked up again and stored, so the cache grows with each new package seen.
                if (!TextUtils.isEmpty((cache.get(applicationInfo.packageName))))
                    appName = (cache.get(applicationInfo.packageName));
                else {
                    appName = AppUtils.getAppName(applicationInfo.packageName);
                    cache.put(applicationInfo.packageName, appName);
                }
                PackageInfo appPackageInfo = null;
                try {
                    // If the signature lookup fails, it is logged and appPackageInfo stays null.
                    // That makes isSameKeySignatureWithAndroid false, so the app is kept.
                    appPackageInfo = pm.getPackageInfo(applicationInfo.packageName, PackageManager.GET_SIGNATURES);
                } catch (PackageManager.NameNotFoundException e) {
                    LogUtils.log(LogUtils.D, "AppHelper", "faield to find package name {} while loading apps list", applicationInfo.packageName, e);
                    //ignore
                }
                // Updated system apps count as system apps too.
                boolean isSystemApp = (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0 || (applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0;
                boolean isSameKeySignatureWithAndroid = appPackageInfo != null && androidPackageInfo != null && appPackageInfo.signatures != null && androidPackageInfo.signatures[0].equals(appPackageInfo.signatures[0]);
                // This is equivalent to showSystemApps == isSystemApp: the flag selects one group
                // and drops the other.
                if ((showSystemApps && isSystemApp) || (!showSystemApps && !isSystemApp)) {
                    // if isSameKeySignatureWithAndroid , don't show this app
                    if (isSameKeySignatureWithAndroid) {
                        continue;
                    }
                    long totalSize = 0;
                    long cacheSize = 0;
                    long lastTimeUsed = 0;
                    if (hasPermission) {
                        // StorageStatsManager needs API 26, so on older devices the sizes stay 0
                        // even with permission.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            StorageStats storageStats = queryStorageStats(Utils.getApp(), applicationInfo.packageName);
                            if (storageStats != null) {
                                long cacheBytes = storageStats.getCacheBytes();
                                long dataBytes = storageStats.getDataBytes();
                                long appBytes = storageStats.getAppBytes();
                                // The total is cache plus data plus app bytes. For example, 2 MB
                                // cache, 10 MB data and 30 MB app code give a 42 MB total and a 2
                                // MB cacheSize.
                                totalSize = cacheBytes + dataBytes + appBytes;
                                cacheSize = storageStats.getCacheBytes();
                            }
                        }
                        if (usageStatsMap.get(applicationInfo.packageName) != null) {
                            lastTimeUsed = usageStatsMap.get(applicationInfo.packageName).getLastTimeUsed();
                        }
                    }
                    // The package name is used when no label was found. lastTimeUsed is passed in
                    // two argument positions.
                    AppElement appElement = new AppElement(
                            appName != null ? appName : applicationInfo.packageName,
                            applicationInfo.sourceDir, applicationInfo.packageName, totalSize, lastTimeUsed, isSystemApp, lastTimeUsed);
                    appElement.setCacheSize(cacheSize);
                    apps.add(appElement);
                }
            } catch (PackageManager.NameNotFoundException e) {
                // A package that disappears between listing and getPackageInfo is skipped after
                // its stack trace is printed.
                e.printStackTrace();
            }
        }
        // The cache is written back only after the loop. Labels were cached before the system-app
        // filter, so filtered-out apps still add entries.
        String json = GsonUtils.toJson(cache);
        PrefsUtil.putString(prefsKey, json);
        return apps;
    }

    /**
     * Walks depth-first and returns only regular files; directories are descended into but not
     * added. listFiles() returns null for a missing or non-directory path, which yields an empty
     * list.
     */
    public static ArrayList listFilesRecursive(String directory) {
        ArrayList fileList = new ArrayList<>();
        File[] files = new File(directory).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file != null) {
                    if (file.isDirectory()) {
                        fileList.addAll(listFilesRecursive(file.getPath()));
                    } else {
                        fileList.add(toFileElement(file));
                    }
                }
            }
        }
        return fileList;
    }

    /**
     * Collects files whose MediaStore path looks like log, temp or cache data, then adds
     * everything under the Pictures and Movies .thumbnails folders. Elements from the folder walk
     * are added without setId.
     */
    public static ArrayList findJunkFiles() {
        final String[] projection = {
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DATA,
        };
        // The query is sorted by bucket display name, so matches come out grouped by folder.
        Cursor cursor = Utils.getApp().getContentResolver().query(MediaStore.Files.getContentUri("external"),
                projection,
                null,
                null,
                MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME + " ASC");
        ArrayList files = new ArrayList();
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    int dataIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);
                    // A continue inside a do-while jumps to the moveToNext() condition, so a
                    // missing column skips this row instead of ending the loop.
                    if (dataIndex < 0) continue;
                    String filePath = cursor.getString(dataIndex);
                    File file = new File(filePath);

                    // Matching is on lowercased text: the name endings .log and .tmp, or path
                    // fragments such as /cache/ and /logs/. Example:
                    // /storage/emulated/0/App/Cache/a.bin lowercases to a path containing /cache/,
                    // so it is kept.
                    if (file.getName().toLowerCase().endsWith(".log") ||
                            file.getName().toLowerCase().endsWith(".tmp") ||
                            file.getAbsolutePath().toLowerCase().contains("/cache/") ||
                            file.getAbsolutePath().toLowerCase().contains("/temp/") ||
                            file.getAbsolutePath().toLowerCase().contains(".temp") ||
                            file.getAbsolutePath().toLowerCase().contains("/temporary/") ||
                            file.getAbsolutePath().toLowerCase().contains("/logs/") ||
                            file.getAbsolutePath().toLowerCase().contains("/log/")
                    ) {
                        FileElement fileElement = toFileElement(file);
                        // Column 0 is _ID, the first projection entry.
                        fileElement.setId(cursor.getLong(0));
                        files.add(fileElement);
                    }
                } while (cursor.moveToNext());
            }
        }
        // The thumbnail folders are walked on disk with no cursor, and a missing folder adds
        // nothing.
        files.addAll(listFilesRecursive(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + "/.thumbnails"));
        files.addAll(listFilesRecursive(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getPath() + "/.thumbnails"));
        // The cursor is closed only after the folder walks. A null cursor still yields the
        // thumbnail files.
        if (cursor != null) {
            cursor.close();
        }
        scannedFiles = files;
        return files;
    }

    /**
     * Lists installed apps that are neither system apps nor stopped, each marked running and
     * non-system. Returns an empty list if the package manager gives null.
     */
    public static List listInstalledAppElements() {
        PackageManager pm = Utils.getApp().getPackageManager();
        List<ApplicationInfo> applicationInfoList = pm.getInstalledApplications(40960);
        if (applicationInfoList == null) {
            return Collections.emptyList();
        }
        List<AppElement> apps = new ArrayList<>(applicationInfoList.size());
        boolean hasPermission = CacheFeatureConfig.hasUsageStatsPermission();
        // Builds the same usage map as listApps: the aggregated base first, then daily to yearly
        // entries with last use above 0, with yearly written last.
        Map<String, UsageStats> usageStatsMap = new HashMap<>();
        if (hasPermission) {
            UsageStatsManager usageStatsManager = (UsageStatsManager) Utils.getApp().getSystemService(Context.USAGE_STATS_SERVICE);
            usageStatsMap = usageStatsManager.queryAndAggregateUsageStats(0, System.currentTimeMillis());
            List<UsageStats> usageStatsList = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, 0, System.currentTimeMillis());
            for (UsageStats stats : usageStatsList) {
                if (stats.getLastTimeUsed() > 0) {
                    usageStatsMap.put(stats.getPackageName(), stats);
                }
            }
            usageStatsList = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_WEEKLY, 0, System.currentTimeMillis());
            for (UsageStats stats : usageStatsList) {
                if (stats.getLastTimeUsed() > 0) {
                    usageStatsMap.put(stats.getPackageName(), stats);
                }
            }
            usageStatsList = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_MONTHLY, 0, System.currentTimeMillis());
            for (UsageStats stats : usageStatsList) {
                if (stats.getLastTimeUsed() > 0) {
                    usageStatsMap.put(stats.getPackageName(), stats);
                }
            }
            usageStatsList = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_YEARLY, 0, System.currentTimeMillis());
            for (UsageStats stats : usageStatsList) {
                if (stats.getLastTimeUsed() > 0) {
                    usageStatsMap.put(stats.getPackageName(), stats);
                }
            }
        }
        // Shares the label cache key with listApps. It reads through its own type token but stores
        // the same map shape.
        final String prefsKey = "app.name.cache";
        HashMap<String, String> cache;
        final String jsonData = PrefsUtil.getString(prefsKey);
        if (TextUtils.isEmpty(jsonData)) {
            cache = new HashMap<>();
        } else {
            //反序列化
            try {
                cache = GsonUtils.fromJson(jsonData, new AppNameMapTypeTokenB().getType());
            } catch (JsonParseException e) {
                cache = new HashMap<>();
            }
        }

        for (ApplicationInfo applicationInfo : applicationInfoList) {
            // Packages without a source directory get no label lookup and aren't cached.
            if (applicationInfo.sourceDir == null) {
                continue;
            }
            // Labels are cached before the system and stopped filters run, so filtered apps still
            // add to the stored map.
            String appName;
            if (!TextUtils.isEmpty((cache.get(applicationInfo.packageName))))
                appName = (cache.get(applicationInfo.packageName));
            else {
                appName = AppUtils.getAppName(applicationInfo.packageName);
                cache.put(applicationInfo.packageName, appName);
            }

            boolean isSystemApp = (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0 || (applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0;
            boolean isStopped = (applicationInfo.flags & ApplicationInfo.FLAG_STOPPED) != 0;
            // Drops system apps, including updated ones, and apps flagged as stopped.
            if (isSystemApp || isStopped) {
                continue;
            }
            long totalSize = 0;
            long cacheSize = 0;
            long lastTimeUsed = 0;
            // Without usage-stats permission, sizes and last-use time stay 0.
            if (hasPermission) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    StorageStats storageStats = queryStorageStats(Utils.getApp(), applicationInfo.packageName);
                    if (storageStats != null) {
                        long cacheBytes = storageStats.getCacheBytes();
                        long dataBytes = storageStats.getDataBytes();
                        long appBytes = storageStats.getAppBytes();
                        // Example: 1 MB cache, 4 MB data and 20 MB app bytes give a totalSize of
                        // 25 MB and a cacheSize of 1 MB.
                        totalSize = cacheBytes + dataBytes + appBytes;
                        cacheSize = storageStats.getCacheBytes();
                    }
                }
                if (usageStatsMap.get(applicationInfo.packageName) != null) {
                    lastTimeUsed = usageStatsMap.get(applicationInfo.packageName).getLastTimeUsed();
                }
            }
            // isSystemApp is passed as false because system apps never reach this point.
            AppElement appElement = new AppElement(appName != null ? appName : applicationInfo.packageName,
                    applicationInfo.sourceDir, applicationInfo.packageName, totalSize, lastTimeUsed, false, lastTimeUsed);
            appElement.setCacheSize(cacheSize);
            // Every returned app is marked running, since stopped apps were removed above.
            appElement.setRunning(true);
            apps.add(appElement);
        }
        // Rewrites the shared cache, including labels added in this call.
        String json = GsonUtils.toJson(cache);
        PrefsUtil.putString(prefsKey, json);
        return apps;
    }

    /**
     * Asks for the package uid's storage stats on each storage volume in turn. Returns the first
     * non-null result, or null when no volume gives one.
     */
    public static StorageStats queryStorageStats(Application application, String packageName) {
        StorageStatsManager storageStatsManager = (StorageStatsManager) application.getSystemService(
                Context.STORAGE_STATS_SERVICE);
        StorageManager storageManager = (StorageManager) application.getSystemService(Context.STORAGE_SERVICE);
        List<StorageVolume> volumes = storageManager.getStorageVolumes();
        for (StorageVolume volume : volumes) {
            String uuidStr = volume.getUuid();
            // A volume with no UUID string is queried as StorageManager.UUID_DEFAULT, the primary
            // internal storage.
            UUID uuid = uuidStr == null ? StorageManager.UUID_DEFAULT : UUID.fromString(uuidStr);
            int uid = -1;
            try {
                // The uid is looked up again for every volume. If the package can't be found, the
                // uid stays at -1 for this volume's query.
                ApplicationInfo applicationInfo = application.getPackageManager().getApplicationInfo(packageName,
                        PackageManager.GET_META_DATA);
                uid = applicationInfo.uid;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            try {
                StorageStats stats = storageStatsManager.queryStatsForUid(uuid, uid);
                if (stats != null) {
                    return stats;
                }
            } catch (IOException e) {
                // An IOException on one volume is printed, and the loop moves on to the next
                // volume.
                e.printStackTrace();
            }
        }
        return null;

    }

    /**
     * Returns every external MediaStore file whose path ends in .apk. The suffix test is
     * case-sensitive, so .APK files are left out. Returns an empty list when the query gives no
     * cursor.
     */
    public static ArrayList listApkFiles() {
        ArrayList fileElementList = new ArrayList<>();
        Uri uri = null;
        Cursor cursor = null;
        final String[] projection = {
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DATA,
        };
        uri = MediaStore.Files.getContentUri("external");
        cursor = Utils.getApp().getContentResolver().query(uri,
                projection,
                null,
                null,
                null);

        if (cursor == null) {
            return fileElementList;
        }

        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    int dataIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);
                    // As in the other scans, continue moves to the moveToNext() test and skips
                    // just this row.
                    if (dataIndex < 0) continue;
                    String filePath = cursor.getString(dataIndex);

                    // Null paths are skipped before the suffix test.
                    if (filePath != null && filePath.endsWith(".apk")) {
                        FileElement fileElement = toFileElement(new File(filePath));
                        fileElement.setId(cursor.getLong(0));
                        fileElementList.add(fileElement);
                    }
                } while (cursor.moveToNext());
            }
        }
        // The cursor is closed on every non-null path, even when no rows matched.
        cursor.close();
        return fileElementList;
    }

    /**
     * Returns MediaStore files larger than 10 MB, largest first. The size comes from the file on
     * disk through toFileElement, not from the SIZE column.
     */
    public static ArrayList listLargeFiles() {
        String[] projection = new String[]{
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.SIZE
        };

        // Specify the file size criterion
        long fileSizeLimit = 10 * 1024 * 1024; // 10 MB
        // The test is strictly greater: 10 × 1024 × 1024 = 10,485,760 bytes, so a file of exactly
        // that size is excluded.
        String selection = MediaStore.Files.FileColumns.SIZE + " > ?";
        String[] selectionArgs = new String[]{
                String.valueOf(fileSizeLimit)
        };

        // Sorting order: largest files first
        String sortOrder = MediaStore.Files.FileColumns.SIZE + " DESC";

        Uri collection = MediaStore.Files.getContentUri("external");

        Cursor cursor = Utils.getApp().getContentResolver().query(collection, projection, selection, selectionArgs, sortOrder);

        ArrayList fileElementList = new ArrayList<>();
        if (cursor == null) {
            return fileElementList;
        }

        // A fresh cursor sits before the first row, so moveToNext() alone visits every row, and an
        // empty result skips the loop.
        while (cursor.moveToNext()) {
            int dataColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);
            if (dataColumn < 0) continue;
            String filePath = cursor.getString(dataColumn);
            FileElement fileElement = toFileElement(new File(filePath));
            fileElement.setId(cursor.getLong(0));
            fileElementList.add(fileElement);
        }
        cursor.close();
        return fileElementList;
    }

    /**
     * Returns files whose path ends in one of the listed suffixes, optionally limited to one
     * bucket; a null bucket name scans all external files. The suffix tests are case-sensitive.
     */
    public static ArrayList listDocumentFiles(String filterBucketName) {
        final String[] projection = {
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DATA,
        };

        Cursor cursor;
        // The bucket name is passed as a selection argument rather than spliced into the selection
        // text.
        if (filterBucketName != null) {
            String selection = MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME + "=?";
            final String[] selectionArgs = new String[]{filterBucketName};
            cursor = Utils.getApp().getContentResolver().query(MediaStore.Files.getContentUri("external"),
                    projection,
                    selection,
                    selectionArgs,
                    null);
        } else {
            cursor = Utils.getApp().getContentResolver().query(MediaStore.Files.getContentUri("external"),
                    projection,
                    null,
                    null,
                    null);
        }

        ArrayList fileElementList = new ArrayList<>();
        if (cursor == null) {
            return fileElementList;
        }

        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    int dataIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);
                    if (dataIndex < 0) continue;
                    String filePath = cursor.getString(dataIndex);
                    // Null paths are skipped so that endsWith can't throw.
                    if (filePath == null) continue;
                    if (filePath.endsWith(".pdf") ||
                            filePath.endsWith(".doc") ||
                            filePath.endsWith(".zip") ||
                            filePath.endsWith(".docx") ||
                            filePath.endsWith("txt") ||
                            filePath.endsWith(".rtf") ||
                            filePath.endsWith(".odt") ||
                            filePath.endsWith(".html") ||
                            filePath.endsWith(".xml") ||
                            filePath.endsWith(".text/x-asm") ||
                            filePath.endsWith(".def") ||
                            filePath.endsWith(".in") ||
                            filePath.endsWith(".rc") ||
                            filePath.endsWith(".list") ||
                            filePath.endsWith(".log") ||
                            filePath.endsWith(".pl") ||
                            filePath.endsWith(".prop") ||
                            filePath.endsWith(".properties") ||
                            filePath.endsWith(".msg") ||
                            filePath.endsWith(".pages") ||
                            filePath.endsWith(".wpd") ||
                            filePath.endsWith(".wps")) {
                        FileElement fileElement = toFileElement(new File(filePath));
                        fileElement.setId(cursor.getLong(0));
                        fileElementList.add(fileElement);
                    }
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        return fileElementList;
    }

    /**
     * Lists every row of the given uri, optionally limited to one bucket, with no suffix filter.
     * Files of one classifier type also get a duration.
     */
    public static ArrayList listMediaFiles(Uri uri, String filterBucketName) {
        final String[] projection = {
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DATA,
        };
        Cursor cursor;
        if (filterBucketName != null) {
            String selection = MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME + "=?";
            final String[] selectionArgs = new String[]{filterBucketName};
            cursor = Utils.getApp().getContentResolver().query(uri, projection, selection, selectionArgs, null);
        } else {
            cursor = Utils.getApp().getContentResolver().query(uri, projection, null, null, null);
        }
        ArrayList fileElementList = new ArrayList<>();
        if (cursor == null) {
            return fileElementList;
        }

        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    int dataIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);
                    if (dataIndex < 0) continue;
                    String filePath = cursor.getString(dataIndex);
                    // The element is built before the duration read, so it stays in the list even
                    // when that read fails.
                    FileElement fileElement = toFileElement(new File(filePath));

                    // file type 14 gets its duration read from the media metadata
                    if (FileTypeClassifier.getFileType(filePath) == 14) {
                        try {
                            // Any failure in setDataSource or the metadata read is swallowed by
                            // the outer catch, and the duration stays unset.
                            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                            retriever.setDataSource(filePath);
                            String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);

                            try {
                                // The retriever is released before parsing, so it is freed even
                                // when the duration text doesn't parse.
                                retriever.release();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            long videoDuration = 0;
                            // A missing or non-numeric duration leaves 0, because
                            // Long.parseLong(null) also throws NumberFormatException.
                            try {
                                videoDuration = Long.parseLong(time);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            fileElement.setDuration(videoDuration);
                        } catch (Exception e) {

                        }
                    }

                    fileElement.setId(cursor.getLong(0));
                    fileElementList.add(fileElement);

                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        return fileElementList;
    }

    /**
     * Returns images whose names start with "screenshot" in any letter case and whose date is
     * older than three calendar months, newest-added first.
     */
    public static ArrayList listScreenshots() {
        final long now = System.currentTimeMillis();
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        // Calendar subtracts calendar months and clamps the day: from 31 May, the cutoff becomes
        // 28 or 29 February at the same time of day.
        calendar.add(Calendar.MONTH, -3);
        long threeMonthAgo = calendar.getTimeInMillis();

        final String[] projection = {
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DATA,
        };

        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String selection = null;
        String[] selectionArgs = null;
        String sortOrder = MediaStore.Files.FileColumns.DATE_ADDED + " DESC";
        Cursor cursor = Utils.getApp().getContentResolver().query(uri, projection, selection, selectionArgs, sortOrder);
        ArrayList fileElementList = new ArrayList<>();
        if (cursor == null) {
            return fileElementList;
        }
        while (cursor.moveToNext()) {
            // Any failure on a row, such as a null path, skips only that row.
            try {
                int dataIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);
                if (dataIndex < 0) continue;
                final String filePath = cursor.getString(dataIndex);
                FileElement fileElement = toFileElement(new File(filePath));
                fileElement.setId(cursor.getLong(0));
                // The cutoff is computed once at the start, so every row is compared with the same
                // boundary.
                if (fileElement.getDate() < threeMonthAgo) {
                    if (fileElement.getName().toLowerCase().startsWith("screenshot")) {
                        fileElementList.add(fileElement);
                    }
                }
            } catch (Exception e) {
                // ignore
            }
        }
        cursor.close();


        return fileElementList;
    }

    /**
     * Returns distinct bucket names for the uri, and the projection must contain the bucket
     * display name column. The order follows the HashSet, not the query's ascending sort.
     */
    public static ArrayList listBucketNames(Uri uri, String[] projection) {//获取文件夹名称列表
        HashSet set = new HashSet();
        // Any exception, including a failed column read, ends the scan and returns the names
        // gathered so far.
        try {
            Cursor cursor = Utils.getApp().getContentResolver().query(uri, projection,
                    null,
                    null,
                    MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME + " ASC");
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        int bucketNameIndex = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
                        String bucketName = cursor.getString(bucketNameIndex);
                        // Buckets named exactly "0" are left out.
                        if (!TextUtils.equals(bucketName, "0"))
                            set.add(bucketName);
                    } while (cursor.moveToNext());
                }
            }
            cursor.close();
        } catch (Exception e) {
            // ignore
        }
        return new ArrayList(set);
    }

    /**
     * Sums the on-disk lengths of the non-directory paths in the DATA column. The projection must
     * include DATA, or every row is skipped and 0 is returned. Example: rows for files of 1,000
     * and 2,500 bytes plus one directory give 3,500.
     */
    public static long totalFileSize(Uri uri, String[] projection) {//获取文件的总大小
        Cursor cursor = Utils.getApp().getContentResolver().query(uri, projection,
                null,
                null,
                null);
        if (cursor == null) {
            return 0;
        }
        long totalFileSize = 0;
        if (cursor != null && cursor.getCount() > 0)
            if (cursor.moveToFirst()) {
                do {
                    int dataIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);
                    if (dataIndex < 0) continue;
                    String fileName = cursor.getString(dataIndex);
                    File file = new File(fileName);
                    // Directories add nothing, and File.length() gives 0 for a missing file, so
                    // stale rows add nothing either.
                    if (!file.isDirectory())
                        totalFileSize += file.length();

                } while (cursor.moveToNext());
            }
        cursor.close();
        return totalFileSize;
    }


}
