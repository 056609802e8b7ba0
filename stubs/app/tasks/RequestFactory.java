/*
 * Stand-in for Crashlytics' HTTP request factory (app.session.TaggedHolder takes one and does not
 * use it).
 */
package app.tasks;

public interface RequestFactory {
}
