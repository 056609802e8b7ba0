/*
 * Interface for Kotlin declaration containers that can return their backing Java Class.
 */
package kotlin.jvm.internal;

import kotlin.reflect.KDeclarationContainer;

public interface ClassBasedContainer extends KDeclarationContainer {
    Class getJClass();
}
