/*
 * Operation for an item only in the new list; dispatches to visitInsert.
 */
package app.diff;

public class InsertOp<T> extends DiffOperation<T>
{
    public InsertOp(T value)
    {
        super(value);
    }

    @Override
    public void accept(DiffVisitor<T> visitor)
    {
        visitor.visitInsert(getValue());
    }
}
