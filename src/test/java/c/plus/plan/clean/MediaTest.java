/*
 * Writes four media files and one document to shared storage, then opens the media screen by its
 * route and the storage screen from the home ring. The test checks their texts, pie slices and
 * sizes per type. The expected figures follow from the file sizes set in files and from the Host's
 * storage stats.
 */
package c.plus.plan.clean;

import static org.junit.Assert.assertEquals;

import android.text.format.Formatter;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;

import java.util.Map;
import java.util.TreeMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import c.plus.plan.clean.entity.Feature;
import c.plus.plan.clean.ui.activity.MediaActivity;
import c.plus.plan.clean.ui.activity.StorageActivity;

/**
 * Job 9: the media screen sums the indexed images, videos and music and cuts the pie into their
 * shares; the storage screen, opened from the home ring, shows used space and the size per type.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {
    private final Host host = new Host();
    private final SharedStorage storage = new SharedStorage();

    @Before
    public void files() throws Exception {
        prefs.PrefsUtil.putBoolean("agree.policy", true);
        // Images of 3 + 1 MB, video of 4 MB and music of 2 MB make 4 media files and 10 MB; the 1
        // MB PDF is not media.
        storage.file("DCIM/Camera/a.jpg", 3 << 20);
        storage.file("DCIM/Camera/b.jpg", 1 << 20);
        storage.file("Movies/clip.mp4", 4 << 20);
        storage.file("Music/song.mp3", 2 << 20);
        storage.file("Documents/report.pdf", 1 << 20);
    }

    @Test
    public void mediaScreenCountsTheMediaAndSlicesThePie() {
        com.didi.drouter.router.h_2.c("/activity/media").d(null, null);
        host.settle();
        MediaActivity screen = (MediaActivity) host.top();
        assertEquals("4", ((TextView) screen.findViewById(R.id.tv_count)).getText().toString());
        assertEquals(Formatter.formatFileSize(screen, 10 << 20),
                ((TextView) screen.findViewById(R.id.tv_size)).getText().toString());
        // A TreeMap keeps the slices in label order, so the compared string does not depend on the
        // chart's order.
        Map<String, Float> slices = new TreeMap<>();
        for (Object entry : ((PieChart) screen.findViewById(R.id.chart)).data.i.get(0).n) {
            slices.put(((PieEntry) entry).label, ((PieEntry) entry).b);
        }
        // Shares of the 10 MB: audio at 2 MB is 20%, and images at 4 MB and video at 4 MB are 40%
        // each.
        assertEquals("{" + screen.getString(R.string.main_feature_audio) + "=20.0, "
                + screen.getString(R.string.main_feature_image) + "=40.0, "
                + screen.getString(R.string.main_feature_video) + "=40.0}", slices.toString());
    }

    @Test
    public void storageRingOpensTheSizesPerType() {
        host.launch().findViewById(R.id.ll_used).performClick();
        host.settle();
        StorageActivity screen = (StorageActivity) host.top();
        // 48 GB is the Host's 64 GB total less its 16 GB free.
        assertEquals(Formatter.formatFileSize(screen, 48L << 30),
                ((TextView) screen.findViewById(R.id.tv_used)).getText().toString());
        StringBuilder sizes = new StringBuilder();
        for (Object feature : screen.adapter.features) {
            // Shifting right by 20 turns bytes into whole MB, dropping any remainder.
            sizes.append(((Feature) feature).getId()).append('=').append(((Feature) feature).getSize() >> 20).append(' ');
        }
        // Image is the two JPEGs at 3 + 1 MB, File is the 1 MB PDF, and APP is 0.
        assertEquals("APP=0 Video=4 Image=4 File=1 Audio=2 ", sizes.toString());
    }
}
