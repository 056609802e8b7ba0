/*
 * Stand-in for Crashlytics' continuation that sends the reports at crash time once the settings
 * are known (as app.session.TaggedHolder implements it).
 */
package app.async;

public interface ResultContinuation {
    PendingResult sendReportsOnCrash(Object settings);
}
