/*
 * Stand-in for Crashlytics' HTTP response (under the obfuscated name app.session.TaggedHolder
 * reads): Ї is the status code, Ά the body.
 */
package com.google.android.material.bottomsheet;

public final class u51e_2 {
    public final int Ї;
    public final Object Ά;

    public u51e_2(int code, String body) {
        this.Ї = code;
        this.Ά = body;
    }
}
