/*
 * Backs a user profile screen: it loads a profile into profileState and applies follow, block,
 * mute, share and avatar actions. Each action sends a repository request and, without waiting for
 * its result, edits the cached profile object in place and republishes it as a success state so
 * observers redraw. loadUser and the actions use this.nick as it stands, so resolveNick is what
 * fills an empty nick from the stored login token and sets nickResolved, which canRefresh reads.
 * loadUser skips the request when a state already exists, unless forceRefresh is set.
 */
package app.core;

import kotlin.text.StringsKt;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.lanvenor.data.entities.GenericResponse;
import com.lanvenor.data.entities.general.GeneralResponseData;
import com.lanvenor.data.entities.general.ProfileImageUploadEntityMapper;
import com.lanvenor.data.entities.general.UserProfileImageUploadResponseData;
import com.lanvenor.eksisozluk.BaseApplication;
import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.general.GeneralResponseMapper;
import com.lanvenor.eksisozluk.entities.loginToken.GetTokenResponse;
import com.lanvenor.eksisozluk.entities.user.UserInfoResponse;
import com.lanvenor.eksisozluk.entities.user.UserProperityEntityMapper;
import com.lanvenor.eksisozluk.entities.user.UserProperityResponse;

import com.lanvenor.data.repository.userRepository.UserRepositoryImp;

import androidx.core.net.UriKt;

import io.reactivex.Flowable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.Locale;

import kotlin.text.Regex;

public final class UserProfileViewModel extends EntryActionsBase {

    public boolean avatarUploading;
    public boolean muteInProgress;
    public int retryCount;

    public UserProperityEntityMapper profileMapper;
    public GeneralResponseMapper generalMapper;
    public BuddyRepository topicRepository;
    /**
     * Holds the last loaded profile; every edit below mutates that same data object and sets a new
     * success state around it.
     */
    public MutableViewState<ViewState<UserProperityResponse>> profileState = new MutableViewState<>();
    /**
     * Empty until set or until resolveNick copies the nick from the stored token.
     */
    public String nick = "";
    /**
     * Local flag only, flipped by toggleFollow, not read back from the loaded profile.
     */
    public boolean isFollowing;
    public boolean nickResolved;
    public AppInfo settings;
    public EventLiveData followFlow = new EventLiveData();
    public EventLiveData blockFlow = new EventLiveData();

    /**
     * Does nothing when no profile is loaded; otherwise clears the picture locally without any
     * repository call.
     */
    public final void clearProfilePicture() {
        androidx.lifecycle.MutableLiveData profileState = this.profileState;
        ViewState state = (ViewState) profileState.getValue();
        if (state != null) {
            UserProperityResponse data = (UserProperityResponse) state.getData();
            if (data != null) {
                data.setPicture(null);
                profileState.setValue(ViewState.Companion.success(data));
            }
        }
    }

    public final void toggleFollow() {
        String nick = this.nick;
        // The request asks for the opposite of isFollowing, and isFollowing is flipped right
        // after the request is issued.
        boolean newFollowState = !this.isFollowing;
        subscribeFlowable(topicRepository.follow(nick, newFollowState), new ErrorHandler(21));
        // Read after the request is issued but before the flip, so it still holds the pre-toggle
        // value. For example, with false the request asks follow=true, the flag becomes true and a
        // follower count of 10 becomes 11.
        boolean wasFollowing = this.isFollowing;
        this.isFollowing = !wasFollowing;
        androidx.lifecycle.MutableLiveData profileState = this.profileState;
        ViewState state = (ViewState) profileState.getValue();
        if (state != null) {
            UserProperityResponse data = (UserProperityResponse) state.getData();
            if (data != null) {
                if (!wasFollowing) {
                    data.setFollowerCount(data.getFollowerCount() + 1);
                } else {
                    data.setFollowerCount(data.getFollowerCount() - 1);
                }
                profileState.setValue(ViewState.Companion.success(data));
            }
        }
    }

    /**
     * The force-login mode both profile screens read it as: a guest on their own profile tab, where
     * the login prompt replaces the profile. nickResolved is set only by resolveNick.
     */
    public final boolean canRefresh() {
        // For a guest, an empty nick gives true even before resolveNick runs, while another user's
        // nick gives true only if resolveNick found it equal to the current nick.
        return this.settings.isGuest() && (this.nickResolved || kotlin.jvm.internal.Intrinsics.areEqual(this.nick, ""));
    }

