/*
 * Computes an edit script between two lists with a divide-and-conquer form of Myers' algorithm,
 * comparing items only through the Equator. computeDiff runs buildRange over both full lists.
 * buildRange asks findSnake for a middle run of equal items, handles the part before it
 * recursively, emits the run as equal operations, then handles the part after it, so operations
 * reach the DiffResult in list order. findSnake searches from both corners at once in the shared
 * forward and backward arrays, and followDiagonal turns the meeting point into a Snake.
 */
package app.diff;

import org.apache.commons.collections4.Equator;
import org.apache.commons.collections4.functors.DefaultEquator;

import java.util.List;

public class MyersDiff<T>
{
    public final List<T> oldItems;
    public final List<T> newItems;
    public final Equator<? super T> equalityChecker;

    /**
     * Scratch arrays indexed by diagonal and reused by every findSnake call; old+new+2 slots cover
     * the largest range's indexes 0 to size.
     */
    public final int[] forward;
    public final int[] backward;

    public MyersDiff(List<T> oldItems, List<T> newItems)
    {
        this(oldItems, newItems, DefaultEquator.defaultEquator());
    }

    public MyersDiff(List<T> oldItems, List<T> newItems, Equator<? super T> equalityChecker)
    {
        this.oldItems = oldItems;
        this.newItems = newItems;

        this.equalityChecker = equalityChecker;

        int size = oldItems.size() + newItems.size() + 2;
        this.forward = new int[size];
        this.backward = new int[size];
    }

    public final void buildRange(int oldStart, int oldEnd, int newStart, int newEnd, DiffResult<T> result)
    {
        Snake snake = findSnake(oldStart, oldEnd, newStart, newEnd);
        // A linear walk is used when one side is empty, or when the snake is an empty point on the
        // end or start corner, because recursing on it would repeat the same range.
        if (snake == null || (snake.getStart() == oldEnd && snake.getDiagonal() == oldEnd - newEnd) || (snake.getEnd() == oldStart && snake.getDiagonal() == oldStart - newStart))
        {
            int x = oldStart;
            int y = newStart;
            while (x < oldEnd || y < newEnd)
            {
                if (x < oldEnd && y < newEnd && equalityChecker.equate(oldItems.get(x), newItems.get(y)))
                {
                    result.addEqual(new EqualOp<T>(oldItems.get(x)));
                    x++;
                }
                else if (oldEnd - oldStart > newEnd - newStart)
                {
                    // The step is picked from the whole range's sizes, not from what remains:
                    // remove while old is longer, otherwise insert; e.g. old=[p,q], new=[] gives
                    // two removals.
                    result.addRemove(new RemoveOp<T>(oldItems.get(x)));
                    x++;
                    continue;
                }
                else
                {
                    result.addInsert(new InsertOp<T>(newItems.get(y)));
                }
                // Reached after an equal or an insert; a removal skips it with continue.
                y++;
            }
            return;
        }
        // A snake's new-list index is x minus its diagonal, so start - diagonal is where the left
        // part ends in the new list.
        buildRange(oldStart, snake.getStart(), newStart, snake.getStart() - snake.getDiagonal(), result);
        for (int i = snake.getStart(); i < snake.getEnd(); i++)
        {
            result.addEqual(new EqualOp<T>(oldItems.get(i)));
        }
        buildRange(snake.getEnd(), oldEnd, snake.getEnd() - snake.getDiagonal(), newEnd, result);
    }

    public final Snake followDiagonal(int x, int diagonal, int oldEnd, int newEnd)
    {
        int start = x;
        for (int y = x - diagonal; y < newEnd && x < oldEnd && equalityChecker.equate(oldItems.get(x), newItems.get(y)); x++, y++)
        {
        }
        return new Snake(start, x, diagonal);
    }

