package app.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.lanvenor.eksisozluk.ui.userImageList.collectNavigateEntrySharedFlow
import kotlinx.coroutines.launch

/**
 * The user's image grid: whose images (username, "" until the screen names it), their page
 * sources and paged list, and the image events (imageEvents: an entry to open, sent from the
 * image viewer through [events]).
 */
class UserImageListVM : BaseSearchViewModel() {
    @JvmField var username: String = ""
    @JvmField var repository: BuddyRepository? = null
    @JvmField var entryDataSource: Any? = null
    @JvmField var imageEvents = EventLiveData()
    @JvmField var userImageDataSource: UserImageDataSource? = null
    @JvmField var pagedList: LiveData<PagedList<Any>>? = null
    @JvmField var userToken: String? = null
    @JvmField var userSession: SessionManager? = null
    @JvmField var analytics: AnalyticsTracker? = null
    @JvmField val events = ImageEvents

    /** Opens each entry the image viewer sends, while this model lives. */
    fun observeNavigateEntrySharedFlow() {
        viewModelScope.launch { collectNavigateEntrySharedFlow() }
    }
}
