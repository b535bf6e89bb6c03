/*
 * Holds the state of a topic's entry list. loadTopic builds the paged list and its LiveData once,
 * after resolveQuery has turned the navigation query into a path stored in SearchState and posted
 * to history. search, reload and setPage change the list's page and call dispatchPending on the
 * current loader so the list loads again. The constructor also reads preference counters and may
 * post a review prompt event.
 */
package app.core;

import kotlin.text.StringsKt;
import android.content.SharedPreferences;

import com.lanvenor.eksisozluk.entities.eksiEntries.EksiEntriesResponse;
import com.lanvenor.eksisozluk.entities.general.TopicCreatorInfoEntityResponseMapper;
import com.lanvenor.eksisozluk.entities.topics.TopicResponse;
import com.lanvenor.eksisozluk.entities.topics.TopicSearchEntityResponseMapper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class TopicViewModel extends EntryActionsBase {
   public final SessionManager session;
   public final SearchState searchState;
   public final TopicRepository repository;
   public final AppDependencies dependencies;
   public final EventLiveData refreshEvent;
   public final EventLiveData loadingEvent;
   public final EventLiveData errorEvent;
   public int totalItems;
   /**
    * Zero means no list built yet; loadTopic creates the paged list only then.
    */
   public long topicId;
   public TopicPagedList pagedList;
   public String initialQuery;
   public HashMap extraParams;
   /**
    * Page given to a newly built list; reload and forced search restart at page 1 instead.
    */
   public int initialPage = 1;
   public int loadedPages;
   public EksiEntriesResponse entries;
   public TopicResponse topic;
   public final MutableViewState history;
   public String currentQuery = "";
   /**
    * While true, resolveQuery sends the raw query to search instead of setting a path; reload
    * clears it.
    */
   public boolean searchPending;
   public final TopicSearchEntityResponseMapper searchMapper = new TopicSearchEntityResponseMapper();
   public final TopicCreatorInfoEntityResponseMapper creatorMapper = new TopicCreatorInfoEntityResponseMapper();
   public androidx.lifecycle.LiveData pagedListSource;
   public Boolean reviewPrompt;
   /** Size and index of the page the last answer reported. */
   public int pageSize;
   public int pageIndex;
   /** Set while a reload waits for the next answer; EntryListCallback clears it. */
   public Boolean refreshPending;
   /** The topic's creator (creator dialog), the answer of the title search, and how a creator-dialog action ended. */
   public final MutableViewState creatorInfo = new MutableViewState();
   public final MutableViewState followState = new MutableViewState();
   public final MutableViewState actionStatus = new MutableViewState();
   /** Arguments of the screen: claim the topic on open, and a list that takes no new entries. */
   public boolean autoClaim;
   public boolean isReadOnly;
   /** Follow and block calls of the creator dialog. */
   public BuddyRepository buddyRepository;

   public TopicViewModel(SessionManager session, SearchState searchState, TopicRepository repository, AppDependencies dependencies) {
      this.session = session;
      this.searchState = searchState;
      this.repository = repository;
      this.dependencies = dependencies;
      this.history = new MutableViewState();
      this.refreshEvent = new EventLiveData();
      new EventLiveData();
      this.loadingEvent = new EventLiveData();
      this.errorEvent = new EventLiveData();
      SessionManager sessionManager = dependencies.sessionManager;
      // Once the review was shown, no prompt is considered again.
      boolean reviewAlreadyShown = sessionManager.preferences.getBoolean("IS_REVIEW_ALREADY_SHOWN", false);
      if (!reviewAlreadyShown) {
         SharedPreferences prefs = sessionManager.preferences;
         boolean userDontWantSee = prefs.getBoolean("IS_REVIEW_USER_DONT_WANT_SEE", false);
         if (userDontWantSee) {
            // A declined review may be asked again once 45 days have passed.
            long lastReviewAlreadyTime = prefs.getLong("IS_REVIEW_ALREADY_SHOWN_TIME", -1L);
            // Without a stored time (-1), the 45-day wait is skipped and only the usage criteria
            // decide.
            if (lastReviewAlreadyTime != -1L) {
               long last45days = lastReviewAlreadyTime + TimeUnit.DAYS.toMillis(45L);
               Date reviewAgainDate = new Date(last45days);
               Date currentDate = new Date(Calendar.getInstance().getTimeInMillis());
               // The prompt returns only after stored time plus 3,888,000,000 ms; before that the
               // constructor stops here.
               if (!currentDate.after(reviewAgainDate)) {
                  return;
               }

               // Drops the stored time once the wait is over.
               sessionManager.remove("IS_REVIEW_ALREADY_SHOWN_TIME");
            }
         }

         boolean appOpenedMinimumFiveTimes;
         // True from the fifth recorded open on, as the count must exceed 4.
         if (prefs.getInt("APP_FIRST_OPEN_COUNT", 0) > (long)4) {
            appOpenedMinimumFiveTimes = true;
         } else {
            appOpenedMinimumFiveTimes = false;
         }

         long feedUsageTime = prefs.getLong("APP_USAGE_TIME", 0L);
         feedUsageTime = prefs.getLong("APP_USAGE_TIME", 0L);
         long oneHour = TimeUnit.HOURS.toMillis(1L);
         boolean feedUsageTimeCriteria;
         // Usage must exceed 3,600,000 ms, one hour.
         if (feedUsageTime > oneHour) {
            feedUsageTimeCriteria = true;
         } else {
            feedUsageTimeCriteria = false;
         }

         // Either criterion alone is enough to post true on reviewEvents.
         if (appOpenedMinimumFiveTimes || feedUsageTimeCriteria) {
            Boolean bool = true;
            dependencies.reviewEvents.postEvent(bool);
         }
      }

   }

   public final void search(String query, boolean forceCached) {
      // Null or blank queries change nothing.
      if (query != null && !StringsKt.isBlank(query)) {
         SearchState state = this.searchState;
         state.searching = false;
         // Example: query "kedi" sets the path "search/kedi".
         String searchPath = "search/".concat(query);
         this.history.postValue(query);
         state.path = searchPath;
         state.query = query;
         // Without forceCached only the state changes; with it the list restarts at page 1 and
         // reloads.
         if (forceCached) {
            TopicPagedList list = this.pagedList;
            list.page = 1;
            // Before the list has a loader, the value is null and no reload is dispatched.
            EntryListLoader loader = (EntryListLoader)list.loadState.getValue();
            if (loader != null) {
               loader.dispatchPending();
            }
         }
      }

   }

   // Turns the topic's day into "yyyy-MM-dd", falling back to the raw value when neither timestamp format matches.
   public final String buildTodayUrl() {
      // Requires topic to be set; the result only depends on its day value.
      String day = this.topic.getDay();
      SimpleDateFormat dateParser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ROOT);
      SimpleDateFormat dateParserMilli = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT);
      SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);

      try {
         // The pattern with milliseconds is tried first, and the one without is used when it
         // fails.
         Date parsedEntryRefDate = dateParser.parse(day);
         day = dateFormat.format(parsedEntryRefDate);
      } catch (Exception e) {
         try {
            Date parsedEntryRefDate = dateParserMilli.parse(day);
            day = dateFormat.format(parsedEntryRefDate);
         } catch (Exception e1) {
            day = "";
         }
      }

      // An empty result means both patterns failed, so the unparsed day goes into the URL.
      if (day.equals("")) {
         day = this.topic.getDay();
      }

      return "today?day=" + day;
   }

   public final void setPage(int page) {
      TopicPagedList list = this.pagedList;
      list.page = page;
      EntryListLoader loader = (EntryListLoader)list.loadState.getValue();
      if (loader != null) {
         // Loading only happens here; changing page alone does not refetch.
         loader.dispatchPending();
      }

   }

   public final void loadTopic(long topicId, String queryPath) {
      // Later calls keep the existing list and only update topicId.
      if (this.topicId == 0L) {
         // Resolves the path first so the new list starts from the current SearchState and
         // extraParams.
         this.resolveQuery(queryPath);
         TopicPagedList list = new TopicPagedList(this.searchState, this.extraParams, topicId);
         this.pagedList = list;
         list.page = this.initialPage;
         androidx.paging.PagedList.Config pagingConfig = PagingDefaults.pool;
         if (pagingConfig == null) {
            // Without the shared paging config no LiveData source can be built.
            throw new IllegalArgumentException("PagedList.Config must be provided");
         }

         this.pagedListSource = new androidx.paging.LivePagedListBuilder(list, pagingConfig).build();
      }

      this.topicId = topicId;
   }

   public final void reload(String queryPath) {
      this.searchPending = false;
      // A reload always restarts from the first page.
      this.pagedList.page = 1;
      this.resolveQuery(queryPath);
      EntryListLoader loader = (EntryListLoader)this.pagedList.loadState.getValue();
      if (loader != null) {
         loader.dispatchPending();
      }

   }

   // Maps a navigation query to the path the entry list loads.
   public final void resolveQuery(String queryPath) {
      SearchState state = this.searchState;
      // Cleared on each call; only the own-search branch sets it again.
      state.searching = false;
      if (queryPath != null) {
         String path;
         // Checked before "today", because "todayinpast" also starts with "today" and must be kept
         // unchanged.
         if (!StringsKt.startsWith(queryPath, "todayinpast", false)) {
            if (StringsKt.startsWith(queryPath, "today", false)) {
               path = this.buildTodayUrl();
            } else if (queryPath.equals("olay")) {
               // An "olay" topic with entries but no matches loads an empty path and clears
               // initialQuery; otherwise it loads "tracked/" plus the snapshot.
               if (this.topic.getFullCount() > 0 && this.topic.getMatchedCount() == 0) {
                  path = "";
                  this.initialQuery = "";
               } else {
                  path = new StringBuilder("tracked/").append(this.topic.getSnapshot()).toString();
               }
            } else if (StringsKt.contains(queryPath, "channel", false)) {
               path = this.buildTodayUrl();
            } else if (StringsKt.contains(queryPath, "search", false) && !StringsKt.startsWith(queryPath, "advanced", false) && !StringsKt.startsWith(queryPath, "@", false)) {
               path = "search/@".concat(this.session.getUserName());
               state.searching = true;
            } else {
               path = queryPath;
            }
         } else {
            path = queryPath;
         }

         if (this.searchPending) {
            // Passes the raw query, not the resolved path, and skips the history and path updates
            // below.
            this.search(queryPath, false);
         } else {
            this.history.postValue(path);
            state.path = path;
            state.params = this.extraParams;
            this.currentQuery = path;
            // Keeps the first resolved path; later calls change only currentQuery.
            if (this.initialQuery == null) {
               this.initialQuery = path;
            }
         }
      }

   }
}
