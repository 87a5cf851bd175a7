/*
 * Shows an AlertDialog on the given activity with name as its title and desc as its message.
 */
package app.dispatch;

import android.app.Activity;
import android.app.AlertDialog;

public class UpdateChecker {

    public void showDialog(Activity activity, String name, String desc) {
        new AlertDialog.Builder(activity).setTitle(name).setMessage(desc).show();
    }
}
