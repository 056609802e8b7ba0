/*
 * Stand-in for Crashlytics' install-id provider as app.style.Record carries it: current() gives
 * the ids of this installation.
 */
package app.model;

public interface InstallIdProvider {
    Ids current();

    final class Ids {
        public final String id;

        public Ids(String id) {
            this.id = id;
        }
    }
}
