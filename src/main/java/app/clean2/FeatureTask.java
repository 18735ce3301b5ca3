/*
 * Runs one feature's scan on a ThreadUtils background task and posts the result to a LiveData
 * holder. The task type picks what is computed: 0 lists apps, 1 lists folder names, 2 filters
 * large files by file type, 3 lists cleanup candidates, and any other value totals a feature's
 * storage size. doInBackground does the scan with CleanScanner helpers and MediaStore queries,
 * then ThreadUtils hands its return value to onSuccess, which casts it and sets it on the
 * LiveData. The Feature passed in is changed only in the size-total branch.
 */
package app.clean2;

import android.database.Cursor;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import app.clean.CleanScanner;
import app.clean.FileTypeClassifier;
import comparators.ElementComparator;
import util.ResultLiveData;

import c.plus.plan.clean.entity.AppElement;
import c.plus.plan.clean.entity.Feature;
import c.plus.plan.clean.entity.FeatureID;
import c.plus.plan.clean.entity.FileElement;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class FeatureTask extends ThreadUtils.SimpleTask {
    /**
     * Selects the branch in both doInBackground and onSuccess, so the two switches must stay in
     * step: onSuccess casts to the type that doInBackground returns for the same value.
     */
    public final int taskType;
    public final Feature feature;
    public final ResultLiveData liveData;

    public FeatureTask(Feature feature, ResultLiveData liveData, int taskType) {
        this.taskType = taskType;
        this.feature = feature;
        this.liveData = liveData;
    }

    @Override
    public Object doInBackground() {
        switch (this.taskType) {
            case 0:
                // Apps for the app features. If the feature id matches none of the five app ids,
                // this list stays empty and is returned as is.
                ArrayList fileTypeFeatures = new ArrayList<>();
                Feature feature = this.feature;
                // APP combines the results of listApps(true) and listApps(false). Each app feature
                // sorts with its own ElementComparator mode (19 to 23).
                if (feature.getId() == FeatureID.APP) {
                    fileTypeFeatures.addAll(CleanScanner.listApps(true));
                    fileTypeFeatures.addAll(CleanScanner.listApps(false));
                    Collections.sort(fileTypeFeatures, new ElementComparator(19));
                } else {
                    if (feature.getId() == FeatureID.APP_SYSTEM) {
                        fileTypeFeatures.addAll(CleanScanner.listApps(true));
                        Collections.sort(fileTypeFeatures, new ElementComparator(20));
                    } else {
                        if (feature.getId() == FeatureID.APP_INSTALLED) {
                            fileTypeFeatures.addAll(CleanScanner.listApps(false));
                            Collections.sort(fileTypeFeatures, new ElementComparator(21));
                        } else {
                            if (feature.getId() == FeatureID.APP_TOP_SIZE) {
                                ArrayList listApps = CleanScanner.listApps(false);
                                Collections.sort(listApps, new ElementComparator(22));
                                // Sorts first and then keeps at most the first ten. Math.min
                                // guards short lists, e.g. 4 apps gives subList(0, 4). addAll
                                // copies those elements out of the subList view into the result.
                                fileTypeFeatures.addAll(listApps.subList(0, Math.min(10, listApps.size())));
                            } else {
                                if (feature.getId() == FeatureID.APP_NOT_USE) {
                                    // Keeps apps whose last-used time plus 7,776,000,000 ms is
                                    // before now. An app last used 100 days ago passes and one
                                    // used 30 days ago does not; a last-used time of 0 always
                                    // passes.
                                    Iterator it = CleanScanner.listApps(false).iterator();
                                    while (it.hasNext()) {
                                        AppElement appElement = (AppElement) it.next();
                                        // Not used within the last 90 days
                                        if (appElement.getLastUsedAt() + 7776000000L < System.currentTimeMillis()) {
                                            fileTypeFeatures.add(appElement);
                                        }
                                    }
                                    Collections.sort(fileTypeFeatures, new ElementComparator(23));
                                }
                            }
                        }
                    }
                }
                return fileTypeFeatures;
            case 1:
                Feature feature2 = this.feature;
                // Image, Video and Audio each ask listBucketNames for their own MediaStore
                // collection, projecting the id and bucket display name columns.
                if (feature2.getId() == FeatureID.Image) {
                    return CleanScanner.listBucketNames(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id", "bucket_display_name"});
                }
                if (feature2.getId() == FeatureID.Video) {
                    return CleanScanner.listBucketNames(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{"_id", "bucket_display_name"});
                }
                if (feature2.getId() == FeatureID.Audio) {
                    return CleanScanner.listBucketNames(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{"_id", "bucket_display_name"});
                }
                if (feature2.getId() == FeatureID.File) {
                    // File scans the whole external Files table and derives folder names from each
                    // _data path instead of using the bucket column. The requested sort is lost,
                    // because the names go through a HashSet.
                    Cursor query = Utils.getApp().getContentResolver().query(MediaStore.Files.getContentUri("external"), new String[]{"_id", "_data"}, null, null, "bucket_display_name ASC");
                    // A set drops repeated folder names, so each folder appears once, in no fixed
                    // order.
                    HashSet hashSet = new HashSet();
                    if (query != null && query.getCount() > 0 && query.moveToFirst()) {
                        do {
                            int columnIndex = query.getColumnIndex("_data");
                            if (columnIndex >= 0) {
                                String string = query.getString(columnIndex);
                                // Suffix matching is case-sensitive, so a path ending in ".PDF"
                                // does not match.
                                if (string != null && (string.endsWith(".pdf") || string.endsWith(".doc") || string.endsWith(".zip") || string.endsWith(".docx") || string.endsWith("txt") || string.endsWith(".rtf") || string.endsWith(".odt") || string.endsWith(".html") || string.endsWith(".xml") || string.endsWith(".text/x-asm") || string.endsWith(".def") || string.endsWith(".in") || string.endsWith(".rc") || string.endsWith(".list") || string.endsWith(".log") || string.endsWith(".pl") || string.endsWith(".prop") || string.endsWith(".properties") || string.endsWith(".msg") || string.endsWith(".pages") || string.endsWith(".wpd") || string.endsWith(".wps"))) {
                                    // Name of the folder that contains the document
                                    String substring = string.substring(0, string.lastIndexOf("/"));
                                    // Takes the last segment of the parent directory, e.g.
                                    // /storage/emulated/0/Docs/a.pdf gives "Docs". A file directly
                                    // under /storage/emulated/0 gives "0", which the next check
                                    // leaves out.
                                    String substring2 = substring.substring(substring.lastIndexOf("/") + 1);
                                    if (!TextUtils.equals(substring2, "0")) {
                                        hashSet.add(substring2);
                                    }
                                }
                            }
                        } while (query.moveToNext());
                    }
                    // The cursor is closed whether or not it had rows; a null cursor just yields
                    // an empty list.
                    if (query != null) {
                        query.close();
                    }
                    return new ArrayList(hashSet);
                }
                // Ids other than those above and Media return null, and onSuccess still sets that
                // null on the LiveData.
                if (feature2.getId() != FeatureID.Media) {
                    return null;
                }
                // Media appends image, video and audio bucket names in that order with no
                // de-duplication, so a name returned by more than one call is kept each time.
                ArrayList listBucketNames = CleanScanner.listBucketNames(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id", "bucket_display_name"});
                listBucketNames.addAll(CleanScanner.listBucketNames(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{"_id", "bucket_display_name"}));
                listBucketNames.addAll(CleanScanner.listBucketNames(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{"_id", "bucket_display_name"}));
                return listBucketNames;
            case 2:
                // Each branch rescans listLargeFiles and keeps files whose FileTypeClassifier code
                // matches: 0 for APK, 1 for Audio, 14 for Video and 8 for Image. Unknown ids
                // return an empty list, not null.
                ArrayList matchingFiles = new ArrayList<>();
                Feature feature3 = this.feature;
                if (feature3.getId() == FeatureID.APK) {
                    Iterator it2 = CleanScanner.listLargeFiles().iterator();
                    while (it2.hasNext()) {
                        FileElement fileElement = (FileElement) it2.next();
                        if (FileTypeClassifier.getFileType(fileElement.getPath()) == 0) {
                            matchingFiles.add(fileElement);
                        }
                    }
                } else {
                    if (feature3.getId() == FeatureID.Audio) {
                        Iterator it3 = CleanScanner.listLargeFiles().iterator();
                        while (it3.hasNext()) {
                            FileElement fileElement2 = (FileElement) it3.next();
                            if (FileTypeClassifier.getFileType(fileElement2.getPath()) == 1) {
                                matchingFiles.add(fileElement2);
                            }
                        }
                    } else {
                        if (feature3.getId() == FeatureID.Video) {
                            Iterator it4 = CleanScanner.listLargeFiles().iterator();
                            while (it4.hasNext()) {
                                FileElement fileElement3 = (FileElement) it4.next();
                                if (FileTypeClassifier.getFileType(fileElement3.getPath()) == 14) {
                                    matchingFiles.add(fileElement3);
                                }
                            }
                        } else {
                            if (feature3.getId() == FeatureID.Image) {
                                Iterator it5 = CleanScanner.listLargeFiles().iterator();
                                while (it5.hasNext()) {
                                    FileElement fileElement4 = (FileElement) it5.next();
                                    if (FileTypeClassifier.getFileType(fileElement4.getPath()) == 8) {
                                        matchingFiles.add(fileElement4);
                                    }
                                }
                            } else if (feature3.getId() == FeatureID.Others) {
                                Iterator it6 = CleanScanner.listLargeFiles().iterator();
                                while (it6.hasNext()) {
                                    FileElement fileElement5 = (FileElement) it6.next();
                                    // Others is the complement, keeping any code other than 0, 1,
                                    // 14 or 8. Given the same code for the same path, every large
                                    // file therefore lands in exactly one of the five lists.
                                    // getFileType runs up to four times per file here.
                                    if (FileTypeClassifier.getFileType(fileElement5.getPath()) != 0 && FileTypeClassifier.getFileType(fileElement5.getPath()) != 1 && FileTypeClassifier.getFileType(fileElement5.getPath()) != 14 && FileTypeClassifier.getFileType(fileElement5.getPath()) != 8) {
                                        matchingFiles.add(fileElement5);
                                    }
                                }
                            }
                        }
                    }
                }
                return matchingFiles;
            case 3:
                Feature feature4 = this.feature;
                if (feature4.getId() == FeatureID.Old_Screenshot) {
                    // Old_Screenshot and BIG return the scanner's lists unchanged.
                    return CleanScanner.listScreenshots();
                }
                if (feature4.getId() == FeatureID.BIG) {
                    return CleanScanner.listLargeFiles();
                }
                if (feature4.getId() == FeatureID.Download) {
                    // MediaStore.Downloads exists only from API 29, so older devices get an empty
                    // list.
                    return Build.VERSION.SDK_INT >= 29 ? CleanScanner.listMediaFiles(MediaStore.Downloads.EXTERNAL_CONTENT_URI, null) : new ArrayList();
                } else {
                    if (feature4.getId() == FeatureID.Cache) {
                        // Cache scans every external file and keeps paths that look temporary. A
                        // path qualifies if it has a /cache/, /temp/ or /temporary/ folder,
                        // contains ".temp" anywhere, or has a name ending in ".tmp". All checks
                        // use the lower-cased path.
                        Cursor query2 = Utils.getApp().getContentResolver().query(MediaStore.Files.getContentUri("external"), new String[]{"_id", "_data"}, null, null, "bucket_display_name ASC");
                        ArrayList arrayList = new ArrayList();
                        if (query2 != null && query2.getCount() > 0 && query2.moveToFirst()) {
                            do {
                                int columnIndex2 = query2.getColumnIndex("_data");
                                if (columnIndex2 >= 0) {
                                    String string2 = query2.getString(columnIndex2);
                                    File file = new File(string2);
                                    if (file.getAbsolutePath().toLowerCase().contains("/cache/") || file.getName().toLowerCase().endsWith(".tmp") || file.getAbsolutePath().toLowerCase().contains("/temp/") || file.getAbsolutePath().toLowerCase().contains(".temp") || file.getAbsolutePath().toLowerCase().contains("/temporary/")) {
                                        FileElement fe = CleanScanner.toFileElement(file);
                                        // Column 0 is _id from the projection, so each element
                                        // carries its MediaStore row id.
                                        fe.setId(query2.getLong(0));
                                        arrayList.add(fe);
                                    }
                                }
                            } while (query2.moveToNext());
                        }
                        // Thumbnail folders under Pictures and Movies are added by walking the
                        // file system rather than from the query, so these elements get no row id
                        // here. A file found both ways appears twice.
                        arrayList.addAll(CleanScanner.listFilesRecursive(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + "/.thumbnails"));
                        arrayList.addAll(CleanScanner.listFilesRecursive(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getPath() + "/.thumbnails"));
                        // The cursor is closed only after the thumbnail walk. Returning earlier
                        // would leave it open.
                        if (query2 != null) {
                            query2.close();
                        }
                        return arrayList;
                    } else if (feature4.getId() == FeatureID.Log) {
                        Cursor query3 = Utils.getApp().getContentResolver().query(MediaStore.Files.getContentUri("external"), new String[]{"_id", "_data"}, null, null, "bucket_display_name ASC");
                        ArrayList arrayList2 = new ArrayList();
                        if (query3 != null && query3.getCount() > 0 && query3.moveToFirst()) {
                            do {
                                int columnIndex3 = query3.getColumnIndex("_data");
                                if (columnIndex3 >= 0) {
                                    String string3 = query3.getString(columnIndex3);
                                    File file2 = new File(string3);
                                    // Only folders named exactly "log" or "logs" match, besides
                                    // files ending in ".log".
                                    if (file2.getName().toLowerCase().endsWith(".log") || file2.getAbsolutePath().toLowerCase().contains("/logs/") || file2.getAbsolutePath().toLowerCase().contains("/log/")) {
                                        FileElement fe2 = CleanScanner.toFileElement(file2);
                                        // Same id handling as in Cache: the row's _id column is
                                        // stored on the element.
                                        fe2.setId(query3.getLong(0));
                                        arrayList2.add(fe2);
                                    }
                                }
                            } while (query3.moveToNext());
                        }
                        if (query3 != null) {
                            query3.close();
                        }
                        return arrayList2;
                    } else if (feature4.getId() != FeatureID.Video) {
                        return new ArrayList();
                    } else {
                        return CleanScanner.listMediaFiles(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null);
                    }
                }
            default:
                Feature feature5 = this.feature;
                // Running total for the feature. Ids with no branch leave it at 0, and that 0 is
                // still written into the feature.
                long totalSize = 0;
                if (feature5.getId() == FeatureID.Image) {
                    // Image, Video and Audio each delegate to totalFileSize over their MediaStore
                    // collection, reading only the _data path.
                    totalSize = CleanScanner.totalFileSize(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data"});
                } else {
                    if (feature5.getId() == FeatureID.Video) {
                        totalSize = CleanScanner.totalFileSize(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{"_data"});
                    } else {
                        if (feature5.getId() == FeatureID.Audio) {
                            totalSize = CleanScanner.totalFileSize(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{"_data"});
                        } else {
                            if (feature5.getId() == FeatureID.File) {
                                // File uses the same document-suffix filter as the folder listing
                                // but sums File.length. Directories are skipped, and no sort order
                                // is requested because only the sum matters. A path that no longer
                                // exists adds 0, since File.length returns 0 for it.
                                Cursor query4 = Utils.getApp().getContentResolver().query(MediaStore.Files.getContentUri("external"), new String[]{"_id", "_data"}, null, null, null);
                                if (query4 != null) {
                                    if (query4.getCount() > 0 && query4.moveToFirst()) {
                                        do {
                                            int columnIndex4 = query4.getColumnIndex("_data");
                                            if (columnIndex4 >= 0) {
                                                String string4 = query4.getString(columnIndex4);
                                                File file3 = new File(string4);
                                                if (!file3.isDirectory() && string4 != null && (string4.endsWith(".pdf") || string4.endsWith(".doc") || string4.endsWith(".zip") || string4.endsWith(".docx") || string4.endsWith("txt") || string4.endsWith(".rtf") || string4.endsWith(".odt") || string4.endsWith(".html") || string4.endsWith(".xml") || string4.endsWith(".text/x-asm") || string4.endsWith(".def") || string4.endsWith(".in") || string4.endsWith(".rc") || string4.endsWith(".list") || string4.endsWith(".log") || string4.endsWith(".pl") || string4.endsWith(".prop") || string4.endsWith(".properties") || string4.endsWith(".msg") || string4.endsWith(".pages") || string4.endsWith(".wpd") || string4.endsWith(".wps"))) {
                                                    totalSize += file3.length();
                                                }
                                            }
                                        } while (query4.moveToNext());
                                    }
                                    query4.close();
                                }
                            } else {
                                if (feature5.getId() == FeatureID.APP) {
                                    // APP sums getSize over both app lists, matching the combined
                                    // list the app branch shows for APP.
                                    ArrayList<AppElement> listApps2 = CleanScanner.listApps(false);
                                    ArrayList<AppElement> listApps3 = CleanScanner.listApps(true);
                                    Iterator<AppElement> it7 = listApps2.iterator();
                                    while (it7.hasNext()) {
                                        totalSize += it7.next().getSize();
                                    }
                                    Iterator<AppElement> it8 = listApps3.iterator();
                                    while (it8.hasNext()) {
                                        totalSize += it8.next().getSize();
                                    }
                                }
                            }
                        }
                    }
                }
                // The task's own Feature is updated in place and returned, so any holder of that
                // same object sees the new size.
                feature5.setSize(totalSize);
                return feature5;
        }
    }

    @Override // ThreadUtils.SimpleTask
    public void onSuccess(Object result) {
        // The list casts are unchecked and only note the expected element type. Every branch sets
        // the result on the LiveData as is, including a null from the folder branch.
        switch (this.taskType) {
            case 0:
                List<AppElement> list = (List) result;
                this.liveData.setValue(list);
                return;
            case 1:
                List<Object> list2 = (List) result;
                this.liveData.setValue(list2);
                return;
            case 2:
                List<FileElement> list3 = (List) result;
                this.liveData.setValue(list3);
                return;
            case 3:
                List<FileElement> list4 = (List) result;
                this.liveData.setValue(list4);
                return;
            default:
                Feature feature = (Feature) result;
                this.liveData.setValue(feature);
                return;
        }
    }
}
