// Stand-in for AndroidX Leanback (not served here): keeps the selected position.
package androidx.leanback.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public final class VerticalGridView extends RecyclerView {
    public int selected;

    public VerticalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This stub only records the position, whereas Leanback scrolls to that item and selects it.
     */
    public void setSelectedPosition(int position) {
        selected = position;
    }
}
