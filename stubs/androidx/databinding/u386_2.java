/*
 * Stand-in for Data Binding's observable reference (package-private in the library, under its
 * obfuscated name as app.session.TaggedHolder implements it): the two hooks that start and stop
 * watching a target, and the lifecycle owner that scopes the watching.
 */
package androidx.databinding;

import androidx.lifecycle.LifecycleOwner;

public interface u386_2 {
    void Ά(Object target);

    void Ї(Object target);

    void ۮ(LifecycleOwner owner);
}
