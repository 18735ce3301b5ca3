// Stands in for MPAndroidChart's OnChartValueSelectedListener.
package chartevents;

/**
 * Receives the chart's value selections. The stand-in chart takes no touches, so it calls none.
 */
public interface ChartSelectionListener {
}
