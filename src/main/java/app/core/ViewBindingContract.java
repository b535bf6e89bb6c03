/*
 * Interface that adds nothing to BaseContract; implementers meet only that contract.
 */
package app.core;

public interface ViewBindingContract extends BaseContract {
}
