/*
 * Stand-in for Crashlytics' HTTP response (Crashlytics is not in this build), as
 * app.session.TaggedHolder reads it: the status code and the body.
 */
package com.google.firebase.crashlytics.network;

public final class HttpResponse {
    public final int code;
    public final Object body;

    public HttpResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
