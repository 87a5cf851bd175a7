/*
 * Fragment that keeps the most recently clicked Func in a field.
 */
package fragment;

import android.app.Fragment;

import com.fongmi.android.tv.bean.Func;

public final class FuncFragment extends Fragment {

    public Func func;

    public void onFuncClick(Func func) {
        this.func = func;
    }
}
