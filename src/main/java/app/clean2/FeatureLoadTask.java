/*
 * Runs one of five background jobs chosen by taskType. For types 0 to 3 it posts the result into a
 * ResultLiveData when the job finishes. Types 0, 2 and 3 fill a Feature's total size, item count
 * and preview paths from a scan, and type 1 returns the file list for a feature and folder. Type 4
 * gathers files under a set of roots and loads signed hash databases into GpgKeyVerifier's static
 * tables once. It then hashes the gathered files into HashDatabase's static maps, matches 12-digit
 * prefixes and reports through runnables posted to the UI thread. Because each constructor fixes
 * taskType, the caller picks the job by the constructor it uses.
 */
package app.clean2;

import android.app.Application;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;

import androidx.emoji2.text.y_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.clean.CleanScanner;
import app.misc.CompositeHandler;
import app.photo.SimilarFinder;
import similarmodel.PhotoGroup;
import similarmodel.PhotoItem;
import hasher.ImageHasher;
import app.progress.ScanProgressRunnable;
import util.ResultLiveData;
import model.ClearSummary;
import app.virus.FileHasher;
import app.virus.GpgKeyVerifier;
import app.virus.HashDatabase;
import app.virus.SignatureEntry;

import c.plus.plan.clean.entity.Feature;
import c.plus.plan.clean.entity.FeatureID;
import c.plus.plan.clean.entity.FileElement;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.LogUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.zip.GZIPInputStream;

