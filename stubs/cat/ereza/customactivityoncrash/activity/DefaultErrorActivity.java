// Stand-in for CustomActivityOnCrash (not served here): an empty error screen.
package cat.ereza.customactivityoncrash.activity;

import android.app.Activity;

/**
 * This stub is blank, whereas the library's screen shows error details and a restart option.
 */
public final class DefaultErrorActivity extends Activity {}
