/*
 * Runs the security scanner end to end: opening it, tapping Next to download its database from the
 * local server, then scanning installed apps and shared storage and acting on what it finds. setUp
 * stores consent, registers the media provider, points the server settings at Servers and empties
 * GpgKeyVerifier.entries. Files holding the EICAR text are found: a found file is deleted in
 * place, while a found app is handed to the system uninstaller. With nothing found the scanner
 * finishes into the result screen, and a failed download finishes it with a toast.
 */
package c.plus.plan.clean;

import static c.plus.plan.clean.Host.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.virus.GpgKeyVerifier;
import c.plus.plan.clean.ui.activity.ResultActivity;
import c.plus.plan.clean.ui.activity.ScannerActivity;
import com.didi.drouter.router.h_2;
import prefs.PrefsUtil;

/**
 * Job 12: the security scanner. Next downloads its database from the stand-in on this machine
 * (Servers); the stand-in's signatures don't check out, so scans find files by the built-in
 * signatures. A download from an address that doesn't answer closes the scanner.
 */
@RunWith(RobolectricTestRunner.class)
public class ScannerTest {

    /** The well-known antivirus test file, which the scanner's built-in signatures name. */
    private static final String EICAR = "X5O!P%@AP[4\\PZX54(P^)7CC)7}$" + "EICAR-STANDARD-ANTIVIRUS-TEST-FILE!$H+H*";

