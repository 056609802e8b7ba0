/*
 * Stand-in for Data Binding's ViewDataBinding (the library is not in this build), as
 * config.FlagProvider and app.session.TaggedHolder pass it: a generated binding over a root view.
 */
package androidx.databinding;

public abstract class ViewDataBinding {
}
