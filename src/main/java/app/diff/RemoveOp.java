/*
 * Operation for an item only in the old list; dispatches to visitRemove.
 */
package app.diff;

public class RemoveOp<T> extends DiffOperation<T>
{
    public RemoveOp(T value)
    {
        super(value);
    }

    @Override
    public void accept(DiffVisitor<T> visitor)
    {
        visitor.visitRemove(getValue());
    }
}
