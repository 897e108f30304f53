package d.a.a.a;

import android.content.Context;

/** Stand-in for the crash-reporting framework: keeps the kits it is started with and sends nothing. */
public class c_2 {

    private static Object[] kits;

    public static void a(Context context, Object... kits) {
        c_2.kits = kits;
    }
}
