package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

/**
 * The ViewModelProvider.Factory that BaseFragment and Source get injected: the graph hands it one
 * provider per view model class (such as a ViewModelFactory of the matching kind), and create asks
 * the provider of the requested class, or of the first class it extends.
 */
public final class InjectedViewModelFactory implements ViewModelProvider.Factory {

    public final Map<Class<?>, ? extends Provider<?>> providers;

    public InjectedViewModelFactory(Map<Class<?>, ? extends Provider<?>> providers) {
        this.providers = providers;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Provider<?> provider = providers.get(modelClass);
        if (provider == null) {
            for (Map.Entry<Class<?>, ? extends Provider<?>> entry : providers.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    provider = entry.getValue();
                    break;
                }
            }
        }
        if (provider == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        return (T) provider.get();
    }
}