    /**
     * With an empty nick, adopts the token's nick when a token is stored; with no token, nick
     * stays empty and nickResolved is unchanged. With a set nick, marks it resolved only when it
     * equals the current user's nick. nickResolved is never set back to false.
     */
    public final String resolveNick() {
        boolean isEmpty = kotlin.jvm.internal.Intrinsics.areEqual(this.nick, "");
        AppInfo settings = this.settings;
        if (isEmpty) {
            GetTokenResponse tokenResponse = (GetTokenResponse) settings.readObject(GetTokenResponse.class, PrefKeys.tokenKey);
            if (tokenResponse != null) {
                this.nick = tokenResponse.getNick();
                this.nickResolved = true;
            }
            return this.nick;
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.nick, settings.getCurrentNick())) {
            this.nickResolved = true;
        }
        return this.nick;
    }

    public final void loadUser(boolean forceRefresh) {
        // Without forceRefresh, any non-null state, whatever its kind, skips the request entirely.
        if (!forceRefresh) {
            androidx.lifecycle.MutableLiveData profileState = this.profileState;
            if (profileState.getValue() != null) {
                return;
            }
        }
        Flowable userCall = topicRepository.getUserProfile(this.nick);
        // Each profile response passes through flatMap with ProfileResultHandler kind 1, and
        // ProfileResultHandler kind 2 is the consumer given to subscribeFlow; both are bound to
        // this view model.
        subscribeFlow(userCall.flatMap(new MapperAdapter(new ProfileResultHandler(this, 1), 18)), new ProfileResultHandler(this, 2));
    }

    /**
     * Each branch requests the opposite of the current flag and then flips that flag on userInfo
     * without waiting for the request. After the branches, userInfo is written into the cached
     * profile for every action id, including pinToProfile and share, which change nothing.
     */
    public final void onUserMenuAction(int actionId, UserInfoResponse userInfo) {
        if (actionId == R.id.block_user) {
            if (!userInfo.isBlocked()) {
                // Blocking goes through addSecondTabAuthor and unblocking through unblockUser,
                // both keyed by the nick in userInfo.
                subscribeMaybe(this.topicRepository.addSecondTabAuthor(userInfo.getUserIdentifier().getNick()), new ErrorHandler(17));
            } else {
                String nick = userInfo.getUserIdentifier().getNick();
                BuddyRepository repo = this.topicRepository;
                subscribeMaybe(repo.unblockUser(nick), new ErrorHandler(17));
            }
            userInfo.setBlocked(!userInfo.isBlocked());
        } else if (actionId == R.id.block_topic) {
            if (!userInfo.isIndexTitlesBlocked()) {
                // Title blocking is keyed by this.nick, the screen's nick, not the nick inside
                // userInfo.
                subscribeMaybe(this.topicRepository.blockIndexTitles(this.nick), new ErrorHandler(17));
            } else {
                subscribeMaybe(this.topicRepository.unblockIndexTitles(this.nick), new ErrorHandler(17));
            }
            userInfo.setIndexTitlesBlocked(!userInfo.isIndexTitlesBlocked());
        } else if (actionId == R.id.silent) {
            if (!userInfo.isMuted()) {
                String nick2 = userInfo.getUserIdentifier().getNick();
                // A null or blank nick sends no request, yet the muted flag below still flips.
                if (nick2 != null && !kotlin.text.StringsKt.isBlank(nick2)) {
                    subscribeMaybe(this.topicRepository.remoteSource.muteUser(nick2), new ErrorHandler(18));
                }
            } else {
                String nick3 = userInfo.getUserIdentifier().getNick();
                if (nick3 != null && !kotlin.text.StringsKt.isBlank(nick3)) {
                    subscribeMaybe(this.topicRepository.remoteSource.unMuteUser(nick3), new ErrorHandler(16));
                }
            }
            userInfo.setMuted(!userInfo.isMuted());
        } else if (actionId == R.id.pinToProfile) {
        } else if (actionId == R.id.share) {
            String nick4 = this.nick;
            // Spaces in the nick become dashes, so nick "ab cd" yields the host followed by
            // /biri/ab-cd.
            String url = "https://" + ServerUrls.host + "/biri/" + StringsKt.replace(nick4, " ", "-", false);
            BaseApplication.Companion.getClass();
            TextHelpers.shareText(BaseApplication.Companion.getAppContext(), url);
        }

        androidx.lifecycle.MutableLiveData profileState = this.profileState;
        ViewState state = (ViewState) profileState.getValue();
        if (state != null) {
            UserProperityResponse data = (UserProperityResponse) state.getData();
            if (data != null) {
                data.setUserInfo(userInfo);
                profileState.setValue(ViewState.Companion.success(data));
            }
        }
    }

    public final boolean hasProfilePicture() {
        androidx.lifecycle.MutableLiveData profileState = this.profileState;
        ViewState state = (ViewState) profileState.getValue();
        if (state != null) {
            UserProperityResponse data = (UserProperityResponse) state.getData();
            if (data != null) {
                String pic = data.getPicture();
                return !(pic == null || kotlin.text.StringsKt.isBlank(pic));
            }
        }
        return false;
    }

    /**
     * imageUri must use the file scheme, since UriKt.toFile throws for any other scheme.
     */
    public final void uploadAvatar(Uri imageUri) {
        File file = UriKt.toFile(imageUri);

        String userNick = this.nick;

        BuddyRepository repo = this.topicRepository;
        UserRepositoryImp remote = repo.remoteSource;

        // Falls back to image/jpg when no MIME type can be derived from the file name
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.toString());
        String mediaType = "image/jpg";
        if (extension != null) {
            MimeTypeMap singleton = MimeTypeMap.getSingleton();
            // Locale.ROOT keeps the lower-casing the same on every device locale, for example a
            // Turkish locale would otherwise turn "I" into a dotless i.
            Object get = singleton.getMimeTypeFromExtension(extension.toLowerCase(Locale.ROOT));
            mediaType = get != null ? (String) get : "image/jpg";
        }

        StreamingRequestBody streamBody = new StreamingRequestBody(1, MediaType.parse(mediaType), file);

        String fileName = file.getName();
        // The file is sent under the multipart field name avatar with its own file name, and the
        // nick goes as a separate form-encoded body.
        MultipartBody.Part part = MultipartBody.Part.createFormData("avatar", fileName, streamBody);

        RequestBody requestBody = RequestBody.create(userNick, MediaType.parse("application/x-www-form-urlencoded"));

        // The repository checks the answer and maps it to the uploaded picture's entity.
        Flowable finalFlow = remote.postUserProfilePhoto(part, requestBody);

        // The outcome goes to ProfileResultHandler kind 0, separate from the kinds 1 and 2 that
        // loadUser uses.
        subscribeFlow(finalFlow, new ProfileResultHandler(this, 0));
    }
}
