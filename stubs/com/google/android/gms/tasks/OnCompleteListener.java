package com.google.android.gms.tasks;

/** Stand-in for the Google Play services sign-in and games client: hears a task complete. */
public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
