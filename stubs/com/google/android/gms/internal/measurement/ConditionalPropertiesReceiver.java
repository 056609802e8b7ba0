/*
 * Stand-in for Google Analytics' results receiver (library-internal), as
 * app.tasks.DispatchRunnable keys its results by it: the callback that waits for a list of
 * conditional properties.
 */
package com.google.android.gms.internal.measurement;

public interface ConditionalPropertiesReceiver {
}
