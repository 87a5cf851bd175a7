/*
 * Holds an optional CrashHandler close listener; it is null until assigned.
 */
package crashconfig;

import crash.CrashHandler;

public final class CrashConfig {

    public CrashHandler.EventListener eventListener;
}
