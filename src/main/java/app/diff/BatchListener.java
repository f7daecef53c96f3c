/*
 * Receives one run of removed and inserted items with its position.
 */
package app.diff;

import java.util.List;

public interface BatchListener<T>
{
    void onBatch(int position, List<T> deletions, List<T> additions);
}
