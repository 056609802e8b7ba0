package kotlin.jvm.internal;

import kotlin.reflect.KDeclarationContainer;

/**
 * Reference constructors cast their container to this type to read its Class.
 */
public interface u496 extends KDeclarationContainer {
    Class Մ();
}
