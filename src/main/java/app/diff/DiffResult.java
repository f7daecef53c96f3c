/*
 * Accumulates diff operations in the order they are added, counts equal items and changes (inserts
 * plus removals), and replays them in that order to a visitor through dispatch.
 */
package app.diff;

import java.util.ArrayList;
import java.util.List;

public class DiffResult<T>
{
    public final List<DiffOperation<T>> ops;

    /**
     * Only the add methods update these counts, so anything added to ops directly is not counted.
     */
    public int equalCount;
    public int changeCount;

    public DiffResult()
    {
        this.ops = new ArrayList<>();

        this.equalCount = 0;
        this.changeCount = 0;
    }

    public void addRemove(RemoveOp<T> removeOp)
    {
        ops.add(removeOp);
        changeCount++;
    }

    public void addInsert(InsertOp<T> insertOp)
    {
        ops.add(insertOp);
        changeCount++;
    }

    public void addEqual(EqualOp<T> equalOp)
    {
        ops.add(equalOp);
        equalCount++;
    }

    public int getEqualCount()
    {
        return equalCount;
    }

    public int getChangeCount()
    {
        return changeCount;
    }

    public void dispatch(DiffVisitor<T> visitor)
    {
        for (DiffOperation<T> op : ops)
        {
            op.accept(visitor);
        }
    }
}
