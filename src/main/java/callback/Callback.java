/*
 * Abstract completion hook; subclasses define what success does when invoked.
 */
package callback;

public abstract class Callback {

    public abstract void success();
}
