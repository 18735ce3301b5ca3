// Stands in for MPAndroidChart's PieDataSet under its short name.
package w4;

import java.util.ArrayList;
import java.util.List;

/**
 * The slices of a pie (n) and how they are drawn. The pie chart colours slice i with
 * a[i % a.size()]; the other fields are the set's settings as the library lays them out.
 */
public class d {

    /** Slice colours. */
    public List<Integer> a;
    /** Value text colours. */
    public ArrayList<Integer> b;
    /** Label. */
    public String c;
    public v4.m_2 d;
    /** Highlight enabled. */
    public boolean e;
    public x4.a_2 f;
    public v4.f_2 g;
    /** Legend form size and line width. */
    public float h;
    public float i;
    /** Draw values. */
    public boolean j;
    /** Icons offset. */
    public c5.b_2 k;
    /** Value text size. */
    public float l;
    /** Visible. */
    public boolean m;
    /** Entries (PieEntry). */
    public List n;
    /** Largest and smallest value, largest and smallest x. */
    public float o;
    public float p;
    public float q;
    public float r;
    /** Slice space and selection shift, in pixels. */
    public float s;
    public float t;
    /** Label and value positions. */
    public c_2 u;
    public c_2 v;
    /** Value line colour, width, part offsets and lengths, variable length. */
    public int w;
    public float x;
    public float y;
    public float z;
    public float A;
    public boolean B;
}
