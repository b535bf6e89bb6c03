package app.core;

import kotlin.text.StringsKt;
import com.lanvenor.eksisozluk.entities.images.UserImageResponse;

import androidx.lifecycle.MutableLiveData;

import com.lanvenor.eksisozluk.entities.ViewState;

import java.util.ArrayList;

public final class UserImageState extends BaseSearchViewModel {
    public BuddyRepository callback;
    /** The state of removing the image (StateObserver 4). */
    public final MutableLiveData<ViewState> listener = new MutableLiveData<>();
    public boolean isLoading;
    /** The image's position in the list it was opened from, reported back when it is removed. */
    public int retryCount;
    public int state;
    public UserImageResponse userImage;
    /** The image events shared with the image list: "go to entry" sends the image's entry there. */
    public ImageEvents session = ImageEvents.INSTANCE;
    public boolean isOwner;
    public ArrayList<String> items;
    public String url;

    /**
     * url is overwritten with the normalized value even when it is empty. isOwner is only ever set
     * to true here, so a later URL without the owner flag doesn't clear it.
     */
    public final void setUrl(String str) {
        String baseUrl = NavAnimations.baseUrl;
        if (!StringsKt.isBlank(this.url = AppHelpers.normalizeUrl(str))) {
            String host = ServerUrls.defaultHost;
            String normalizedUrl = this.url;
            // Owner mode needs both the base URL and the owner flag in the URL
            if (StringsKt.contains(normalizedUrl, NavAnimations.baseUrl, false) && StringsKt.contains(normalizedUrl, "&owner=1", false)) {
                this.isOwner = true;
            }
        }
    }
}
