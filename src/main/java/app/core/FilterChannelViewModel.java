/*
 * Drives a paged topic list whose source is either a filter string or a date-based "debe" URL,
 * optionally narrowed by cached or downloaded filter channels. setFilter, setDate and shiftDate
 * choose the source. loadPagedList writes it into the shared TopicRepository and builds a fresh
 * TopicStateHolder and LiveData pager, and refreshData restarts that pager. The repository is the
 * state all paths share: filterUrl, searchParams, statusParams and the loading flag derived from
 * network availability. loadChannels fills viewStateLiveData from the cache or the API, and an
 * ERROR state there makes refreshData retry the channel load instead of paging.
 */
package app.core;

import kotlin.text.StringsKt;
import android.content.Context;

import com.lanvenor.data.entities.GenericResponse;
import com.lanvenor.data.entities.filterChannels.FilterChannelBaseResponseData;
import com.lanvenor.data.entities.filterChannels.FilterChannelListDataEntityMapper;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.filterChannel.FilterChannelEntityResponseMapper;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import io.reactivex.Flowable;

public final class FilterChannelViewModel extends EntryActionsBase {
    public final TopicRepository filterParams;
    public final Context context;
    public final AppInfo dataStore;
    public final MutableViewState viewStateLiveData;
    public List channels;
    public final EventLiveData disposables2;
    public final FilterChannelEntityResponseMapper responseMapper;
    public HashMap searchParams;
    public TopicStateHolder pagedList;
    public androidx.lifecycle.LiveData liveData;
    public String currentSource;
    public String startYear;
    public String dateText;
    public boolean isOffline;
    public long dateMillis;
    public int navigationIndex;

    public FilterChannelViewModel(
            TopicRepository filterParams,
            Context applicationContext,
            AppInfo dataStore) {
        this.filterParams = filterParams;
        this.context = applicationContext;
        this.dataStore = dataStore;
        this.dateText = "";
        this.navigationIndex = -1;
        this.startYear = "2015";
        this.responseMapper = new FilterChannelEntityResponseMapper();
        this.viewStateLiveData = new MutableViewState();
        this.disposables2 = new EventLiveData();
    }

    /**
     * A blank argument keeps the previous dateText, which is how shiftDate passes its own value
     * through. refreshData dereferences pagedList, so loadPagedList must have run first unless the
     * view state is ERROR.
     */
    public final void setDate(String date) {
        this.isOffline = !AppUtils.isNetworkAvailable(this.context);
        String s = "";
        if (!StringsKt.isBlank(date)) {
            this.dateText = date;
        }
        // Turns day.month.year text into year-month-day for the URL. If parsing fails the
        // exception is only printed, s stays empty and the URL becomes "debe?date=".
        if (!this.dateText.equals("")) {
            SimpleDateFormat sdf2 = new SimpleDateFormat("dd.MM.yyyy", Locale.ROOT);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
            Calendar c = new GregorianCalendar();
            try {
                Date d = sdf2.parse(this.dateText);
                c.setTimeInMillis(d.getTime());
                s = sdf.format(d);
            } catch (Exception ex) {
                ex.toString();
                ex.printStackTrace();
                ex.getMessage();
            }
        }
        String url = "debe?date=".concat(s);
        this.filterParams.filterUrl = url;
        this.filterParams.loading = this.isOffline;
        this.currentSource = url;
        this.refreshData();
    }

    /**
     * Returns an empty string when searchParams is null. Otherwise each entry becomes key=value
     * followed by "&", in HashMap iteration order, and the last character is cut: {q=abc} grows to
     * "search/advanced?q=abc&" and ends as "search/advanced?q=abc". An empty map loses its "?"
     * instead and returns "search/advanced".
     */
    public final String buildQueryString() {
        Map params = this.searchParams;
        String query = "";
        if (params != null) {
            query = "search/advanced?";
            String pair;
            for (Iterator iterator = params.entrySet().iterator();
                 iterator.hasNext();
                 query = query + pair + "&") {
                Map.Entry entry = (Map.Entry) iterator.next();

                pair = (String) entry.getKey() + "=" + entry.getValue();
            }

            int last = query.length() - 1;
            int end = last;
            if (last < 0) {
                end = 0;
            }

            // drops the trailing "&"
            query = StringsKt.take(query, end);
        }

        return query;
    }

    /**
     * A zero dateMillis starts from now minus one day (86,400,000 ms), and then one day is added
     * or removed. So the first call with isNext true lands back at the current time, and with
     * false at two days ago. setDate("") then keeps the newly formatted dateText.
     */
    public final void shiftDate(boolean isNext) {
        if (this.dateMillis == 0L) {
            this.dateMillis = Calendar.getInstance().getTimeInMillis() - (long) (60 * 60 * 24 * 1000);
        }

        if (isNext) {
            this.dateMillis += (long) (60 * 60 * 24 * 1000);
        } else {
            this.dateMillis -= (long) (60 * 60 * 24 * 1000);
        }

        this.dateText = DateUtils.formatDate(this.dateMillis, (long) 0);
        this.setDate("");
    }

