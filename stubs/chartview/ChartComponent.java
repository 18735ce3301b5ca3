// Stands in for MPAndroidChart's ComponentBase (the chart's description and legend).
package chartview;

/**
 * A part of a chart drawn beside its data; a is false to turn it off.
 */
public class ChartComponent {

    public boolean a = true;
}
