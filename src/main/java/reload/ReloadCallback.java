package reload;

import callback.Callback;
import util.ProgressDialog;

/**
 * Callback whose success shows a fixed message as a short toast through ProgressDialog.
 */
public final class ReloadCallback extends Callback {

    public void success() {
        ProgressDialog.show("重新加载完成");
    }
}