public final class FeatureLoadTask
extends ThreadUtils.SimpleTask {
    /**
     * Selects the branch in both doInBackground and onSuccess. The four-argument constructor
     * passes any value, the folder constructor sets 1 and the HashSet constructor sets 4; every
     * value other than 0 to 3 runs the hash scan.
     */
    public final int taskType;
    /**
     * Holds a ViewModel, a folder String or a MutableLiveData owner, depending on the constructor;
     * only type 1 reads it, and it casts it to String.
     */
    public final Object context;
    /**
     * A Feature for types 0 to 3, cast without a check; for type 4 a HashSet of root Files to
     * scan.
     */
    public final Object input;
    /**
     * For types 0 to 3, onSuccess casts this to ResultLiveData; for type 4 it holds a
     * ClearSummary.
     */
    public final Object callback;

    /**
     * Used for the feature-summary jobs 0, 2 and 3; taskType must match one of those for onSuccess
     * to publish a Feature.
     */
    public FeatureLoadTask(ViewModel viewModel, Feature feature, ResultLiveData result, int taskType) {
        this.taskType = taskType;
        this.context = viewModel;
        this.input = feature;
        this.callback = result;
    }

    private final void discard(Object object) {
    }

    /**
     * Runs on an IO thread and returns the value later handed to onSuccess: a Feature for 0, 2 and
     * 3, a list or null for 1, and null for the scan, which reports through the UI thread instead.
     * InterruptedException can come from the 200 ms pause in type 3.
     */
    @Override
    public final Object doInBackground() throws InterruptedException {
        Object context = this.context;
        Object input = this.input;
        switch (this.taskType) {
            // Summary job that also covers APK files. The same Feature object is changed in place
            // and returned, so any holder of it sees the new totals.
            case 0: {
                Feature feature = (Feature) input;
                if (feature.getId() == FeatureID.Old_Screenshot) {
                    ArrayList<String> previews = new ArrayList<>();
                    ArrayList elements = CleanScanner.listScreenshots();
                    long totalSize = 0L;
                    // Sizes add into a long, while previews stop at the first 10 paths; for
                    // example, 25 screenshots give count 25, the summed size of all 25, and 10
                    // preview paths.
                    for (FileElement element : (ArrayList<FileElement>) elements) {
                        totalSize += element.getSize();
                        if (previews.size() < 10) {
                            previews.add(element.getPath());
                        }
                    }
                    // Screenshots are written even when the list is empty, which resets the
                    // Feature to size 0, count 0 and no previews.
                    feature.setSize(totalSize);
                    feature.setCount(elements.size());
                    feature.setPreviewFilePathList(previews);
                } else if (feature.getId() == FeatureID.Video) {
                    ArrayList elements = CleanScanner.listMediaFiles(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null);
                    // Video, large-file and APK totals are written only when the list is not empty;
                    // otherwise the Feature keeps its earlier values.
                    if (CollectionUtils.isNotEmpty(elements)) {
                        ArrayList<String> previews = new ArrayList<>();
                        long totalSize = 0L;
                        for (FileElement element : (ArrayList<FileElement>) elements) {
                            totalSize += element.getSize();
                            if (previews.size() < 10) {
                                previews.add(element.getPath());
                            }
                        }
                        feature.setSize(totalSize);
                        feature.setCount(elements.size());
                        feature.setPreviewFilePathList(previews);
                    }
                } else if (feature.getId() == FeatureID.BIG) {
                    ArrayList elements = CleanScanner.listLargeFiles();
                    if (CollectionUtils.isNotEmpty(elements)) {
                        ArrayList<String> previews = new ArrayList<>();
                        long totalSize = 0L;
                        for (FileElement element : (ArrayList<FileElement>) elements) {
                            totalSize += element.getSize();
                            if (previews.size() < 10) {
                                previews.add(element.getPath());
                            }
                        }
                        feature.setSize(totalSize);
                        feature.setCount(elements.size());
                        feature.setPreviewFilePathList(previews);
                    }
                } else if (feature.getId() == FeatureID.Similar) {
                    // Every image is hashed first, and the grouping works on those hashes; this is
                    // the slowest branch because it reads all photos.
                    ArrayList images = ImageHasher.hashAll(Utils.getApp());
                    ArrayList groups = SimilarFinder.findSimilar(Utils.getApp(), images, null);
                    ArrayList<String> previews = new ArrayList<>();
                    long totalSize = 0L;
                    int count = 0;
                    for (PhotoGroup group : (ArrayList<PhotoGroup>) groups) {
                        // Only the first item of each group becomes a preview, but every item
                        // counts toward size and count; groups of 3 and 2 photos give 2 previews
                        // and a count of 5.
                        for (int index = 0; index < group.items.size(); index++) {
                            if (index == 0) {
                                previews.add(((PhotoItem) group.items.get(index)).path);
                            }
                            totalSize += ((PhotoItem) group.items.get(index)).size;
                            count++;
                        }
                    }
                    // These are written even when no groups are found, so the Feature falls back
                    // to size 0, count 0 and no previews.
                    feature.setSize(totalSize);
                    feature.setCount(count);
                    feature.setPreviewFilePathList(previews);
                } else if (feature.getId() == FeatureID.APK) {
                    ArrayList elements = CleanScanner.listApkFiles();
                    if (CollectionUtils.isNotEmpty(elements)) {
                        ArrayList<String> previews = new ArrayList<>();
                        long totalSize = 0L;
                        for (FileElement element : (ArrayList<FileElement>) elements) {
                            totalSize += element.getSize();
                            if (previews.size() < 10) {
                                previews.add(element.getPath());
                            }
                        }
                        feature.setSize(totalSize);
                        feature.setCount(elements.size());
                        feature.setPreviewFilePathList(previews);
                    }
                }
                // A FeatureID with no branch here comes back unchanged.
                return feature;
            }
            // Folder listing for one feature. The folder is used only by the Image, Video, Audio,
            // File and Media branches, and any other FeatureID yields null.
            case 1: {
                FeatureID id = ((Feature) input).getId();
                String folder = (String) context;
                // File and Media both use the document listing with the same folder.
                return id == FeatureID.Image ? CleanScanner.listMediaFiles(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, folder)
                        : id == FeatureID.Video ? CleanScanner.listMediaFiles(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, folder)
                        : id == FeatureID.Audio ? CleanScanner.listMediaFiles(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, folder)
                        : id == FeatureID.File ? CleanScanner.listDocumentFiles(folder)
                        : id == FeatureID.Old_Screenshot ? CleanScanner.listScreenshots()
                        : id == FeatureID.BIG ? CleanScanner.listLargeFiles()
                        : id == FeatureID.Junk ? CleanScanner.findJunkFiles()
                        : id == FeatureID.Media ? CleanScanner.listDocumentFiles(folder)
                        : id == FeatureID.APK ? CleanScanner.listApkFiles() : null;
            }
            // Same summary as type 0 except that APK features get no branch and are returned
            // unchanged.
            case 2: {
                Feature feature = (Feature) input;
                if (feature.getId() == FeatureID.Old_Screenshot) {
                    ArrayList<String> previews = new ArrayList<>();
                    ArrayList elements = CleanScanner.listScreenshots();
                    long totalSize = 0L;
                    for (FileElement element : (ArrayList<FileElement>) elements) {
                        totalSize += element.getSize();
                        if (previews.size() < 10) {
                            previews.add(element.getPath());
                        }
                    }
                    feature.setSize(totalSize);
                    feature.setCount(elements.size());
                    feature.setPreviewFilePathList(previews);
                } else if (feature.getId() == FeatureID.Video) {
                    ArrayList elements = CleanScanner.listMediaFiles(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null);
                    if (CollectionUtils.isNotEmpty(elements)) {
                        ArrayList<String> previews = new ArrayList<>();
                        long totalSize = 0L;
                        for (FileElement element : (ArrayList<FileElement>) elements) {
                            totalSize += element.getSize();
                            if (previews.size() < 10) {
                                previews.add(element.getPath());
                            }
                        }
                        feature.setSize(totalSize);
                        feature.setCount(elements.size());
                        feature.setPreviewFilePathList(previews);
                    }
                } else if (feature.getId() == FeatureID.BIG) {
                    ArrayList elements = CleanScanner.listLargeFiles();
                    if (CollectionUtils.isNotEmpty(elements)) {
                        ArrayList<String> previews = new ArrayList<>();
                        long totalSize = 0L;
                        for (FileElement element : (ArrayList<FileElement>) elements) {
                            totalSize += element.getSize();
                            if (previews.size() < 10) {
                                previews.add(element.getPath());
                            }
                        }
                        feature.setSize(totalSize);
                        feature.setCount(elements.size());
                        feature.setPreviewFilePathList(previews);
                    }
                } else if (feature.getId() == FeatureID.Similar) {
                    ArrayList images = ImageHasher.hashAll(Utils.getApp());
                    ArrayList groups = SimilarFinder.findSimilar(Utils.getApp(), images, null);
                    ArrayList<String> previews = new ArrayList<>();
                    long totalSize = 0L;
                    int count = 0;
                    for (PhotoGroup group : (ArrayList<PhotoGroup>) groups) {
                        for (int index = 0; index < group.items.size(); index++) {
                            if (index == 0) {
                                previews.add(((PhotoItem) group.items.get(index)).path);
                            }
                            totalSize += ((PhotoItem) group.items.get(index)).size;
                            count++;
                        }
                    }
                    feature.setSize(totalSize);
                    feature.setCount(count);
                    feature.setPreviewFilePathList(previews);
                }
                return feature;
            }
            // Same as type 2 except for the pause after the large-file summary.
            case 3: {
                Feature feature = (Feature) input;
                if (feature.getId() == FeatureID.Old_Screenshot) {
                    ArrayList<String> previews = new ArrayList<>();
                    ArrayList elements = CleanScanner.listScreenshots();
                    long totalSize = 0L;
                    for (FileElement element : (ArrayList<FileElement>) elements) {
                        totalSize += element.getSize();
                        if (previews.size() < 10) {
                            previews.add(element.getPath());
                        }
                    }
                    feature.setSize(totalSize);
                    feature.setCount(elements.size());
                    feature.setPreviewFilePathList(previews);
                } else if (feature.getId() == FeatureID.Video) {
                    ArrayList elements = CleanScanner.listMediaFiles(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null);
                    if (CollectionUtils.isNotEmpty(elements)) {
                        ArrayList<String> previews = new ArrayList<>();
                        long totalSize = 0L;
                        for (FileElement element : (ArrayList<FileElement>) elements) {
                            totalSize += element.getSize();
                            if (previews.size() < 10) {
                                previews.add(element.getPath());
                            }
                        }
                        feature.setSize(totalSize);
                        feature.setCount(elements.size());
                        feature.setPreviewFilePathList(previews);
                    }
                } else if (feature.getId() == FeatureID.BIG) {
                    ArrayList elements = CleanScanner.listLargeFiles();
                    if (CollectionUtils.isNotEmpty(elements)) {
                        ArrayList<String> previews = new ArrayList<>();
                        long totalSize = 0L;
                        for (FileElement element : (ArrayList<FileElement>) elements) {
                            totalSize += element.getSize();
                            if (previews.size() < 10) {
                                previews.add(element.getPath());
                            }
                        }
                        feature.setSize(totalSize);
                        feature.setCount(elements.size());
                        feature.setPreviewFilePathList(previews);
                    }
                    // Sleeps 200 ms after the large-file totals are set, whether or not any files
                    // were found.
                    Thread.sleep(200L);
                } else if (feature.getId() == FeatureID.Similar) {
                    ArrayList images = ImageHasher.hashAll(Utils.getApp());
                    ArrayList groups = SimilarFinder.findSimilar(Utils.getApp(), images, null);
                    ArrayList<String> previews = new ArrayList<>();
                    long totalSize = 0L;
                    int count = 0;
                    for (PhotoGroup group : (ArrayList<PhotoGroup>) groups) {
                        for (int index = 0; index < group.items.size(); index++) {
                            if (index == 0) {
                                previews.add(((PhotoItem) group.items.get(index)).path);
                            }
                            totalSize += ((PhotoItem) group.items.get(index)).size;
                            count++;
                        }
                    }
                    feature.setSize(totalSize);
                    feature.setCount(count);
                    feature.setPreviewFilePathList(previews);
                }
                return feature;
            }
            // Virus-style scan; type 4 and any taskType outside 0 to 3 end here. The input must be
            // a HashSet of Files or the cast fails.
            default: {
                CompositeHandler compositeHandler = new CompositeHandler(this, 26);
                // The start time covers collection, database loading and hashing, and feeds the
                // total seconds reported at the end.
                long startTime = SystemClock.elapsedRealtime();
                // Collects matches from all three digest tables, and the set drops a file reported
                // more than once.
                AbstractCollection found = new HashSet<>();
                // A sorted concurrent set removes duplicate files when roots overlap and allows
                // removal while it is being iterated below.
                ConcurrentSkipListSet<File> files = new ConcurrentSkipListSet<>();
                for (File root : (HashSet<File>) input) {
                    files.addAll(FileHasher.collectFiles(root));
                }
                // These digest maps are static in HashDatabase, so they are emptied before use and
                // again after matching to avoid mixing results from an earlier scan.
                HashMap md5Hashes = HashDatabase.md5Hashes;
                md5Hashes.clear();
                HashMap sha1Hashes = HashDatabase.sha1Hashes;
                sha1Hashes.clear();
                HashMap sha256Hashes = HashDatabase.sha256Hashes;
                sha256Hashes.clear();
                LogUtils.log(LogUtils.D, "Scanner", "file count: " + files.size());
                // Taken before hashing, because the loop removes each file from the set; the final
                // report uses this count.
                int fileCount = files.size();
                Application application = Utils.getApp();
                ConcurrentLinkedQueue entries = GpgKeyVerifier.entries;
                // Load the signed hash databases once
                if (!GpgKeyVerifier.isReady() && !GpgKeyVerifier.loading) {
                    // Marking not ready and loading before the tables are cleared makes other
                    // tasks wait instead of matching against half-filled tables.
                    GpgKeyVerifier.ready = false;
                    GpgKeyVerifier.loading = true;
                    GpgKeyVerifier.initialize(application);
                    HashMap hdbEntries = GpgKeyVerifier.hdbEntries;
                    hdbEntries.clear();
                    HashMap hsbLongEntries = GpgKeyVerifier.hsbLongEntries;
                    hsbLongEntries.clear();
                    HashMap hsbShortEntries = GpgKeyVerifier.hsbShortEntries;
                    hsbShortEntries.clear();
                    // Garbage collection is requested after clearing and after each database
                    // because the tables can hold many entries.
                    System.gc();
                    // The key file lives in the same directory as the databases and is shared by
                    // every entry.
                    File keyFile = new File(GpgKeyVerifier.directory + "/gpg.key");
                    // The signing key comes from shared preferences with a built-in default, and
                    // the verifier is built once and reused for every database.
                    y_2 verifier = new y_2(application.getSharedPreferences("com.mobikeeper.global", 0)
                            .getString("SIGNING_KEY", "BADFCABDDBF5B694"));
                    for (SignatureEntry signatureEntry : (ConcurrentLinkedQueue<SignatureEntry>) entries) {
                        File databaseFile = new File(GpgKeyVerifier.directory + "/" + signatureEntry.fileName);
                        String fileName = signatureEntry.fileName;
                        File signatureFile = new File(androidx.privacysandbox.ads.adservices.java.internal.a_2.p(new StringBuilder()
                                .append(GpgKeyVerifier.directory).append("/"), fileName, ".sig"));
                        // A database is read only if the key, the database and its signature file
                        // all exist; otherwise it is skipped without a log line.
                        if (keyFile.exists() && databaseFile.exists() && signatureFile.exists()) {
                            try {
                                // Only when this check returns true is the file parsed; on false a
                                // warning is logged and the tables stay without that file's
                                // entries.
                                if (verifier.d(databaseFile, signatureFile, keyFile)) {
                                    Log.d("Hypatia", "Successfully validated database");
                                    BufferedReader bufferedReader;
                                    // The .gz suffix chooses gzip decompression; all other files
                                    // are read as plain text.
                                    if (databaseFile.getName().endsWith(".gz")) {
                                        bufferedReader = new BufferedReader(new InputStreamReader(new GZIPInputStream(new FileInputStream(databaseFile))));
                                    } else {
                                        bufferedReader = new BufferedReader(new FileReader(databaseFile));
                                    }
                                    // The file name decides the table: a name containing .hdb is
                                    // tested first, so a name containing both suffixes is read as
                                    // .hdb, and a name with neither is opened but not parsed.
                                    if (fileName.contains(".hdb")) {
                                        String line;
                                        while ((line = bufferedReader.readLine()) != null) {
                                            if (line.length() > 0) {
                                                // Each line is colon-separated: field 0 is the hex
                                                // digest, whose first 12 characters become the key,
                                                // and field 2 is the signature name. The name is
                                                // interned so repeated names share one String.
                                                String[] parts = line.split(":");
                                                if (parts[0].length() > 0) {
                                                    hdbEntries.put(parts[0].substring(0, 12), parts[2].intern());
                                                }
                                            }
                                        }
                                    } else if (fileName.contains(".hsb")) {
                                        String line;
                                        while ((line = bufferedReader.readLine()) != null) {
                                            if (line.length() > 0) {
                                                String[] parts = line.split(":");
                                                // In .hsb files, a 40-character first field goes to
                                                // the long table and any other non-empty one to the
                                                // short table.
                                                if (parts[0].length() == 40) {
                                                    // A 40-character digest matches the SHA-1 length, so
                                                    // these keys are later compared with SHA-1 prefixes.
                                                    hsbLongEntries.put(parts[0].substring(0, 12), parts[2].intern());
                                                    continue;
                                                }
                                                if (parts[0].length() > 0) {
                                                    // Other digests are compared with SHA-256 prefixes
                                                    // later.
                                                    hsbShortEntries.put(parts[0].substring(0, 12), parts[2].intern());
                                                }
                                            }
                                        }
                                    }
                                    bufferedReader.close();
                                } else {
                                    Log.w("Hypatia", "Failed to validate database");
                                }
                            } catch (Exception exception) {
                                // Any read or parse error is printed and the loop moves on to the
                                // next database.
                                exception.printStackTrace();
                            }
                        }
                        System.gc();
                    }
                    // Built-in test entries are added after the files are parsed, so they replace
                    // a file entry with the same 12-character key.
                    hdbEntries.put("44d88612fea8", "Eicar-Test-Signature");
                    hdbEntries.put("6ce6f415d847", "Eicar-Test-Signature zip");
                    hdbEntries.put("e4968ef99266", "Eicar-Test-Signature zip2");
                    hdbEntries.put("77c52beb7a58", "Dress App Test");
                    hdbEntries.put("c62fa5ae3ad0", "Weather App Test");
                    hdbEntries.put("2c4d4e6339fe", "File Test");
                    hsbShortEntries.put("6a0b4866f143", "Hypatia-Test-Signature");
                    System.gc();
                    // The flags are set only after every entry and the built-ins are in, which
                    // releases tasks waiting in the loop below.
                    GpgKeyVerifier.ready = true;
                    GpgKeyVerifier.loading = false;
                }
                File directory = GpgKeyVerifier.directory;
                // The wait happens only if the database directory exists, is not empty and has
                // entries listed; with no databases the task goes straight to the ready check and
                // may report failure.
                if (directory != null && directory.listFiles().length > 0 && GpgKeyVerifier.entries.size() > 0) {
                    // Wait up to about 90 seconds for another loader to finish
                    int waited = 0;
                    while (!GpgKeyVerifier.isReady() && waited <= 90) {
                        try {
                            Thread.sleep(1000L);
                            // The counter rises only after a full one-second sleep, so an
                            // interrupted sleep does not count toward the limit. Progress is
                            // logged at 15, 30 and so on up to 90 seconds.
                            waited++;
                            if (waited % 15 == 0) {
                                LogUtils.log(LogUtils.D, "Scanner", "loading database .... ");
                            }
                        } catch (InterruptedException interruptedException) {
                            interruptedException.printStackTrace();
                        }
                    }
                }
                // Hashing happens only if loading has finished; otherwise the task posts an empty
                // progress update and returns.
                if (GpgKeyVerifier.isReady()) {
                    int hdbCount = GpgKeyVerifier.hdbEntries.size();
                    // The logged count is the sum of all three tables.
                    int entryCount = GpgKeyVerifier.hsbLongEntries.size() + hdbCount;
                    LogUtils.log(LogUtils.D, "Scanner", "loading database count: " + (GpgKeyVerifier.hsbShortEntries.size() + entryCount));
                    LogUtils.log(LogUtils.D, "Scanner", "hash files");
                    long hashStartTime = SystemClock.elapsedRealtime();
                    int total = files.size();
                    int hashed = 0;
                    long totalBytes = 0L;
                    // Files are removed during iteration, which the concurrent set allows, so the
                    // set shrinks as hashing goes on.
                    for (File file : files) {
                        totalBytes = file.length() + totalBytes;
                        files.remove(file);
                        // A progress update with the current file, the total and the number
                        // already hashed is posted before each file is read.
                        ThreadUtils.runOnUiThread(new ScanProgressRunnable(compositeHandler, file, total, hashed));
                        // Hash with MD5, SHA-1 and SHA-256 and keep the first 12 hex digits of each
                        try {
                            InputStream stream = new FileInputStream(file);
                            byte[] buffer = new byte[4096];
                            MessageDigest md5 = MessageDigest.getInstance("MD5");
                            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
                            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
                            while (true) {
                                // One 4096-byte buffer feeds all three digests, so each file is
                                // read only once.
                                int read = stream.read(buffer);
                                if (read > 0) {
                                    md5.update(buffer, 0, read);
                                    sha1.update(buffer, 0, read);
                                    sha256.update(buffer, 0, read);
                                }
                                if (read == -1) {
                                    stream.close();
                                    // Zero-padding to the full digest length keeps leading zero
                                    // digits, so the 12-character prefix lines up with the
                                    // database keys. A digest beginning with byte 0x0a gives "0a…"
                                    // and not "a…".
                                    String md5Hex = String.format("%032x", new BigInteger(1, md5.digest()));
                                    md5Hashes.put(file, md5Hex.substring(0, 12));
                                    String sha1Hex = String.format("%040x", new BigInteger(1, sha1.digest()));
                                    sha1Hashes.put(file, sha1Hex.substring(0, 12));
                                    String sha256Hex = String.format("%064x", new BigInteger(1, sha256.digest()));
                                    sha256Hashes.put(file, sha256Hex.substring(0, 12));
                                    break;
                                }
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                        hashed++;
                    }
                    files.clear();
                    LogUtils.log(LogUtils.D, "Scanner", "hash files end");
                    // Each digest is matched only against its own table: MD5 with .hdb entries,
                    // SHA-1 with 40-character .hsb entries, and SHA-256 with the other .hsb
                    // entries.
                    found.addAll(HashDatabase.findMatches(md5Hashes, GpgKeyVerifier.hdbEntries));
                    found.addAll(HashDatabase.findMatches(sha1Hashes, GpgKeyVerifier.hsbLongEntries));
                    found.addAll(HashDatabase.findMatches(sha256Hashes, GpgKeyVerifier.hsbShortEntries));
                    md5Hashes.clear();
                    sha1Hashes.clear();
                    sha256Hashes.clear();
                    // Adds this scan's file count to a running total kept in FileHasher.
                    FileHasher.hashCount.getAndAdd(hashed);
                    System.gc();
                    long totalSeconds = (SystemClock.elapsedRealtime() - startTime) / 1000L;
                    long hashSeconds = (SystemClock.elapsedRealtime() - hashStartTime) / 1000L;
                    // Throughput in megabytes per second, using 1,000,000 bytes per megabyte. For
                    // example, 300,000,000 bytes in 10 seconds gives 30. Hashing that takes under
                    // one second gives 0 and avoids dividing by zero.
                    long megabytesPerSecond = hashSeconds != 0L ? totalBytes / 1000L / 1000L / hashSeconds : 0L;
                    LogUtils.log(LogUtils.D, "Scanner", totalSeconds, megabytesPerSecond);
                    // The final report carries the matched files, the file count taken before
                    // hashing and the total seconds.
                    ThreadUtils.runOnUiThread(new ProgressRunnable(compositeHandler, found, fileCount, totalSeconds, 2));
                } else {
                    LogUtils.log(LogUtils.D, "Scanner", "fail");
                    // A null file with zero counts signals that the databases were not ready.
                    ThreadUtils.runOnUiThread(new ScanProgressRunnable(compositeHandler, null, 0, 0));
                }
                // The scan posts its own results from here, so null goes to onSuccess, which
                // ignores it for this type.
                return null;
            }
        }
    }

    /**
     * Runs on the main thread after doInBackground. Types 0, 2 and 3 publish the filled Feature,
     * and type 1 publishes the list, which can be null for an unhandled FeatureID.
     */
    @Override
    public final void onSuccess(Object object) {
        switch (this.taskType) {
            case 0: {
                Feature feature = (Feature) object;
                ((ResultLiveData) this.callback).setValue(feature);
                return;
            }
            case 1: {
                List list = (List) object;
                ((ResultLiveData) this.callback).setValue(list);
                return;
            }
            case 2: {
                Feature feature = (Feature) object;
                ((ResultLiveData) this.callback).setValue(feature);
                return;
            }
            case 3: {
                Feature feature = (Feature) object;
                ((ResultLiveData) this.callback).setValue(feature);
                return;
            }
            // The scan type publishes nothing here because it already posted its outcome from
            // doInBackground.
            default:
                return;
        }
    }

    /**
     * Builds the hash-scan job, type 4. The owner ends up in context, which the scan branch never
     * reads.
     */
    public FeatureLoadTask(HashSet hashSet, ClearSummary clearSummary, MutableLiveData owner) {
        this.taskType = 4;
        this.input = hashSet;
        this.callback = clearSummary;
        this.context = owner;
    }

    /**
     * Builds the folder-listing job, type 1, with the folder in context, which is where that
     * branch reads it.
     */
    public FeatureLoadTask(Feature feature, String src, ResultLiveData result) {
        this.taskType = 1;
        this.input = feature;
        this.context = src;
        this.callback = result;
    }
}
