/*
 * Operation for an item present in both lists; dispatches to visitEqual.
 */
package app.diff;

public class EqualOp<T> extends DiffOperation<T>
{
    public EqualOp(T value)
    {
        super(value);
    }

    @Override
    public void accept(DiffVisitor<T> visitor)
    {
        visitor.visitEqual(getValue());
    }
}
