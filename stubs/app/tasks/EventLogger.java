/*
 * Stand-in for Google Analytics' event-logging callback (as app.session.TaggedHolder implements it).
 */
package app.tasks;

import android.os.Bundle;

public interface EventLogger {
    void onEvent(String appId, String name, Bundle params);
}
