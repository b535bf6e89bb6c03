package app.core;

/**
 * The basic entry list's view model: a listener, label, request and config, and the pinned-entry
 * removal that its confirm dialog runs.
 */
public final class SessionState extends EntryActionsBase {
   public androidx.lifecycle.LiveData listener;
   public String label;
   public SearchState request;
   public TopicPagedList config;

   /** Drops the user's pinned entry on the server; the list shows it through the main redirect event. */
   public final void removePinnedEntry(long entryId) {
      subscribeMaybe(commentRepository.repository.api.removePinnedEntry(entryId), new ResponseCallback(20));
   }
}
