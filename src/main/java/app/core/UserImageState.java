package app.core;

import kotlin.text.StringsKt;
import com.lanvenor.eksisozluk.entities.images.UserImageResponse;

import java.util.ArrayList;

public final class UserImageState extends BaseSearchViewModel {
    public EntryDataSource callback;
    public BuddyRepository listener;
    public boolean isLoading;
    public int state;
    public UserImageResponse userImage;
    public EventLiveData session;
    public boolean isOwner;
    public ArrayList items;
    public String url;

    /**
     * url is overwritten with the normalized value even when it is empty. isOwner is only ever set
     * to true here, so a later URL without the owner flag doesn't clear it.
     */
    public final void setUrl(String str) {
        String baseUrl = Constants.baseUrl;
        if (!StringsKt.isBlank(this.url = AppHelpers.normalizeUrl(str))) {
            String host = ServerUrls.defaultHost;
            String normalizedUrl = this.url;
            // Owner mode needs both the base URL and the owner flag in the URL
            if (StringsKt.contains(normalizedUrl, Constants.baseUrl, false) && StringsKt.contains(normalizedUrl, "&owner=1", false)) {
                this.isOwner = true;
            }
        }
    }
}
