package kotlin.jvm.internal;

/**
 * Reference constructors cast their container to this type to read its Class.
 */
public interface u496 extends u423.u428_2 {
    Class Մ();
}
