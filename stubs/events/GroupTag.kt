/*
 * Stand-in for the group tag app.util.CommonUtils.cancelCallsWithTag cancels by (drake Net's
 * request group): any tag object; calls whose group equals it are cancelled.
 */
package events

interface GroupTag
