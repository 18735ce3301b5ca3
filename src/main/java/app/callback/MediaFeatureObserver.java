/*
 * Observer for MediaActivity with two modes chosen by type. Mode 0 receives the full list of media
 * features. It hides the loading overlay, shows the total size and count from the Media entry, and
 * draws a pie chart whose slices are the video, audio and image shares in whole percent. To do so
 * it fills a data set field by field, derives its value ranges by hand, aggregates them into the
 * chart data, applies formatting and colors, then sets the data on the PieChart and redraws. Any
 * other type receives a single Feature and appends it to the adapter's list when it has preview
 * files.
 */
package app.callback;

import android.graphics.Color;
import android.text.format.Formatter;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.Feature;
import c.plus.plan.clean.entity.FeatureID;
import c.plus.plan.clean.ui.activity.MediaActivity;
import loading.LoadingLayoutBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.blankj.utilcode.util.CollectionUtils;

public final class MediaFeatureObserver implements Observer {

    public final int type;
    public final MediaActivity activity;

    public MediaFeatureObserver(MediaActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        MediaActivity mediaActivity = this.activity;
        switch (this.type) {
            case 0:
                // Mode 0 expects the emitted value to be a List of Feature.
                List<Feature> list = (List) obj;
                ((FrameLayout) ((LoadingLayoutBinding) mediaActivity.binding.f).root).setVisibility(8);
                ArrayList arrayList = new ArrayList();
                // The Media feature carries the total size; the other types become slices in whole percent of it
                long totalSize = 0;
                for (Feature feature : list) {
                    // Entries of size 0 or less are skipped entirely, so they neither set the
                    // total nor add a slice.
                    if (feature.getSize() > 0) {
                        // The Media entry fills the size and count text views and becomes the
                        // divisor for the percentages.
                        if (feature.getId() == FeatureID.Media) {
                            ((TextView) mediaActivity.binding.i).setText(Formatter.formatFileSize(mediaActivity, feature.getSize()));
                            totalSize = feature.getSize();
                            ((TextView) mediaActivity.binding.h).setText(String.valueOf(feature.getCount()));
                        } else {
                            if (feature.getId() == FeatureID.Video) {
                                // Long arithmetic truncates before the float conversion: 350 of
                                // 1000 bytes gives 35.0, and 999 of 1000 gives 99.0. The division
                                // needs the Media entry earlier in the list, because until then
                                // totalSize is 0 and a long division by zero throws
                                // ArithmeticException.
                                float size = feature.getSize() * 100L / totalSize;
                                String string = mediaActivity.getResources().getString(R.string.main_feature_video);
                                // Each slice carries its localized label and the Feature itself as
                                // its extra data.
                                arrayList.add(new PieEntry(size, string, feature));
                            } else if (feature.getId() == FeatureID.Audio) {
                                float size2 = feature.getSize() * 100L / totalSize;
                                String string2 = mediaActivity.getResources().getString(R.string.main_feature_audio);
                                arrayList.add(new PieEntry(size2, string2, feature));
                            } else if (feature.getId() == FeatureID.Image) {
                                float size3 = feature.getSize() * 100L / totalSize;
                                String string3 = mediaActivity.getResources().getString(R.string.main_feature_image);
                                arrayList.add(new PieEntry(size3, string3, feature));
                            }
                        }
                    }
                }
                // Every field of pieDataSet is assigned here in sequence. Several are written
                // again further down, and only the last write to each one takes effect; for
                // example, a is replaced by three resource colors and j ends false.
                w4.d pieDataSet = new w4.d();
                pieDataSet.a = null;
                pieDataSet.b = null;
                pieDataSet.c = "DataSet";
                pieDataSet.d = v4.m_2.LEFT;
                pieDataSet.e = true;
                pieDataSet.g = v4.f_2.DEFAULT;
                pieDataSet.h = Float.NaN;
                pieDataSet.i = Float.NaN;
                pieDataSet.j = true;
                pieDataSet.k = new c5.b_2(0);
                pieDataSet.l = 17.0f;
                pieDataSet.m = true;
                pieDataSet.a = new ArrayList();
                ArrayList valueColors = pieDataSet.b = new ArrayList();
                pieDataSet.a.add(Integer.valueOf(Color.rgb(140, 234, 255)));
                valueColors.add(Integer.valueOf(-16777216));
                pieDataSet.c = null;
                // o and q start at -Float.MAX_VALUE, and p and r at Float.MAX_VALUE, so any real
                // value replaces them in the scan; with no slices they keep these extremes.
                pieDataSet.o = -3.4028235E38f;
                pieDataSet.p = Float.MAX_VALUE;
                pieDataSet.q = -3.4028235E38f;
                pieDataSet.r = Float.MAX_VALUE;
                pieDataSet.n = arrayList;
                if (!arrayList.isEmpty()) {
                    pieDataSet.o = -3.4028235E38f;
                    pieDataSet.p = Float.MAX_VALUE;
                    pieDataSet.q = -3.4028235E38f;
                    pieDataSet.r = Float.MAX_VALUE;
                    // Range of the slice values
                    for (Object item : arrayList) {
                        Entry entry = (PieEntry) item;
                        if (entry == null) {
                            continue;
                        }
                        float value = entry.b;
                        if (value < pieDataSet.p) {
                            pieDataSet.p = value;
                        }
                        if (value > pieDataSet.o) {
                            pieDataSet.o = value;
                        }
                    }
                }
                pieDataSet.s = 0.0f;
                pieDataSet.t = 18.0f;
                // u and v receive the same w4.c_2.INSIDE_SLICE value.
                pieDataSet.v = pieDataSet.u = w4.c_2.INSIDE_SLICE;
                pieDataSet.w = -16777216;
                pieDataSet.x = 1.0f;
                pieDataSet.y = 75.0f;
                pieDataSet.z = 0.3f;
                pieDataSet.A = 0.4f;
                pieDataSet.B = true;
                pieDataSet.j = false;
                // s and t are both set twice; the results of the c5.e.a calls replace the 0.0f and
                // 18.0f written above.
                pieDataSet.s = c5.e.a(3.0f);
                Object obj2 = c5.b_2.d_3;
                // extraOffsets is the same c5.b_2 instance stored in k above, so writing its b and
                // c changes the set's own object.
                c5.b_2 extraOffsets = pieDataSet.k;
                extraOffsets.b = 0.0f;
                extraOffsets.c = 0.0f;
                pieDataSet.t = c5.e.a(5.0f);
                // Three colors read from resources replace the single-color list a.
                ArrayList arrayList2 = new ArrayList();
                arrayList2.add(Integer.valueOf(mediaActivity.getResources().getColor(R.color.blue_500)));
                arrayList2.add(Integer.valueOf(mediaActivity.getResources().getColor(R.color.green_200)));
                arrayList2.add(Integer.valueOf(mediaActivity.getResources().getColor(R.color.black_10)));
                pieDataSet.a = arrayList2;
                w4.d pieDataSet2 = pieDataSet;
                // The data is built from a one-element array, so arrayList3 and pieData.i hold
                // only this set.
                w4.d[] pieDataSetArr = {pieDataSet2};
                w4.a_2 pieData = new w4.b_2();
                // All eight range fields of pieData begin at the float extremes before
                // aggregation.
                pieData.a = -3.4028235E38f;
                pieData.b = Float.MAX_VALUE;
                pieData.c = -3.4028235E38f;
                pieData.d = Float.MAX_VALUE;
                pieData.e = -3.4028235E38f;
                pieData.f = Float.MAX_VALUE;
                pieData.g = -3.4028235E38f;
                pieData.h = Float.MAX_VALUE;
                ArrayList arrayList3 = new ArrayList();
                arrayList3.add(pieDataSetArr[0]);
                pieData.i = arrayList3;
                pieData.a = -3.4028235E38f;
                pieData.b = Float.MAX_VALUE;
                pieData.c = -3.4028235E38f;
                pieData.d = Float.MAX_VALUE;
                // a and b take the largest o and smallest p over all sets, c and d do the same for
                // q and r, and e/f or g/h collect o and p according to each set's d side. With one
                // LEFT set this gives a = o, b = p, e = o and f = p.
                Iterator it = arrayList3.iterator();
                while (it.hasNext()) {
                    w4.d pieDataSet3 = (w4.d) it.next();
                    float currentMax = pieData.a;
                    float setMax = pieDataSet3.o;
                    if (currentMax < setMax) {
                        pieData.a = setMax;
                    }
                    float currentMin = pieData.b;
                    float setMin = pieDataSet3.p;
                    if (currentMin > setMin) {
                        pieData.b = setMin;
                    }
                    float currentMax2 = pieData.c;
                    float setMax2 = pieDataSet3.q;
                    if (currentMax2 < setMax2) {
                        pieData.c = setMax2;
                    }
                    float currentMin2 = pieData.d;
                    float setMin2 = pieDataSet3.r;
                    if (currentMin2 > setMin2) {
                        pieData.d = setMin2;
                    }
                    if (pieDataSet3.d == v4.m_2.LEFT) {
                        if (pieData.e < setMax) {
                            pieData.e = setMax;
                        }
                        if (pieData.f > setMin) {
                            pieData.f = setMin;
                        }
                    } else {
                        if (pieData.g < setMax) {
                            pieData.g = setMax;
                        }
                        if (pieData.h > setMin) {
                            pieData.h = setMin;
                        }
                    }
                }
                // e through h are reset and recomputed per side: the first LEFT set seeds e and f,
                // then every LEFT set widens them.
                pieData.e = -3.4028235E38f;
                pieData.f = Float.MAX_VALUE;
                pieData.g = -3.4028235E38f;
                pieData.h = Float.MAX_VALUE;
                Iterator it2 = arrayList3.iterator();
                while (true) {
                    if (it2.hasNext()) {
                        w4.d pieDataSet4 = (w4.d) it2.next();
                        if (pieDataSet4.d == v4.m_2.LEFT) {
                            // The search reuses the pieDataSet variable; since the only set has d
                            // LEFT, the variable is reassigned to that same set.
                            pieDataSet = pieDataSet4;
                            break;
                        }
                    } else {
                        pieDataSet = null;
                        break;
                    }
                }
                if (pieDataSet != null) {
                    pieData.e = pieDataSet.o;
                    pieData.f = pieDataSet.p;
                    Iterator it3 = arrayList3.iterator();
                    while (it3.hasNext()) {
                        w4.d pieDataSet5 = (w4.d) it3.next();
                        if (pieDataSet5.d == v4.m_2.LEFT) {
                            float setMin = pieDataSet5.p;
                            if (setMin < pieData.f) {
                                pieData.f = setMin;
                            }
                            float setMax = pieDataSet5.o;
                            if (setMax > pieData.e) {
                                pieData.e = setMax;
                            }
                        }
                    }
                }
                // No set has d RIGHT here, so pieDataSet2 becomes null and g and h keep their
                // reset extremes.
                Iterator it4 = arrayList3.iterator();
                while (true) {
                    if (it4.hasNext()) {
                        w4.d pieDataSet6 = (w4.d) it4.next();
                        if (pieDataSet6.d == v4.m_2.RIGHT) {
                            pieDataSet2 = pieDataSet6;
                            break;
                        }
                    } else {
                        pieDataSet2 = null;
                        break;
                    }
                }
                if (pieDataSet2 != null) {
                    pieData.g = pieDataSet2.o;
                    pieData.h = pieDataSet2.p;
                    Iterator it5 = arrayList3.iterator();
                    while (it5.hasNext()) {
                        w4.d pieDataSet7 = (w4.d) it5.next();
                        if (pieDataSet7.d == v4.m_2.RIGHT) {
                            float setMin = pieDataSet7.p;
                            if (setMin < pieData.h) {
                                pieData.h = setMin;
                            }
                            float setMax = pieDataSet7.o;
                            if (setMax > pieData.g) {
                                pieData.g = setMax;
                            }
                        }
                    }
                }
                // The pattern gives one decimal place with grouping, e.g. 1234.5 as 1,234.5 in an
                // English locale. It is stored in the formatter's b field, and the formatter is
                // then placed in field f of every set.
                x4.a_2 decimalValueFormatter = new x4.a_2();
                decimalValueFormatter.b = new DecimalFormat("###,###,##0.0");
                Iterator it6 = pieData.i.iterator();
                while (it6.hasNext()) {
                    ((w4.d) it6.next()).f = decimalValueFormatter;
                }
                // Each set's l is replaced by the result of c5.e.a(11.0f), overriding the 17.0f
                // assigned earlier.
                Iterator it7 = pieData.i.iterator();
                while (it7.hasNext()) {
                    w4.d pieDataSet8 = (w4.d) it7.next();
                    pieDataSet8.l = c5.e.a(11.0f);
                }
                // The list in field b is cleared and refilled with opaque white, replacing its
                // initial single entry.
                int argb = Color.argb(255, 255, 255, 255);
                Iterator it8 = pieData.i.iterator();
                while (it8.hasNext()) {
                    w4.d pieDataSet9 = (w4.d) it8.next();
                    ArrayList arrayList4 = pieDataSet9.b;
                    arrayList4.clear();
                    arrayList4.add(Integer.valueOf(argb));
                }
                // j, already false, is set false again on each set.
                Iterator it9 = pieData.i.iterator();
                while (it9.hasNext()) {
                    w4.d pieDataSet10 = (w4.d) it9.next();
                    pieDataSet10.j = false;
                }
                ((PieChart) mediaActivity.binding.c).setData(pieData);
                PieChart pieChart = (PieChart) mediaActivity.binding.c;
                pieChart.D = null;
                pieChart.setLastHighlighted(null);
                pieChart.invalidate();
                ((PieChart) mediaActivity.binding.c).invalidate();
                return;
            default:
                // Modes other than 0 expect a single Feature per change.
                Feature feature2 = (Feature) obj;
                int unsetValue = MediaActivity.UNSET_VALUE;
                // A feature is appended only when its preview path list is not empty.
                if (!CollectionUtils.isEmpty(feature2.getPreviewFilePathList())) {
                    // The adapter's features list is created on the first append and then reused
                    // by reference.
                    List<Feature> items = mediaActivity.adapter.features;
                    if (items == null) {
                        items = new ArrayList<>();
                        mediaActivity.adapter.features = items;
                    }
                    items.add(feature2);
                    // Only the new last row is announced; for example, after the third append,
                    // position 2 is inserted.
                    mediaActivity.adapter.notifyItemInserted(items.size() - 1);
                    return;
                }
                return;
        }
    }
}
