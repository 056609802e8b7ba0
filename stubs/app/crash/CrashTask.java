/*
 * Stand-in for the Crashlytics crash-time task (as app.session.TaggedHolder keeps it): the
 * controller it works for.
 */
package app.crash;

public final class CrashTask {
    public final CrashController controller;

    public CrashTask(CrashController controller) {
        this.controller = controller;
    }
}
