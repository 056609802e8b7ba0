/*
 * Stand-in for Data Binding's observable reference (package-private in the library), as
 * app.session.TaggedHolder implements it: the two hooks that start and stop watching a target,
 * and the lifecycle owner that scopes the watching.
 */
package androidx.databinding;

import androidx.lifecycle.LifecycleOwner;

public interface ObservableReference {
    void addListener(Object target);

    void removeListener(Object target);

    void setLifecycleOwner(LifecycleOwner owner);
}
