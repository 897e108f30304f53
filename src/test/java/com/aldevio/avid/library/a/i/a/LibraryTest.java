/*
 * Hands three tasks to c_2 in order, each logging its start and end around a 30 ms sleep, and
 * expects the six events strictly paired per task, which breaks if two tasks overlap or swap. A
 * second test expects d_2.a() to grow by 50 to under 50000 across a 50 ms sleep.
 */
package com.aldevio.avid.library.a.i.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.aldevio.avid.library.a.g.d_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    /**
     * Written from AsyncTask worker threads and read on the test thread.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();

    private b_2 step(String name) {
        return new b_2() {
            @Override
            protected Void doInBackground(Void... params) {
                events.add("start " + name);
                try {
                    Thread.sleep(30);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
                events.add("end " + name);
                return null;
            }
        };
    }

    @Test
    public void queuedTasksRunOneAtATimeInOrder() throws InterruptedException {
        c_2 queue = new c_2();
        queue.b(step("1"));
        queue.b(step("2"));
        queue.b(step("3"));
        // Up to 500 passes of 10 ms; idling the main looper runs each onPostExecute posted there.
        for (int i = 0; i < 500 && events.size() < 6; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Arrays.asList("start 1", "end 1", "start 2", "end 2", "start 3", "end 3"), events);
    }

    @Test
    public void clockGivesMilliseconds() throws InterruptedException {
        double before = d_2.a();
        Thread.sleep(50);
        double elapsed = d_2.a() - before;
        assertTrue(elapsed >= 50 && elapsed < 50000);
    }
}
