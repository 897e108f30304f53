package com.c.a;

/** Stand-in for the analytics agent's listener: told when a session has started. */
public interface c_2 {
    void onSessionStarted();
}
