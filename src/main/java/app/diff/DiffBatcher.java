/*
 * Groups a dispatched diff into runs of removals and insertions, and hands each run to the
 * listener when the next equal item arrives.
 */
package app.diff;

import java.util.ArrayList;
import java.util.List;

public class DiffBatcher<T> implements DiffVisitor<T>
{
    public final List<T> insertedItems = new ArrayList<>();
    public final List<T> removedItems = new ArrayList<>();
    public int position = 0;

    public final BatchListener<T> listener;

    public DiffBatcher(BatchListener<T> listener)
    {
        this.listener = listener;
    }

    @Override
    public void visitEqual(T item)
    {
        if (removedItems.isEmpty() && insertedItems.isEmpty())
        {
            position++;
            return;
        }
        // The listener gets the same list objects that are cleared right after, so it must copy
        // any contents it wants to keep.
        listener.onBatch(position, removedItems, insertedItems);
        removedItems.clear();
        insertedItems.clear();
        // Counts this equal item, so each later position is the number of equal items since the
        // previous run; e.g. E,E,R,E,I,E reports runs at 2 then 1.
        position = 1;
    }

    @Override
    public void visitInsert(T item)
    {
        insertedItems.add(item);
    }

    @Override
    public void visitRemove(T item)
    {
        removedItems.add(item);
    }
}
