package views;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

/**
 * TextView whose applyTypeface passes the given typeface straight to setTypeface; it is built from
 * a Context alone.
 */
public final class FontTextView extends TextView {

    public FontTextView(Context context) {
        super(context);
    }

    public void applyTypeface(Typeface typeface) {
        setTypeface(typeface);
    }
}