    // Bidirectional search for the middle snake; diagonals are stored at offset half (forward) and half - delta (backward)
    public final Snake findSnake(int oldStart, int oldEnd, int newStart, int newEnd)
    {
        int oldSize = oldEnd - oldStart;
        int newSize = newEnd - newStart;
        if (oldSize == 0 || newSize == 0)
        {
            return null;
        }

        int deltaSize = oldSize - newSize;

        int size = oldSize + newSize;
        // Rounded up to even so that half steps cover both searches; e.g. sizes 3 and 2 give size
        // 6, half 3, center 4.
        size += size % 2 == 0 ? 0 : 1;
        int half = size / 2;
        int center = half + 1;

        // Seeds the slot that depth 0 reads as its k+1 neighbour, so the forward walk starts at x
        // = oldStart and the backward walk at x = oldEnd.
        forward[center] = oldStart;
        backward[center] = oldEnd + 1;

        for (int depth = 0; depth <= half; depth++)
        {
            int k = -depth;
            int K = half + k;
            for (; k <= depth; k += 2, K = half + k)
            {
                // At the lower edge, or when k+1 reached further, step down from k+1 (insertion,
                // same x); otherwise step right from k-1 (removal, x+1).
                if (k == -depth || (k != depth && forward[K - 1] < forward[K + 1]))
                {
                    forward[K] = forward[K + 1];
                }
                else
                {
                    forward[K] = forward[K - 1] + 1;
                }

                int x = forward[K];
                // Local diagonal to new-list index: e.g. oldStart 2, newStart 1, k 0, x 2 gives y
                // 1.
                int y = x - oldStart + newStart - k;

                while (x < oldEnd && y < newEnd && equalityChecker.equate(oldItems.get(x), newItems.get(y)))
                {
                    x++;
                    y++;
                    forward[K] = x;
                }

                // With odd delta the searches can meet only after a forward step; they overlap
                // when the backward x on diagonal k is at or left of the forward x.
                if (deltaSize % 2 != 0 && deltaSize - depth <= k && k <= deltaSize + depth && backward[K - deltaSize] <= forward[K])
                {
                    // k + oldStart - newStart turns the local diagonal into the absolute x - y
                    // that Snake and buildRange use.
                    return followDiagonal(backward[K - deltaSize], k + oldStart - newStart, oldEnd, newEnd);
                }
            }

            k = deltaSize - depth;
            K = half + k - deltaSize;
            for (; k <= deltaSize + depth; k += 2, K = half + k - deltaSize)
            {
                // Mirror of the forward step: from k+1 move left (x - 1), or from k-1 keep x and
                // move up.
                if (k == deltaSize - depth || (k != deltaSize + depth && backward[K + 1] <= backward[K - 1]))
                {
                    backward[K] = backward[K + 1] - 1;
                }
                else
                {
                    backward[K] = backward[K - 1];
                }

                // backward[K] is a point's x, so the item compared is the one just before it.
                int x = backward[K] - 1;
                int y = x - oldStart + newStart - k;

                while (x >= oldStart && y >= newStart && equalityChecker.equate(oldItems.get(x), newItems.get(y)))
                {
                    backward[K] = x;
                    x--;
                    y--;
                }

                // With even delta the meeting is detected after a backward step.
                if (deltaSize % 2 == 0 && -depth <= k && k <= depth && backward[K] <= forward[K + deltaSize])
                {
                    return followDiagonal(backward[K], k + oldStart - newStart, oldEnd, newEnd);
                }
            }
        }
        // Reached only if the two searches never overlapped within half steps.
        throw new RuntimeException("Internal Error");
    }

    public DiffResult<T> computeDiff()
    {
        DiffResult<T> result = new DiffResult<T>();
        buildRange(0, oldItems.size(), 0, newItems.size(), result);
        return result;
    }

    /**
     * A run of equal items from old index start up to end (exclusive) on the absolute diagonal x -
     * y.
     */
    public static class Snake
    {
        public final int start;
        public final int end;
        public final int diagonal;

        public Snake(int start, int end, int diagonal)
        {
            this.start = start;
            this.end = end;
            this.diagonal = diagonal;
        }

        public int getDiagonal()
        {
            return diagonal;
        }

        public int getEnd()
        {
            return end;
        }

        public int getStart()
        {
            return start;
        }
    }
}
