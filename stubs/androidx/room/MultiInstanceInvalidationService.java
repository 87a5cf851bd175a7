// Stand-in for Room runtime (not served here): client names by id.
package androidx.room;

import android.content.Context;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

public final class MultiInstanceInvalidationService {
    public final Map<Integer, String> clients = new HashMap<>();

    public int registerCallback(Context context, String name) throws RemoteException {
        int id = clients.size() + 1;
        clients.put(id, name);
        return id;
    }
}
