// Stand-in for AndroidX RecyclerView (not served here): keeps the scroll position and change counts.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {
    public int position;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This stub only records the position, whereas AndroidX asks its layout manager to scroll.
     */
    public void scrollToPosition(int position) {
        this.position = position;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // no children are laid out
    }

    /**
     * In this stub the notifications only count calls, whereas the AndroidX adapter informs its
     * registered observers.
     */
    public static class Adapter {
        public int changes;

        public void notifyItemInserted(int position) {
            changes++;
        }

        public void notifyItemRemoved(int position) {
            changes++;
        }

        public void notifyItemRangeChanged(int start, int count) {
            changes++;
        }
    }

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
