package android.support.d;

import android.app.Application;

/** Stand-in for the multidex application base: a plain Application, as everything here loads from one dex. */
public class b_2 extends Application {
}
