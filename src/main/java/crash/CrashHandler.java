/*
 * Declares a close-app listener and ends the current process by killing its own pid.
 */
package crash;

import android.os.Process;

public final class CrashHandler {

    public interface EventListener {
        void onCloseAppFromErrorActivity();
    }

    public static void exitProcess() {
        Process.killProcess(Process.myPid());
    }
}
