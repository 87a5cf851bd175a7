/*
 * Shows progress callbacks in a dialog: setProgress writes a percentage into the layout's percent
 * view, while error and deleteFile each hand off to a helper and then close the dialog.
 * progressLayout must be set before setProgress runs.
 */
package app.progress;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import java.io.File;
import java.util.Locale;

import layout.ProgressLayout;

import util.ProgressCallbacks;
import util.ProgressDialog;
import util.FileUtils;

public final class ProgressController implements ProgressCallbacks.Listener {
    public AppCompatDialog dialog;
    public ProgressLayout progressLayout;

    @Override
    public final void error(String error) {
        ProgressDialog.showMessage(error);
        this.dismissDialog();
    }

    @Override
    public final void deleteFile(File file) {
        FileUtils.handleFile(file);
        this.dismissDialog();
    }

    /**
     * A null dialog is skipped and any exception from dismiss is swallowed, so repeated calls do
     * no harm.
     */
    public final void dismissDialog() {
        try {
            AppCompatDialog dia = this.dialog;
            if (dia != null) {
                dia.dismiss();
            }
        } catch (Exception e) {
            // suppress
        }
    }

    @Override
    public final void setProgress(int progress) {
        TextView textValue = progressLayout.percentView;
        // The doubled percent sign prints a literal one, so 42 becomes "42%"; the default locale
        // picks the digits.
        String result = String.format(Locale.getDefault(), "%1$d%%", progress);
        textValue.setText(result);
    }

    public static final class InstanceHolder {

        /**
         * Created as soon as the holder class is loaded.
         */
        public static volatile ProgressController INSTANCE = new ProgressController();

    }
}
