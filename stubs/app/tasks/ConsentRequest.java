/*
 * Stand-in for Google Analytics' consent settings (as app.tasks.SessionState applies them): the
 * consent values and where they came from.
 */
package app.tasks;

import android.os.Bundle;

public final class ConsentRequest {
    public final Bundle values;
    public final int source;

    public ConsentRequest(Bundle values, int source) {
        this.values = values;
        this.source = source;
    }
}
