package com.aldevio.avid.library.a.i.a;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Run a queue of tasks serially on a thread pool.
 * Ensures tasks in the queue will run one at a time and in order, keeping pending tasks in an {@link java.util.ArrayDeque}.
 */
public class c_2 implements b_2.a_2 {
    /**
     * Tasks waiting their turn; the running task is held in running, not here.
     */
    private final ArrayDeque<b_2> pending = new ArrayDeque<>();
    private b_2 running = null;

    private final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();
    /**
     * A single worker thread, so the executor itself never runs two tasks at once.
     */
    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, workQueue);

    /**
     * Enqueue a task to run.
     * Ensures this task is run after all tasks currently on the queue.
     * If no task is running, this task will run immediately.
     * @param task the task to run. It must notify its listener (this queue) when it is completed.
     */
    public void b(b_2 task) {
        // Registering this queue as listener must precede queuing, so completion always reaches
        // a().
        task.a(this);
        pending.add(task);
        // Start only when idle; otherwise the finishing task's callback starts the next one.
        if (running == null) {
            runNext();
        }
    }

    private void runNext() {
        // Leaves running null when the deque is empty, which lets the next b() start immediately.
        running = pending.poll();

        if (running != null) {
            running.a(executor);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void a(b_2 task) {
        // Clearing running before polling keeps b() from seeing a stale running task.
        running = null;
        runNext();
    }
}
