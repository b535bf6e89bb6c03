/*
 * Acts as both the factory and the injector for every instance it is given, and keeps no state of
 * its own. Each inject call first hands dagger-android activities and fragments the application's
 * dispatching injector, so the fragments they hold can be injected in turn. It then copies shared
 * objects from graph into the instance's fields, following the first of four types the instance
 * matches. An instance that matches none of these gets only the first step, or nothing.
 */
package app.core;

import com.lanvenor.eksisozluk.BaseApplication;
import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.notifications.NotificationService;
import com.lanvenor.eksisozluk.ui.imageViewerActivity.ImageViewerNewApiActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment;
import dagger.android.support.DaggerFragment_MembersInjector;

/**
 * The injector every class of AppInjectorModule's map gets: it fills the fields the class takes
 * from the graph (the view-model factory, the session, analytics), by the base class it extends.
 */
public final class ScreenInjector implements AndroidInjector<Object>, AndroidInjector.Factory<Object> {
    /**
     * Read on every inject call, so each screen receives whatever objects graph holds at that
     * moment.
     */
    public final AppInjectorModule graph;

    public ScreenInjector(AppInjectorModule graph) {
        this.graph = graph;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
        // The instance is ignored, and the same object injects every class.
        return this;
    }

    @Override
    public void inject(Object instance) {
        // Activities and fragments on dagger-android hand the app's injector on to the fragments they hold.
        DispatchingAndroidInjector<Object> children = ((BaseApplication) graph.application).androidInjector;
        // Kept apart from the chain below, so one activity can get both the child injector and its
        // own fields.
        if (instance instanceof DaggerAppCompatActivity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector((DaggerAppCompatActivity) instance, children);
        } else if (instance instanceof DaggerFragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector((DaggerFragment) instance, children);
        }
        // An else-if chain where the first matching type wins, so a class that matches two of
        // these types gets only the earlier branch's fields.
        if (instance instanceof Source) {
            Source activity = (Source) instance;
            activity.setViewModelFactory(graph.viewModelFactory);
            activity.sessionManager = graph.appInfo;
            activity.analyticsTracker = graph.analyticsTracker;
            activity.setAppInfo(graph.appInfo);
        } else if (instance instanceof BaseFragment) {
            BaseFragment<?, ?> fragment = (BaseFragment<?, ?>) instance;
            fragment.viewModelFactory = graph.viewModelFactory;
            fragment.userSession = graph.appInfo;
        } else if (instance instanceof ImageViewerNewApiActivity) {
            ((ImageViewerNewApiActivity) instance).viewModelFactory = graph.viewModelFactory;
        } else if (instance instanceof NotificationService) {
            NotificationService service = (NotificationService) instance;
            service.sharedHelper = graph.appInfo;
            service.notificationHelper = graph.screenRouter;
        }
    }
}
