package app.core;

/** The provider of a TopicRepository (DependencyFactory's topic view model). */
public interface TopicRepositoryProvider extends ValueProvider {
}
