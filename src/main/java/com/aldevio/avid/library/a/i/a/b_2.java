package com.aldevio.avid.library.a.i.a;

import android.os.AsyncTask;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * A task for the serial queue {@link c_2}. A subclass supplies its work in doInBackground;
 * when the work is done the listener is told on the main thread.
 */
public abstract class b_2 extends AsyncTask<Void, Void, Void> {

    /**
     * Hears when a task has completed.
     */
    public interface a_2 {
        void a(b_2 task);
    }

    private a_2 listener;

    public void a(a_2 listener) {
        this.listener = listener;
    }

    /**
     * Runs the task's work on the given executor.
     */
    public void a(ThreadPoolExecutor executor) {
        // An AsyncTask runs only once; calling this again on the same task throws
        // IllegalStateException.
        executeOnExecutor(executor);
    }

    @Override
    protected void onPostExecute(Void result) {
        // Needs a(a_2) called first, because a null listener throws here on the main thread.
        listener.a(this);
    }
}
