/*
 * Pairs a SearchActivity listener with a RecyclerView view holder that keeps the generated item
 * binding for each row.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.ui.activity.SearchActivity;

import mtv.ys.az4x.tv238sd.databinding.AdapterItemBinding;

public final class ItemAdapter {

    public final SearchActivity listener;

    public ItemAdapter(SearchActivity listener) {
        this.listener = listener;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        public final AdapterItemBinding binding;

        public ViewHolder(AdapterItemBinding binding) {
            // RecyclerView.ViewHolder needs the row's root view, which is the binding's inflated
            // adapter_item root.
            super(binding.root);
            this.binding = binding;
        }
    }
}
