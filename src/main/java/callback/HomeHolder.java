/*
 * Keeps a fixed reference to one HomeActivity, set at construction.
 */
package callback;

import com.fongmi.android.tv.ui.activity.HomeActivity;

public final class HomeHolder {

    public final HomeActivity home;

    public HomeHolder(HomeActivity home) {
        this.home = home;
    }
}
