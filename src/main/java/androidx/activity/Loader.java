/*
 * Runs its Supplier on demand through the static load call and caches the result in value, which
 * stays null until load runs.
 */
package androidx.activity;

import java.util.function.Supplier;

public final class Loader {

    public final Supplier<?> source;
    public Object value;

    public Loader(Supplier<?> source) {
        this.source = source;
    }

    public static void load(Loader loader) {
        loader.value = loader.source.get();
    }
}