    public final void loadChannels() {
        // Reads 0 when no save time has ever been written.
        long timeInMillis = this.dataStore.preferences.getLong(Keys.CHANNELS_SAVED_AT, (long) 0);
        // cached channels are reused for one day after they were saved
        if (!Long.valueOf(timeInMillis).equals(0) &&
                !(new Date(Calendar.getInstance().getTimeInMillis()))
                        .after(new Date(timeInMillis
                                + 86400000L))
        ) {
            // The cached list is fetched again for the paging params and again for the success
            // state, so each use makes its own fetchList call on dataStore.
            Collection cached = (Collection) this.readCachedChannels();
            if (cached != null && !cached.isEmpty()) {
                String source = this.currentSource;
                List channelList = this.readCachedChannels();
                // Cached channels go into the paged request under FILTER_CHANNELS and into a
                // success state, and the method returns without any network call.
                HashMap params = new HashMap();
                params.put(ParamKeys.FILTER_CHANNELS, channelList);
                this.loadPagedList(params, source);
                this.viewStateLiveData.setValue(ViewState.Companion.success(this.readCachedChannels()));
                return;
            }
        }

        // With no usable cache, the channel list is fetched. The Retrofit response passes through
        // DataSourceFunction mode 13, then the mapper's mapToData, then FilterChannelCallback mode
        // 0, and the result is subscribed with FilterChannelCallback mode 1.
        FilterChannelDataSource dataSource = this.filterParams.api;
        FilterChannelListDataEntityMapper mapper = new FilterChannelListDataEntityMapper();

        Flowable<retrofit2.Response<GenericResponse<FilterChannelBaseResponseData>>> response =
                dataSource.apiService.getFilterChannels();
        Flowable checked = response.map(
                new DataSourceFunction(dataSource, 13)
        );

        final MapperFunction b = new MapperFunction((kotlin.jvm.functions.Function1<FilterChannelBaseResponseData, Object>) mapper::mapToData, 0);
        ObservableMap mapped = new ObservableMap(checked, b, 0);
        ObservableMap o = new ObservableMap(mapped, new FilterChannelCallback(this, 0), 0);
        this.subscribeFlow(o, new FilterChannelCallback(this, 1));
    }

    public final List readCachedChannels() {
        return dataStore.fetchList(Keys.CHANNELS, new ChannelListType());
    }

    /**
     * Only a call made while currentSource is null or blank triggers a load; after that, calls
     * just replace currentSource without reloading. For "popular", guests get the paged list with
     * no status params, while non-guests load channels first.
     */
    public final void setFilter(String filterUrl) {
        String previous = this.currentSource;
        if (previous == null || StringsKt.isBlank(previous)) {
            this.currentSource = filterUrl;
            if (filterUrl.equals("popular")) {
                if (this.dataStore.isGuest()) {
                    this.loadPagedList((HashMap) null, this.currentSource);
                    return;
                }
                this.loadChannels();
                return;
            }
            this.loadPagedList((HashMap) null, filterUrl);
        }
        this.currentSource = filterUrl;
    }

    /**
     * Rebuilds the pager from scratch with a new TopicStateHolder at page 1 and a new liveData, so
     * anything still holding the previous liveData keeps the old pager.
     */
    public final void loadPagedList(HashMap statusParams, String source) {
        boolean checkNetwork = this.dataStore.isOfflineModeEnabled();
        TopicRepository repository = this.filterParams;
        // The network check runs only when offline mode is enabled; otherwise repository.loading
        // keeps its last value.
        if (checkNetwork) {
            this.isOffline = !AppUtils.isNetworkAvailable(this.context);
            repository.loading = this.isOffline;
        }

        HashMap params = this.searchParams;
        // searchParams take precedence: when they are set, source and statusParams are ignored and
        // the repository's filterUrl stays as it was. A null statusParams also leaves the
        // repository's earlier value in place.
        if (params != null) {
            repository.searchParams = params;
            this.buildQueryString();
        } else {
            repository.filterUrl = source;
            if (statusParams != null) {
                repository.statusParams = statusParams;
            }
        }
        TopicStateHolder holder = new TopicStateHolder(1);
        holder.repository = repository;
        holder.disposables = this.disposables;
        holder.sourceLiveData = new MutableViewState();
        holder.page = 1;
        this.pagedList = holder;

        androidx.paging.PagedList.Config config = PagingDefaults.CONFIG;
        if (config == null) {
            throw new IllegalArgumentException("PagedList.Config must be provided");
        }
        this.liveData = new androidx.paging.LivePagedListBuilder(holder, config).build();
    }

    /**
     * An ERROR view state sends control to loadChannels instead of restarting the list.
     */
    public final void refreshData() {
        ViewState state = (ViewState) this.viewStateLiveData.getValue();
        if ((state != null ? state.getStatus() : null) == ViewStatus.ERROR) {
            this.loadChannels();
            return;
        }

        this.pagedList.page = 1;
        // a chosen date starts from its own page marker
        if (!StringsKt.isBlank(this.dateText)) {
            this.pagedList.page = -3131;
        }

        // If no page source exists yet, the method ends after resetting the page marker.
        BaseViewModel dataSource = (TopicPage) this.pagedList.sourceLiveData.getValue();
        if (dataSource != null) {
            dataSource.dispatchPending();
        }
    }

    /**
     * True only for the "popular" source when the user is not a guest, which is the same case in
     * which setFilter loads channels.
     */
    public final boolean isPopularFilter() {
        return BundleFactory.areEqual(this.currentSource, "popular") && !this.dataStore.isGuest();
    }

}
