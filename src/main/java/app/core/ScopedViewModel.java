package app.core;

import androidx.lifecycle.ViewModel;

/** The ViewModel the app's view models build on. */
public abstract class ScopedViewModel extends ViewModel {
}
