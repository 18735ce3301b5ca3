// Stand-in for a comparator of the build under this short name: kind 3 orders router interceptors
// and kind 4 route entries (q4.c_2), each by priority, highest first.
package androidx.viewpager.widget;

import java.util.Comparator;

public final class a_2 implements Comparator<Object> {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (first instanceof q4.c_2 && second instanceof q4.c_2) {
            return Integer.compare(((q4.c_2) second).d_3, ((q4.c_2) first).d_3);
        }
        return 0;
    }
}
