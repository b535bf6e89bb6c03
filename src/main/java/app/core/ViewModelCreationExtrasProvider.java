/*
 * Single-method contract for supplying the default ViewModelCreationExtras an owner offers.
 */
package app.core;

public interface ViewModelCreationExtrasProvider {

   ViewModelCreationExtras getDefaultViewModelCreationExtras();
}
