package app.util;

import android.os.Handler;
import android.os.Looper;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Utilities for creating threads and handlers
 */
public final class ThreadUtils
{
    /**
     * Created at class load and bound to the main looper, so anything posted to it runs on the
     * main thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * At most three worker tasks run at once. Further submissions wait in the queue.
     */
    public static final ExecutorService workerPool = Executors.newFixedThreadPool(3);

    /**
     * Get static instance of the main handler
     *
     * @return main handler instance
     */
    public static Handler getMainHandler()
    {
        return mainHandler;
    }

    /**
     * Get static instance of the worker pool
     *
     * @return worker pool instance
     */
    public static ExecutorService getWorkerPool()
    {
        return workerPool;
    }

    /**
     * Schedule the given timer task to run in the specified delay
     *
     * @param delay the delay in milliseconds
     * @param t the timer task
     */
    public static void schedule(final int delay, final TimerTask t)
    {
        // Each call creates a new Timer with its own thread. A negative delay throws
        // IllegalArgumentException.
        final Timer timer = new Timer();
        timer.schedule(t, delay);
        // Stop the timer thread once the one-shot task has had its turn.
        timer.schedule(new TimerTask() {
            @Override
            public void run()
            {
                timer.cancel();
            }
        }, delay + 1L);
    }

    /**
     * Schedule the given runnable to run the worker pool in the specified delay
     *
     * @param delay the delay in milliseconds
     * @param r the runnable to schedule
     */
    public static void postToWorkerDelayed(final int delay, final Runnable r)
    {
        schedule(delay, new TimerTask() {
            @Override
            public void run()
            {
                // The timer thread only hands r to the pool, so r itself runs on a worker thread.
                getWorkerPool().submit(r);
                cancel();
            }
        });
    }

    /**
     * Submit the given runnable to run the worker pool
     *
     * @param r the runnable to submit
     */
    public static void runOnWorker(final Runnable r)
    {
        ThreadUtils.workerPool.submit(r);
    }

    /**
     * Schedule the given runnable to run on the main thread in the specified delay
     *
     * @param delay the delay in milliseconds
     * @param r the runnable task
     */
    public static void postToMainDelayed(final int delay, final Runnable r)
    {
        schedule(delay, new TimerTask() {
            @Override
            public void run()
            {
                getMainHandler().post(r);
                cancel();
            }
        });
    }

    /**
     * Run the given runnable task on main immediately
     *
     * @param r the runnable task
     */
    public static void runOnMain(final Runnable r)
    {
        // On the main thread, r runs synchronously before this returns. Elsewhere it is queued and
        // this returns at once.
        if(Looper.getMainLooper() == Looper.myLooper())
            r.run();
        else
            mainHandler.post(r);
    }

}
