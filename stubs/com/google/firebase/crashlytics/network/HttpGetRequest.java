/*
 * Stand-in for Crashlytics' HTTP GET request (Crashlytics is not in this build), as
 * app.session.TaggedHolder fills its header map.
 */
package com.google.firebase.crashlytics.network;

import java.util.HashMap;

public final class HttpGetRequest {
    public final HashMap<String, String> headers = new HashMap<>();
}
