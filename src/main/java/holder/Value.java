/*
 * Empty type without fields, stored by ValueHolder as its current value.
 */
package holder;

public final class Value {}
