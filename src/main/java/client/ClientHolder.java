/*
 * Holds one SQLiteDatabase connection, fixed at construction and exposed as a field.
 */
package client;

import android.database.sqlite.SQLiteDatabase;

public final class ClientHolder {

    public final SQLiteDatabase connection;

    public ClientHolder(SQLiteDatabase connection) {
        this.connection = connection;
    }
}
