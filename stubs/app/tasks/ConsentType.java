/*
 * Stand-in for Google Analytics' consent types (as app.session.TaggedHolder keys its consent map).
 */
package app.tasks;

public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE
}
