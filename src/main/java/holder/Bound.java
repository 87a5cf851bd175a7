/*
 * Wraps one Item in a final field set at construction.
 */
package holder;

public final class Bound {

    public final Item value;

    public Bound(Item value) {
        this.value = value;
    }
}
