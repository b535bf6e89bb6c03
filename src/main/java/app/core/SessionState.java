package app.core;

/**
 * Plain holder for a listener, label, request and config, with no behaviour.
 */
public final class SessionState extends EntryActionsBase {
   public androidx.lifecycle.LiveData listener;
   public String label;
   public SearchState request;
   public TopicPagedList config;
}
