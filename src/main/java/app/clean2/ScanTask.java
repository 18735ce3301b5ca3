/*
 * Runs one of several app and storage scans on a background thread, chosen by an integer task
 * type, and posts the result to a ResultLiveData. The constructor fixes the type. doInBackground
 * builds a result whose class depends on that type: a summary, a list, a map, a Feature, a Long or
 * a Boolean. onSuccess casts the result back with a matching switch before setting it, so the two
 * switches must stay aligned. The fallback branch downloads a key and signed entries instead of
 * scanning.
 */
package app.clean2;

import android.app.Application;
import android.content.SharedPreferences;
import android.provider.MediaStore;

import app.clean.CleanScanner;
import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.AppElement;
import c.plus.plan.clean.entity.Feature;
import c.plus.plan.clean.entity.FeatureID;
import c.plus.plan.clean.entity.FileElement;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ThreadUtils;

import prefs.PrefsUtil;
import util.ResultLiveData;
import feature.CacheFeatureConfig;
import app.virus.GpgKeyVerifier;
import app.virus.SignatureEntry;
import model.AppCacheSummary;
import comparators.ElementComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ScanTask extends ThreadUtils.SimpleTask {
  /**
   * Selects both the branch in doInBackground and the matching cast in onSuccess; any value
   * outside 0 to 6, including negatives, falls to the download branch.
   */
  public final int taskType;
  /**
   * Receives the single result once the task succeeds.
   */
  public final ResultLiveData liveData;

  public ScanTask(ResultLiveData resultLiveData, int taskType) {
    this.taskType = taskType;
    this.liveData = resultLiveData;
  }

  @Override
  public Object doInBackground() {
    // Shared byte accumulator; each branch starts from zero because only one branch runs per call.
    long total = 0;
    switch (this.taskType) {
      case 0:
        {
          ArrayList<AppElement> sysApps = CleanScanner.listApps(true);
          ArrayList<AppElement> userApps = CleanScanner.listApps(false);
          AppCacheSummary instance = new AppCacheSummary();
          Iterator<AppElement> it = sysApps.iterator();
          while (it.hasNext()) {
            total += it.next().getSize();
          }
          Iterator<AppElement> it2 = userApps.iterator();
          while (it2.hasNext()) {
            total += it2.next().getSize();
          }
          // The total covers system and user apps, while only user apps feed the unused and top
          // lists below.
          instance.totalSize = total;
          instance.userAppCount = userApps.size();
          instance.systemAppCount = sysApps.size();
          ArrayList arrayList = new ArrayList();
          Iterator<AppElement> it3 = userApps.iterator();
          while (it3.hasNext()) {
            AppElement next = it3.next();
            // not used for 90 days
            if (next.getLastUsedAt() + 7776000000L < System.currentTimeMillis()) {
              arrayList.add(next);
            }
          }
          Collections.sort(arrayList, new ElementComparator(24));
          instance.unusedApps = arrayList;
          ArrayList arrayList2 = new ArrayList();
          // Sorts userApps itself in place before taking a prefix; with 15 apps the first 10 after
          // sorting are kept, with 4 apps all 4 are kept.
          Collections.sort(userApps, new ElementComparator(25));
          if (userApps.size() > 10) {
            // addAll copies the references out of the subList view into a new list, so topApps is
            // not a view backed by userApps.
            arrayList2.addAll(userApps.subList(0, 10));
          } else {
            arrayList2.addAll(userApps);
          }
          instance.topApps = arrayList2;
          return instance;
        }
      case 1:
        {
          ArrayList<AppElement> userApps = new ArrayList<>();
          Iterator<AppElement> it = CleanScanner.listInstalledAppElements().iterator();
          while (it.hasNext()) {
            AppElement element = it.next();
            // Each returned app starts out selected; the running app's own package is left out of
            // the list.
            element.setSelect(true);
            if (!element.getPackageName().equals(Utils.getApp().getPackageName())) {
              userApps.add(element);
            }
          }
          Collections.sort(userApps, new ElementComparator(26));
          return userApps;
        }
      case 2:
        {
          int i = 0;
          Iterator<FileElement> it2 = CleanScanner.findJunkFiles().iterator();
          while (it2.hasNext()) {
            total += it2.next().getSize();
            // The count tallies files here and, below, each other app whose cache is added; 3 junk
            // files plus 4 other apps gives a count of 7, even when some of those caches are zero.
            i++;
          }
          // app caches count only if the last deep clean is more than 10 minutes ago
          if (PrefsUtil.getLong("deep.clean.app.cache.at") + 600000L < System.currentTimeMillis()
              && CacheFeatureConfig.isEnabled()
              && CacheFeatureConfig.isAvailable(Utils.getApp())) {
            Iterator<AppElement> it3 = CleanScanner.listApps(false).iterator();
            while (it3.hasNext()) {
              AppElement next = it3.next();
              if (!Utils.getApp().getPackageName().equals(next.getPackageName())) {
                total += next.getCacheSize();
                i++;
              }
            }
          }
          // The map holds size boxed as a Long and count boxed as an Integer.
          HashMap<String, Object> temp = new HashMap<>();
          temp.put("size", total);
          temp.put("count", i);
          return temp;
        }
      case 3:
        {
          // Count and size are filled in from the large-file scan after construction.
          Feature feature = new Feature(FeatureID.BIG, R.drawable.ic_main_media,
              Utils.getApp().getString(R.string.main_feature_big_file), 0);
          Iterator<FileElement> it4 = CleanScanner.listLargeFiles().iterator();
          int total2 = 0;
          while (it4.hasNext()) {
            total += it4.next().getSize();
            total2++;
          }
          feature.setCount(total2);
          feature.setSize(total);
          return feature;
        }
      case 4:
        {
          Feature feature2 = new Feature(FeatureID.Media, R.drawable.ic_main_media,
              Utils.getApp().getString(R.string.main_feature_media), 0);
          Feature feature3 = new Feature(FeatureID.Image, R.drawable.ic_main_feature_image,
              Utils.getApp().getString(R.string.main_feature_image), 0);
          Feature feature4 = new Feature(FeatureID.Audio, R.drawable.ic_main_feature_audio,
              Utils.getApp().getString(R.string.main_feature_audio), 0);
          Feature feature5 = new Feature(FeatureID.Video, R.drawable.ic_main_feature_video,
              Utils.getApp().getString(R.string.main_feature_video), 0);
          // Three separate MediaStore queries, one per external content collection, each passing
          // null as the second argument.
          ArrayList<FileElement> feature3Files = CleanScanner.listMediaFiles(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
          ArrayList<FileElement> feature4Files = CleanScanner.listMediaFiles(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null);
          ArrayList<FileElement> feature5Files = CleanScanner.listMediaFiles(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null);
          long imageSize = 0;
          Iterator<FileElement> it5 = feature3Files.iterator();
          int total2 = 0;
          while (it5.hasNext()) {
            imageSize += it5.next().getSize();
            total2++;
          }
          feature3.setSize(imageSize);
          feature3.setCount(total2);
          long total3 = 0;
          Iterator<FileElement> it6 = feature4Files.iterator();
          int total4 = 0;
          while (it6.hasNext()) {
            total3 += it6.next().getSize();
            total4++;
          }
          feature4.setSize(total3);
          feature4.setCount(total4);
          Iterator<FileElement> it7 = feature5Files.iterator();
          int total5 = 0;
          while (it7.hasNext()) {
            // Video sums into total, which is still zero here because this branch has not used it
            // before.
            total += it7.next().getSize();
            total5++;
          }
          feature5.setSize(total);
          feature5.setCount(total5);
          // The Media entry is the sum of the three; images of 100 bytes in 2 files, audio of 50
          // in 1 and video of 200 in 3 give Media 350 bytes in 6 files.
          feature2.setSize(feature3.getSize() + feature4.getSize() + feature5.getSize());
          feature2.setCount(feature3.getCount() + feature4.getCount() + feature5.getCount());
          // List order is Media, Image, Audio, Video.
          ArrayList<Feature> result = new ArrayList<Feature>();
          result.add(feature2);
          result.add(feature3);
          result.add(feature4);
          result.add(feature5);
          return result;
        }
      case 5:
        {
          ArrayList<AppElement> apps = new ArrayList<>();
          Iterator<AppElement> it8 = CleanScanner.listApps(false).iterator();
          while (it8.hasNext()) {
            AppElement next2 = it8.next();
            // Only apps with a positive cache are kept; unlike task 6, the running app is not
            // filtered out here.
            if (next2.getCacheSize() > 0) {
              apps.add(next2);
            }
          }
          Collections.sort(apps, new ElementComparator(27));
          return apps;
        }
      case 6:
        {
          Iterator<AppElement> it9 = CleanScanner.listApps(false).iterator();
          while (it9.hasNext()) {
            AppElement element2 = it9.next();
            if (!Utils.getApp().getPackageName().equals(element2.getPackageName())) {
              total += element2.getCacheSize();
            }
          }
          // Returned as a boxed Long, matching the cast in onSuccess.
          return total;
        }
      default:
        {
          // Fetches the signing key and every entry with its signature file;
          // succeeds if the key and at least one complete entry arrived.
          SharedPreferences prefs = GpgKeyVerifier.prefs;
          Application app = Utils.getApp();
          // Initialization runs before directory and entries are read below.
          GpgKeyVerifier.initialize(app);
          String server = app.getSharedPreferences("com.mobikeeper.global",
              android.content.Context.MODE_PRIVATE).getString("DATABASE_SERVER",
              "https://static.scanner-host.example/super/clean/scanner/");
          String keyUrl = server + "gpg.key";
          String keyPath = GpgKeyVerifier.directory + "/gpg.key";
          String server2 = app.getSharedPreferences("com.mobikeeper.global",
              android.content.Context.MODE_PRIVATE).getString("DATABASE_SERVER",
              "https://static.scanner-host.example/super/clean/scanner/");
          // The key's download result is kept but does not stop the entry loop; every entry is
          // tried either way.
          boolean keyBool = GpgKeyVerifier.download(keyUrl, keyPath);
          boolean anyEntry = false;
          SignatureEntry en;
          for (SignatureEntry en2 : GpgKeyVerifier.entries) {
            en = en2;
            String url = en.baseUrl + en.fileName;
            String signUrl = en.baseUrl + en.fileName + ".sig";
            String path = GpgKeyVerifier.directory + "/" + en.fileName;
            String signPath = GpgKeyVerifier.directory + "/" + en.fileName + ".sig";
            // Both the file and its .sig are fetched for every entry, even after an earlier entry
            // has succeeded.
            boolean bool = GpgKeyVerifier.download(url, path);
            boolean signBool = GpgKeyVerifier.download(signUrl, signPath);
            if(bool && signBool) {
              anyEntry = true;
            }
          }
          // Key downloaded, entry A missing its .sig and entry B complete gives true; with no
          // entries at all, the result is false.
          return anyEntry && keyBool;
        }

    }
  }

  @Override
  public void onSuccess(Object obj) {
    switch (this.taskType) {
      case 0:
        this.liveData.setValue((AppCacheSummary)obj);
        break;
      case 1:
        this.liveData.setValue((List)obj);
        break;
      case 2:
        this.liveData.setValue((HashMap)obj);
        break;
      case 3:
        this.liveData.setValue((Feature)obj);
        break;
      case 4:
        this.liveData.setValue((List)obj);
        break;
      case 5:
        this.liveData.setValue((List)obj);
        break;
      case 6:
        this.liveData.setValue((Long)obj);
        break;
      default:
        this.liveData.setValue((Boolean)obj);
        break;
    }
  }
}
