package app.core;

import dagger.android.HasAndroidInjector;

/**
 * What the Application offers the classes it injects: DaggerFragment, Source and
 * NotificationService ask it for the injector of their own class.
 */
public interface ApplicationInjector extends HasAndroidInjector {
}
