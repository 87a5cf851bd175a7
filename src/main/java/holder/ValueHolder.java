/*
 * Mutable holder of one Value, null until setValue is called.
 */
package holder;

public final class ValueHolder {
    public Value value;

    public void setValue(Value value) {
        this.value = value;
    }
}
