/*
 * Inflates one adapter_item row detached from a parent and keeps its root and value TextView;
 * ItemAdapter.ViewHolder wraps this binding.
 */
package mtv.ys.az4x.tv238sd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import mtv.ys.az4x.tv238sd.R;

public final class AdapterItemBinding {

    public final View root;
    public final TextView value;

    private AdapterItemBinding(View root, TextView value) {
        this.root = root;
        this.value = value;
    }

    public static AdapterItemBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.adapter_item, null, false);
        return new AdapterItemBinding(root, root.findViewById(R.id.value));
    }
}
