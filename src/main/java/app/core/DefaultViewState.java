/*
 * Concrete subclass of BaseSearchViewModel that adds no members or behavior.
 */
package app.core;

public final class DefaultViewState extends BaseSearchViewModel {
}
