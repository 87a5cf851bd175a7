package OoOoOo0O0o0oO0o0;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

public final class OoOoOo0O0o0oO0o0_2 extends TextView {

    public OoOoOo0O0o0oO0o0_2(Context context) {
        super(context);
    }

    public void oOoO0o0oOo0oO0Oo(Typeface typeface) {
        setTypeface(typeface);
    }
}
