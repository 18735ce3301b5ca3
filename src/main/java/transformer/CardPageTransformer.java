/*
 * Sets each pager page's alpha from its distance to the centre, but only when type is FADE; any
 * other type, null included, leaves alpha as it is.
 */
package transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Page transformer of a card pager. With FADE a page fades towards minAlpha as it leaves the
 * centre; the current page stays opaque.
 */
public final class CardPageTransformer implements ViewPager2.PageTransformer {
    public TransformType type;
    public float minAlpha;

    @Override
    public void transformPage(@NonNull View page, float position) {
        if (type == TransformType.FADE) {
            // position is 0 for the current page and -1 or 1 for its neighbours.
            float offset = Math.min(Math.abs(position), 1f);
            // With minAlpha 0.4, a page at position 0.5 gets 1 - 0.6 * 0.5 = 0.7, and the clamp
            // holds any page past one step at 0.4.
            page.setAlpha(1f - (1f - minAlpha) * offset);
        }
    }
}
