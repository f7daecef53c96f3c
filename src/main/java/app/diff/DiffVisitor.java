/*
 * Receives each diff item by kind: inserted, removed or unchanged.
 */
package app.diff;

public interface DiffVisitor<T>
{
    void visitInsert(T item);

    void visitRemove(T item);

    void visitEqual(T item);
}
