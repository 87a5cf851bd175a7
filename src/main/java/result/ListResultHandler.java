package result;

import com.fongmi.android.tv.ui.activity.CollectActivity;

/**
 * Keeps a final reference to the CollectActivity it was built for.
 */
public final class ListResultHandler {

    public final CollectActivity owner;

    public ListResultHandler(CollectActivity owner) {
        this.owner = owner;
    }
}
