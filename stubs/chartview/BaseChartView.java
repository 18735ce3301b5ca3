// Stands in for MPAndroidChart's Chart: the view base of every chart.
package chartview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import chartanim.PhaseAnimator;
import chartevents.ChartSelectionListener;
import com.github.mikephil.charting.data.Entry;

/**
 * A chart view: holds its data, highlights and parts, and redraws on every animation frame.
 */
public abstract class BaseChartView extends View {

    public final PhaseAnimator animator = new PhaseAnimator(animation -> postInvalidate());

    public w4.a_2 data;

    /**
     * Highlighted entries, null when none.
     */
    public Entry[] D;

    public final ChartComponent description = new ChartComponent();
    public final ChartComponent legend = new ChartComponent();

    public boolean drawMarkers = true;
    public ChartSelectionListener selectionListener;

    public BaseChartView(Context context) {
        super(context);
    }

    public BaseChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(w4.a_2 data) {
        // Only stores the data and redraws, whereas MPAndroidChart's Chart.setData also calls
        // notifyDataSetChanged to recompute axes and offsets.
        this.data = data;
        invalidate();
    }

    public void setLastHighlighted(Entry[] highlighted) {
        D = highlighted;
    }

    public ChartComponent getDescription() {
        return description;
    }

    public ChartComponent getLegend() {
        return legend;
    }

    public void setDrawMarkers(boolean drawMarkers) {
        this.drawMarkers = drawMarkers;
    }

    public void setOnChartValueSelectedListener(ChartSelectionListener listener) {
        selectionListener = listener;
    }
}
