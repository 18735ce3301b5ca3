/*
 * getItemOffsets reserves height pixels under each row that hasLine accepts, and onDraw paints a
 * rectangle into exactly that gap. Both therefore apply the same test, and rows that hasLine
 * rejects get neither the space nor the line.
 */
package decorations;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a line of the given height and colour under the rows of a vertical list. With mode 1 the
 * last row gets no line; with 0 every row does.
 */
public final class DividerDecoration extends RecyclerView.ItemDecoration {
    public final int height;
    public final int mode;
    public final Paint paint = new Paint();

    public DividerDecoration(int heightPx, int color, int mode) {
        this.height = heightPx;
        this.mode = mode;
        paint.setColor(color);
    }

    private boolean hasLine(View view, RecyclerView parent) {
        // Views being removed report NO_POSITION and get no line.
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // With mode 1 and 5 items, positions 0 to 3 get a line and position 4 does not. With no
        // adapter the count is 0 and count - 1 is -1, which equals NO_POSITION and is already
        // excluded.
        return position != RecyclerView.NO_POSITION && !(mode == 1 && position == count - 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (hasLine(view, parent)) {
            outRect.bottom = height;
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasLine(child, parent)) {
                int top = child.getBottom();
                canvas.drawRect(left, top, right, top + height, paint);
            }
        }
    }
}
