/*
 * Holds one diffed item; each subclass passes it to its matching visitor method.
 */
package app.diff;

public abstract class DiffOperation<T>
{
    public final T value;

    public DiffOperation(T value)
    {
        this.value = value;
    }

    public T getValue()
    {
        return value;
    }

    public abstract void accept(DiffVisitor<T> visitor);
}
