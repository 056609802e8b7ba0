/*
 * Stand-in for the profile installer's result callback (as app.session.TaggedHolder implements
 * it): a result code and its data.
 */
package app.profile;

import java.io.Serializable;

public interface DiagnosticsCallback {
    void onResult(int resultCode, Serializable resultData);
}
