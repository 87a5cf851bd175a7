/*
 * Holds a VodActivity reference as this adapter's listener, fixed at construction.
 */
package adapter;

import com.fongmi.android.tv.ui.activity.VodActivity;

public final class ClassAdapter {

    public final VodActivity listener;

    public ClassAdapter(VodActivity listener) {
        this.listener = listener;
    }
}
