package com.aldevio.avid.library.a.g;

/**
 * A helper class to do time related operation, eg. converting to the expected time unit.
 */
public class d_2 {
    /**
     * Nanoseconds per millisecond, so 2,500,000 ns becomes 2.5 ms.
     */
    private static double nanosPerMillisecond = 1000000;

    /**
     * Converts system's nanotime to millisecond time.
     *
     * @return Millisecond time.
     */
    public static double a() {
        return System.nanoTime() / nanosPerMillisecond;
    }
}
