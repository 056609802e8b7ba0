/*
 * Stand-in for Google Analytics' results receiver (library-internal, under the obfuscated name
 * app.tasks.DispatchRunnable keys its results by): the callback that waits for a list of
 * conditional properties.
 */
package com.google.android.gms.internal.measurement;

public interface u5db_2 {
}
