package app.core;

/** The provider of an entry list's SearchState (DependencyFactory's topic view model). */
public interface StateProvider extends ValueProvider {
}
