/*
 * Stand-in for the supplier interface of Google Analytics' flag readers (as config.FlagProvider
 * implements it): gives the flag's value.
 */
package app.tasks;

public interface FlagSupplier {
    Object fetch();
}