    private Host host;
    private Servers servers;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        // Registers the media provider and grants all-files access; the instance itself is not
        // needed.
        new SharedStorage();
        // Stores consent up front instead of tapping through the privacy page.
        PrefsUtil.putBoolean("agree.policy", true);
        servers = new Servers(host.app);
        // A static collection, emptied here so one test's entries do not reach the next.
        GpgKeyVerifier.entries.clear();
    }

    @After
    public void stopServers() {
        servers.close();
    }

    /** Opens the scanner as the home screen does; it shows its introduction (the rules not yet read). */
    private ScannerActivity open() {
        h_2.c("/activity/scanner").d(null, null);
        // After settling, the top activity must be the scanner, or the cast throws.
        host.settle();
        return (ScannerActivity) host.top();
    }

    private static File write(File file, String text) throws IOException {
        // Creates missing folders first; US_ASCII writes one byte per character, so the file holds
        // exactly the given text.
        file.getParentFile().mkdirs();
        return Files.write(file.toPath(), text.getBytes(StandardCharsets.US_ASCII)).toFile();
    }

    /** Next, as a user taps it: the database download, then the scan of apps and shared storage. */
    private static void scan(ScannerActivity scanner) throws InterruptedException {
        scanner.findViewById(R.id.ll_next).performClick();
        // The success animation becoming visible marks the end of the scan, so results are read
        // only after it.
        await(() -> scanner.binding.successAnimation.getVisibility() == View.VISIBLE);
    }

    @Test
    public void failedDatabaseDownloadClosesScannerWithMessage() {
        // The database server is a local folder: the download fails at once, no network is reached.
        host.app.getSharedPreferences("com.mobikeeper.global", Context.MODE_PRIVATE).edit()
                .putString("DATABASE_SERVER", "file:///nonexistent/").commit();
        ScannerActivity scanner = open();
        scanner.findViewById(R.id.ll_next).performClick();
        host.settle();
        // Tapping Next records that the rules were shown, even though the download then fails.
        assertTrue(PrefsUtil.getBoolean("scan.rule.show", false));
        assertTrue(scanner.isFinishing());
        // The scanner is gone from the host's task list, not only finishing.
        assertFalse(host.task.stream().anyMatch(c -> c.get() == scanner));
        assertEquals(host.app.getString(R.string.scanner_database_download_fail),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void rulesButtonShowsRulesUntilAcknowledged() {
        ScannerActivity scanner = open();
        scanner.findViewById(R.id.iv_rule).performClick();
        host.settle();
        // The rules dialog is a fragment under the tag TextDialog, found through the support
        // fragment manager.
        DialogFragment rules = (DialogFragment) scanner.getSupportFragmentManager().findFragmentByTag("TextDialog");
        assertEquals(scanner.getString(R.string.scan_rule),
                ((TextView) rules.getDialog().findViewById(R.id.tv_content)).getText().toString());
        rules.getDialog().findViewById(R.id.right_btn).performClick();
        host.settle();
        // The right button dismisses the dialog, which removes the fragment.
        assertNull(scanner.getSupportFragmentManager().findFragmentByTag("TextDialog"));
    }

    @Test
    public void scanFindsSignedFileAndDeletesIt() throws Exception {
        File bad = write(new File(Environment.getExternalStorageDirectory(), "Download/test.com"), EICAR);
        File good = write(new File(Environment.getExternalStorageDirectory(), "Download/notes.txt"), "notes");
        ScannerActivity scanner = open();
        scan(scanner);
        // The downloaded signature file is saved in the verifier's directory.
        assertTrue(new File(GpgKeyVerifier.directory, "main.hdb.sig").isFile());
        // Only the file holding the test text is listed; notes.txt is not.
        assertEquals(1, scanner.files.size());
        assertEquals(bad.getPath(), scanner.files.get(0).getPath());
        // Found files start ticked, so one is selected.
        assertEquals("1", ((TextView) scanner.findViewById(R.id.tv_select_count)).getText().toString());
        scanner.findViewById(R.id.iv_delete).performClick();
        // Deletion runs asynchronously, so the test waits until the file is gone.
        await(() -> !bad.exists());
        assertFalse(bad.exists());
        assertTrue(good.exists());
    }

    @Test
    public void untickedFileIsKeptAndStaysListed() throws Exception {
        File bad = write(new File(Environment.getExternalStorageDirectory(), "Download/test.com"), EICAR);
        ScannerActivity scanner = open();
        scan(scanner);
        // The found file unticked on its row: nothing is selected.
        FilesTest.boxes(scanner).get(1).performClick();
        assertEquals("0", ((TextView) scanner.findViewById(R.id.tv_select_count)).getText().toString());
        // Keeps the list object itself: the delete step replaces it, so a new reference marks that
        // the step has finished.
        ArrayList<?> before = scanner.files;
        scanner.findViewById(R.id.iv_delete).performClick();
        await(() -> scanner.files != before);
        host.settle();
        assertTrue(bad.exists());
        assertEquals(1, scanner.files.size());
        // With nothing deleted the scanner stays open instead of moving on to the result screen.
        assertEquals(ScannerActivity.class, host.top().getClass());
    }

    @Test
    public void cleanDeviceScanEndsOnResultScreen() throws Exception {
        ScannerActivity scanner = open();
        scan(scanner);
        // Nothing found: the done view shows, and 1.5 s later the result screen opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        host.settle();
        assertTrue(scanner.files.isEmpty());
        assertTrue(scanner.isFinishing());
        assertEquals(ResultActivity.class, host.top().getClass());
    }

    @Test
    public void scanOffersFlaggedAppForUninstall() throws Exception {
        // The fake package's apk holds the test text, so scanning it flags the app.
        File apk = write(new File(host.app.getDir("app", Context.MODE_PRIVATE), "base.apk"), EICAR);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.bad";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.sourceDir = apk.getPath();
        // Registers the package so the scanner finds it among the installed apps.
        shadowOf(host.app.getPackageManager()).installPackage(info);
        shadowOf(host.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ScannerActivity scanner = open();
        scan(scanner);
        assertEquals(1, scanner.files.size());
        assertTrue(scanner.files.get(0).isApp());
        assertEquals(info.packageName, scanner.files.get(0).getPackageName());

        // For an app entry, delete starts the system uninstaller instead of deleting the apk.
        scanner.findViewById(R.id.iv_delete).performClick();
        await(() -> shadowOf(host.app).peekNextStartedActivity() != null);
        Intent uninstall = shadowOf(host.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:" + info.packageName, uninstall.getDataString());
    }
}
