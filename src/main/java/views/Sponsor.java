/*
 * Holds one shared Runnable that writes an info entry under the Sponsor tag.
 */
package views;

import android.util.Log;

// The sponsor notice is an ad and is not rebuilt; running it only logs.
public final class Sponsor {
    public static final Runnable runnable = () -> Log.i("Sponsor", "sponsor");
}
