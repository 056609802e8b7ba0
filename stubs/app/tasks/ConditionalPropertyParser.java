/*
 * Stand-in for Google Analytics' conversion of the service's conditional properties into the
 * list handed to the caller (as app.tasks.DispatchRunnable calls it).
 */
package app.tasks;

import java.util.ArrayList;
import java.util.List;

public final class ConditionalPropertyParser {
    private ConditionalPropertyParser() {
    }

    public static ArrayList parse(List properties) {
        return properties == null ? new ArrayList() : new ArrayList(properties);
    }
}
