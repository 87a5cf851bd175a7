package recreate;

import android.os.Build;

public final class VersionInfo {

    public static final int sdkVersion = Build.VERSION.SDK_INT;
}
