/*
 * Declares the backend's HTTP endpoints as a Retrofit interface; Retrofit builds the
 * implementation at runtime, and each method describes one request: its verb, path, form fields,
 * JSON body, query values and headers. Methods hold no state and do not call one another, so each
 * call stands alone and its arguments are all it sends. Most methods return an RxJava Flowable
 * that emits one result and completes. The return type decides how failures arrive: a bare body
 * type turns a non-2xx status into an error signal, while a Response wrapper delivers any status
 * as a normal item for the caller to inspect. A few token and time calls return a Retrofit Call
 * instead.
 */
package app.core;

import com.lanvenor.data.entities.GenericResponse;
import com.lanvenor.data.entities.authDevice.AuthenticatorAppResultResponseData;
import com.lanvenor.data.entities.authDevice.AuthenticatorAppSecretResponse;
import com.lanvenor.data.entities.authDevice.SetupAuthenticatorAppRequest;
import com.lanvenor.data.entities.billing.BillingStatusResponseData;
import com.lanvenor.data.entities.buddyEntries.EksiBuddyEntriesResponseData;
import com.lanvenor.data.entities.channels.AllChannelListResponseData;
import com.lanvenor.data.entities.clientInfo.ClientInfoResponseData;
import com.lanvenor.data.entities.comments.CommentSummaryListResponseData;
import com.lanvenor.data.entities.deleteAccountInfo.DeleteAccountInfoResponseData;
import com.lanvenor.data.entities.deleteAccountInfo.DeleteAccountResponseData;
import com.lanvenor.data.entities.deleteAccountInfo.FollowApprovalInfoResponseData;
import com.lanvenor.data.entities.deleteAccountInfo.UserAppRatingInfoResponseData;
import com.lanvenor.data.entities.directMessage.DirectMessageListResponseData;
import com.lanvenor.data.entities.directMessage.SendingMessageResponseData;
import com.lanvenor.data.entities.directMessage.UserCanMessageResponseData;
import com.lanvenor.data.entities.directMessage.request.SendMessageRequestData;
import com.lanvenor.data.entities.editEntryContent.EditEntryContentResponseData;
import com.lanvenor.data.entities.eksiEntries.AuthorResponseData;
import com.lanvenor.data.entities.eksiEntries.EksiEntriesResponseData;
import com.lanvenor.data.entities.favList.EntryFavListData;
import com.lanvenor.data.entities.filterChannels.FilterChannelBaseResponseData;
import com.lanvenor.data.entities.followList.UserFollowListBaseResponseData;
import com.lanvenor.data.entities.general.DeveloperResponseData;
import com.lanvenor.data.entities.general.GeneralResponseData;
import com.lanvenor.data.entities.general.SeylerSeedingResponseData;
import com.lanvenor.data.entities.general.TopicCreatorInfoResponseData;
import com.lanvenor.data.entities.general.UnreadUserResponseData;
import com.lanvenor.data.entities.general.UserProfileImageUploadResponseData;
import com.lanvenor.data.entities.imageUpload.ImageUploadResponseData;
import com.lanvenor.data.entities.images.UserImagesResponseData;
import com.lanvenor.data.entities.loginToken.GetTokenResponseData;
import com.lanvenor.data.entities.messages.MessageListResponseData;
import com.lanvenor.data.entities.mfa.AuthConfirmationCodeRequest;
import com.lanvenor.data.entities.mfa.ConfirmEmailRequest;
import com.lanvenor.data.entities.mfa.ConfirmEmailResponseData;
import com.lanvenor.data.entities.mfa.DeleteThrustClientResponseBody;
import com.lanvenor.data.entities.mfa.EnableDisableEmailSecurityResponseBody;
import com.lanvenor.data.entities.mfa.IsTrustedDeviceRequest;
import com.lanvenor.data.entities.mfa.IsTrustedDeviceResponse;
import com.lanvenor.data.entities.mfa.RequestConfirmationEmailRequest;
import com.lanvenor.data.entities.mfa.RequestConfirmationEmailResponse;
import com.lanvenor.data.entities.mfa.ThrustClientResponseBody;
import com.lanvenor.data.entities.mfa.TicketRequestBody;
import com.lanvenor.data.entities.mfa.TrustedDevicePropertyResponseData;
import com.lanvenor.data.entities.search.AutoCompleteListResponseData;
import com.lanvenor.data.entities.search.SearchQueryResultResponseData;
import com.lanvenor.data.entities.settings.PersonalData;
import com.lanvenor.data.entities.settings.PreferencesData;
import com.lanvenor.data.entities.settings.TwitterAuthUrlData;
import com.lanvenor.data.entities.subscriptionDetail.SubscriptionPageDetailResponseData;
import com.lanvenor.data.entities.topicsModels.OfflineDebeResponseData;
import com.lanvenor.data.entities.topicsModels.TopicSearchResponseData;
import com.lanvenor.data.entities.topicsModels.TopicsModelResponseData;
import com.lanvenor.data.entities.trashEntry.TrashEntriesResponseData;
import com.lanvenor.data.entities.user.UserProperityResponseData;
import com.lanvenor.data.entities.user.badges.UserBadgesResponseData;
import com.lanvenor.data.entities.userNotification.UserNotificationBaseResponseData;
import com.lanvenor.data.entities.userNotificationPreference.UserNotificationPreferenceResponseData;
import com.lanvenor.domain.entities.general.FacebookLoginFormEntity;
import com.lanvenor.domain.entities.settings.PersonalEntity;
import com.lanvenor.domain.entities.settings.PreferencesEntity;
import com.lanvenor.domain.entities.settings.TwitterOAuthQueryEntity;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Single;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Response;
import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Paths with a leading slash resolve from the host root and drop any path in the base URL, while
 * paths without one are appended to the base URL's path, so mixing both styles only agrees when
 * the base URL ends at the host.
 */
public interface ApiService {

    /**
     * searchTopics sends the same GET with the same term query, so the server's JSON is decoded
     * into SearchQueryResultResponseData here and into TopicSearchResponseData there; changing one
     * path leaves the other untouched.
     */
    @GET("v2/topic/query/")
    Flowable<Response<GenericResponse<SearchQueryResultResponseData>>> searchQuery(@Query("term") String term);

    @POST("v2/user/unblock")
    @FormUrlEncoded
    Flowable<GeneralResponseData> unblockUser(
            @Field("nick") String nick
    );

    /**
     * The map is written by the JSON converter, so its keys become property names and its values
     * must be types the converter can serialize.
     */
    @POST("v2/message/reportmessages")
    Flowable<GeneralResponseData> reportMessages(@Body HashMap<String, Object> map);

    /**
     * The Response wrapper means a 4xx or 5xx reply is emitted as an item, not an error, so
     * callers must check isSuccessful before reading the Integer in the envelope.
     */
    @POST("/v2/settings/hide/facebook")
    Flowable<Response<GenericResponse<Integer>>> hideFacebook();

    /**
     * Each map entry becomes one form field; a null value makes Retrofit throw
     * IllegalArgumentException when the request is built, before anything is sent.
     */
    @POST("v2/entry/vote/remove")
    @FormUrlEncoded
    Flowable<GeneralResponseData> removeEntryVote(
            @FieldMap HashMap<String, Object> map
    );

    @GET("/v2/message/unreadthreadauthors")
    Flowable<Response<GenericResponse<List<UnreadUserResponseData>>>> getUnreadThreadAuthors();

    @POST("/v2/settings/set/preferences")
    Flowable<GeneralResponseData> setPreferences(@Body PreferencesEntity preferencesEntity);

    @GET("/v2/settings/get/preferences")
    Flowable<Response<GenericResponse<PreferencesData>>> getPreferences();

    /**
     * All three headers are supplied per call instead of by any shared setup; a null argument
     * leaves that header out of the request.
     */
    @POST("/v2/mfa/confirmemail")
    Flowable<Response<GenericResponse<ConfirmEmailResponseData>>> confirmEmail(
            @Header("Authorization") String authorization,
            @Header("Client-Secret") String clientSecret,
            @Header("ClientUniqueId") String clientUniqueId,
            @Body ConfirmEmailRequest body
    );

    /**
     * The page is a primitive int, so p is always present in the URL, with zero included.
     */
    @GET("v2/trash")
    Flowable<Response<GenericResponse<TrashEntriesResponseData>>> getTrashEntries(
           @Query("p") int page
    );

    /**
     * The three values travel as separate form fields under the exact capitalised names shown.
     */
    @POST("/v2/settings/reset/password")
    @FormUrlEncoded
    Flowable<GeneralResponseData> resetPassword(
            @Field("OldPassword") String oldPassword,
            @Field("Password") String password,
            @Field("PasswordConfirm") String passwordConfirm
    );

    /**
     * Unlike most calls here, the body is GeneralResponseData with no GenericResponse envelope,
     * wrapped in Response so the HTTP status stays readable.
     */
    @POST("/v2/mfa/trustclient")
    Flowable<Response<GeneralResponseData>> trustClient(
            @Header("ClientUniqueId") String clientUniqueId,
            @Body ThrustClientResponseBody thrustClientReponseBody
    );

    /**
     * autoCompleteNick posts the same Term field to a different path and decodes the same result
     * type.
     */
    @POST("v2/autocomplete/query")
    @FormUrlEncoded
    Flowable<Response<GenericResponse< AutoCompleteListResponseData>>> autoCompleteQuery(
            @Field("Term") String term
    );

    @POST("v2/user/block")
    @FormUrlEncoded
    Flowable<GeneralResponseData> blockUser(
            @Field("nick") String nick
    );

    @GET("/v2/clientsettings/time")
    Flowable<Response<GenericResponse<Double>>> getServerTime();

    /**
     * resendAccountDeleteConfirmationEmail takes the same kind of map and returns the same
     * DeleteAccountResponseData.
     */
    @POST("/v2/account/requestaccountdelete")
    @FormUrlEncoded
    Flowable<Response<GenericResponse<DeleteAccountResponseData>>> requestAccountDelete(
            @FieldMap HashMap<String, Object> map
    );

    @GET("/v2/user/index-title-blocks")
    Flowable<Response<GenericResponse<List<AuthorResponseData>>>> getIndexTitleBlocks();


    @GET("v2/topic/unreadtopiccount")
    Flowable<Response<GenericResponse<Integer>>> getUnreadTopicCount();

    /**
     * The long id is turned into its decimal string as the Id form field; addPinnedEntry sends the
     * same field to the add path.
     */
    @POST("/v2/user/remove-pinned-entry")
    @FormUrlEncoded
    Flowable<GeneralResponseData> removePinnedEntry(
            @Field("Id") long id
    );

    /**
     * Same endpoint and form map as getAnonymousToken, returning a Call. A change to the
     * path or fields must be mirrored there.
     */
    @POST("/v2/account/anonymoustoken")
    @FormUrlEncoded
    Call<GenericResponse<GetTokenResponseData>> createAnonymousToken(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * The id fills the single path segment, and the trailing slash stays in the URL.
     */
    @GET("v2/entry/{entryId}/")
    Flowable<Response<GenericResponse<EksiEntriesResponseData>>> getEntry(
            @Path("entryId") long entryId
    );

    @POST("v2/entry/edit")
    @FormUrlEncoded
    Flowable<GeneralResponseData> editEntry(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * The filter map goes as a JSON body while the page goes in the query string, so the two are
     * independent of each other.
     */
    @POST("v2/index/popular/")
    Flowable<Response<GenericResponse<TopicsModelResponseData>>> getPopularIndex(
            @Body HashMap<String, Object> map,
            @Query("p") int page
    );

    @GET("/v2/settings/get/personal")
    Flowable<Response<GenericResponse<PersonalData>>> getPersonalSettings();


    /**
     * getThread reads the same kind of paged list from the thread path; the nick is URL-encoded
     * into one segment, so a slash in it becomes %2F, and a null nick throws before sending.
     */
    @GET("v2/message/archivethread/Nick/{username}")
    Flowable<Response<GenericResponse<DirectMessageListResponseData>>> archiveThread(
            @Path("username") String threadNick,
            @Query("p") int page
    );

    /**
     * Returns the entry's editable content keyed by the same numeric id that getEntry uses.
     */
    @GET("v2/entry/edit/{entryId}")
    Flowable<Response<GenericResponse<EditEntryContentResponseData>>> getEntryForEdit(
            @Path("entryId") long entryId
    );

    /**
     * The reply is decoded straight into GetTokenResponseData with no GenericResponse envelope, as
     * loginWithFacebook does.
     */
    @POST("/v2/account/register/facebook")
    Flowable<Response<GetTokenResponseData>> registerWithFacebook(@Body HashMap<String, Object> body);

    /**
     * The request object goes as JSON and the device id as a header; both are needed to build the
     * call.
     */
    @POST("/v2/mfa/setupauthenticatorapp")
    Flowable<Response<GenericResponse<AuthenticatorAppResultResponseData>>> setupAuthenticatorApp(
            @Header("ClientUniqueId") String clientUniqueId,
            @Body SetupAuthenticatorAppRequest requestBody
    );


    @GET("/v2/user/isdeveloper")
    Flowable<Response<GenericResponse<DeveloperResponseData>>> isDeveloper();


    @GET("/v2/mfa/accountsecurity")
    Flowable<Response<GenericResponse<TrustedDevicePropertyResponseData>>> getAccountSecurity();

    @GET("/v2/user/buddies")
    Flowable<Response<GenericResponse<List<AuthorResponseData>>>> getBuddies();

    @GET("v2/pushnotification/getpreferences")
    Flowable<Response<GenericResponse<UserNotificationPreferenceResponseData>>> getNotificationPreferences();


    /**
     * No argument is sent; Retrofit still issues a POST with an empty request body.
     */
    @POST("v2/user/follow-approvel")
    Flowable<GeneralResponseData> setFollowApproval();


    @POST("v2/user/removemute")
    @FormUrlEncoded
    Flowable<GeneralResponseData> removeMute(@Field("nick") String nick);

    /**
     * The username fills one encoded path segment; a null value makes Retrofit throw
     * IllegalArgumentException instead of building the URL.
     */
    @GET("v2/user/{username}/")
    Flowable<Response<GenericResponse<UserProperityResponseData>>> getUserProfile(
            @Path("username") String username
    );

    /**
     * searchPath is inserted as a single encoded segment, so it cannot add deeper path levels.
     */
    @GET("v2/message/othermessages/{searchPath}")
    Flowable<Response<GenericResponse<MessageListResponseData>>> getOtherMessages(
            @Path("searchPath") String searchPath,
            @Query("p") int page
    );

    @GET("/v2/message/recipientinfo/{nick}")
    Flowable<Response<GenericResponse<UserCanMessageResponseData>>> getMessageRecipientInfo(
            @Path("nick") String nick
    );


    /**
     * getOfflineDebeSince hits the same path with an extra fromDate query; passing null there
     * drops the query and makes it match this call.
     */
    @GET("/v2/index/offlinedebe")
    Flowable<Response<GenericResponse<OfflineDebeResponseData>>> getOfflineDebe();

    /**
     * The page goes as the p query value after the username segment.
     */
    @GET("v2/user/{username}//images")
    Flowable<Response<GenericResponse<UserImagesResponseData>>> getUserImages(
            @Path("username") String username,
            @Query("p") int page
    );


    @POST("/v2/user/add-pinned-entry")
    @FormUrlEncoded
    Flowable<GeneralResponseData> addPinnedEntry(
            @Field("Id") long id
    );


    /**
     * The trash calls wrap GeneralResponseData in Response, so a failed status comes out as an
     * item rather than an error.
     */
    @POST("v2/trash/delete")
    @FormUrlEncoded
    Flowable<Response<GeneralResponseData>> deleteTrashEntry(@Field("Id") long id);

    /**
     * Four entry list calls (likes, favorites and their caylak forms) share EntryFavListData and
     * differ only in the last path segment.
     */
    @GET("v2/entry/{entryId}/caylaklikes")
    Flowable<Response<GenericResponse<EntryFavListData>>> getEntryCaylakLikes(
            @Path("entryId") long entryId
    );

    @POST("/v2/settings/link/facebook")
    Flowable<GeneralResponseData> linkFacebook(
            @Body FacebookLoginFormEntity formEntity
    );

    /**
     * The message request is serialized to JSON; the reply carries the sent message data in the
     * envelope.
     */
    @POST("v2/message/sendmessage")
    Flowable<Response<GenericResponse<SendingMessageResponseData>>> sendMessage(@Body SendMessageRequestData body);

    /**
     * unregisterPushNotification sends the same kind of JSON map to the matching unregister path.
     */
    @POST("v2/pushnotification/register")
    Flowable<GeneralResponseData> registerPushNotification(
            @Body HashMap<String, Object> map
    );


    /**
     * The client secret travels in the query string, while getBillingStatus sends no parameters.
     */
    @GET("/v2/billing/subscription/anonymousstatus")
    Flowable<Response<GenericResponse<BillingStatusResponseData>>> getAnonymousBillingStatus(@Query("clientSecret") String clientSecret);

    @POST("/v2/account/resendaccountdeleteconfirmationemail")
    @FormUrlEncoded
    Flowable<Response<GenericResponse<DeleteAccountResponseData>>> resendAccountDeleteConfirmationEmail(
            @FieldMap HashMap<String, Object> map
    );


    /**
     * unfavoriteEntry posts the same Id field to the unfavorite path.
     */
    @POST("/v2/entry/favorite")
    @FormUrlEncoded
    Flowable<GeneralResponseData> favoriteEntry(@Field("Id") long id);

    /**
     * The file part has no name in its annotation, so the MultipartBody.Part passed in must carry
     * its own form name and filename; the nick part uses whatever media type its RequestBody was
     * built with.
     */
    @POST("/v2/user/upload/avatar")
    @Multipart
    Flowable<Response<GenericResponse<UserProfileImageUploadResponseData>>> uploadAvatar(
            @Part MultipartBody.Part filePart,
            @Part("nick") RequestBody nickBody
    );

    @POST("/v2/settings/hide/twitter")
    Flowable<Response<GenericResponse<Integer>>> hideTwitter();


    /**
     * Same Term field name as autoCompleteQuery; only the path and parameter name differ.
     */
    @POST("v2/autocomplete/nick")
    @FormUrlEncoded
    Flowable<Response<GenericResponse< AutoCompleteListResponseData>>> autoCompleteNick(
            @Field("Term") String nickName
    );

    @POST("v2/user/remove-profile-biography")
    Flowable<GeneralResponseData> removeProfileBiography();

    /**
     * The server returns the stored preferences after the update, in the same type
     * getNotificationPreferences reads.
     */
    @POST("v2/pushnotification/setpreferences")
    Flowable<Response<GenericResponse<UserNotificationPreferenceResponseData>>> setNotificationPreferences(
            @Body HashMap<String, Object> body
    );

    /**
     * Like linkFacebook, the entity is serialized as a JSON body.
     */
    @POST("/v2/settings/link/twitter")
    Flowable<GeneralResponseData> linkTwitter(
            @Body TwitterOAuthQueryEntity entity
    );


    /**
     * removeIndexTitleBlock sends the same nick field to undo this; the blocked nicks can be read
     * back through getIndexTitleBlocks or the paged getIndexTitleBlockList.
     */
    @POST("v2/user/indextitlesblock")
    @FormUrlEncoded
    Flowable<GeneralResponseData> addIndexTitleBlock(
            @Field("nick") String nick
    );

    @POST("v2/comment/edit")
    @FormUrlEncoded
    Flowable<GeneralResponseData> editComment(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * Paged follower list for the nick; getFollowing is the matching following list with the same
     * response type.
     */
    @GET(" /v2/user/{nick}/followers")
    Flowable<Response<GenericResponse<UserFollowListBaseResponseData>>> getFollowers(
            @Path("nick") String nick,
            @Query("p") int page
    );


    @POST("/v2/settings/set/personal")
    Flowable<GeneralResponseData> setPersonalSettings(@Body PersonalEntity personalEntity);


    /**
     * The topic id goes as a form field named id, while unfollowTopic names its field Id; form
     * field names are sent exactly as written.
     */
    @POST("v2/topic/follow")
    @FormUrlEncoded
    Flowable<GeneralResponseData> followTopic(
            @Field("id") long topicId
    );

    /**
     * The nick is the only form field; the reply is a plain GeneralResponseData, so a rejected
     * status becomes an error on the stream.
     */
    @POST("/v2/account/canregisternick/")
    @FormUrlEncoded
    Flowable<GeneralResponseData> canRegisterNick(@Field("Nick") String nickName);

    /**
     * Flowable counterpart of createAnonymousToken; the token data arrives inside the
     * GenericResponse envelope under a Response wrapper.
     */
    @POST("/v2/account/anonymoustoken")
    @FormUrlEncoded
    Flowable<Response<GenericResponse<GetTokenResponseData>>> getAnonymousToken(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * The resource text calls take no input and each decode one resource type from its own path.
     */
    @GET("/v2/resources/getaccountdeleteinfotext")
    Flowable<Response<GenericResponse<DeleteAccountInfoResponseData>>> getAccountDeleteInfo();

    @POST("v2/entry/vote")
    @FormUrlEncoded
    Flowable<GeneralResponseData> voteEntry(
            @FieldMap HashMap<String, Object> map
    );

    @POST("v2/entry/delete")
    @FormUrlEncoded
    Flowable<GeneralResponseData> deleteEntry(
            @Field("Id") long id
    );

    @POST("v2/trash/empty")
    Flowable<Response<GeneralResponseData>> emptyTrash();


    /**
     * Parameter order does not matter to Retrofit; page still goes in the query and the map in the
     * JSON body.
     */
    @POST("v2/index/search/")
    Flowable<Response<GenericResponse<TopicsModelResponseData>>> searchIndex(@Query("p") int page, @Body HashMap<String, Object> map);

    @POST("/v2/settings/link/instagram")
    @FormUrlEncoded
    Flowable<GeneralResponseData> linkInstagram(
            @Field("Token") String token
    );

    /**
     * This call names its page query page rather than p, unlike most paged calls here.
     */
    @GET("v2/notification/lastnotifications")
    Flowable<Response<GenericResponse<UserNotificationBaseResponseData>>> getLastNotifications(
            @Query("page") int page
    );


    /**
     * getAuthenticatorAppSecretByClient posts to the same path with only the header and an empty
     * body, while this form also sends a ticket body.
     */
    @POST("/v2/mfa/getauthenticatorappsecret")
    Flowable<Response<GenericResponse<AuthenticatorAppSecretResponse>>> getAuthenticatorAppSecret(
            @Header("ClientUniqueId") String clientUniqueId,
            @Body TicketRequestBody requestBody
    );

    /**
     * The count arrives as an Integer inside the envelope.
     */
    @GET("v2/notification/notificationcount")
    Flowable<Response<GenericResponse<Integer>>> getNotificationCount();


    /**
     * getFilterChannels reads the same FilterChannelBaseResponseData type from a different path.
     */
    @GET("v2/index/getuserchannelfilters")
    Flowable<Response<GenericResponse<FilterChannelBaseResponseData>>> getUserChannelFilters();

    @GET("v2/message/thread/Nick/{username}")
    Flowable<Response<GenericResponse<DirectMessageListResponseData>>> getThread(
            @Path("username") String threadNick,
            @Query("p") int page
    );


    /**
     * The flag comes back as a Boolean, which can be null if the envelope's data is missing.
     */
    @GET("v2/user/is-follow-approvel")
    Flowable<Response<GenericResponse<Boolean>>> isFollowApproval();

    /**
     * The filter map goes as a JSON body.
     */
    @POST("v2/index/setchannelfilter")
    Flowable<GeneralResponseData> setChannelFilter(@Body HashMap<String, Object> map);


    /**
     * requestConfirmationEmail uses the same three headers, request type and response type on its
     * own path.
     */
    @POST("/v2/mfa/resendconfirmationemail")
    Flowable<Response<GenericResponse<RequestConfirmationEmailResponse>>> resendConfirmationEmail(
            @Header("Authorization") String authorization,
            @Header("Client-Secret") String clientSecret,
            @Header("ClientUniqueId") String clientUniqueId,
            @Body RequestConfirmationEmailRequest body
    );

    /**
     * Paged form of the blocked-title list; getIndexTitleBlocks returns a plain list without
     * paging.
     */
    @GET("/v2/user/index-title-block-list")
    Flowable<Response<GenericResponse<UserFollowListBaseResponseData>>> getIndexTitleBlockList(
            @Query("p") int page
    );

    /**
     * The Response wrapper lets callers see the status code for each queued offline action.
     */
    @POST("v2/entry/offlineentryaction")
    Flowable<Response<GeneralResponseData>> sendOfflineEntryAction(@Body HashMap<String, Object> map);


    /**
     * The biography fields come from the map; removeProfileBiography clears it with an empty POST.
     */
    @POST("v2/user/set-profile-biography")
    @FormUrlEncoded
    Flowable<GeneralResponseData> setProfileBiography(
            @FieldMap HashMap<String, Object> map
    );


    @POST("/v2/settings/show/facebook")
    Flowable<Response<GenericResponse<Integer>>> showFacebook();


    @GET("/v2/billing/subscription/status")
    Flowable<Response<GenericResponse<BillingStatusResponseData>>> getBillingStatus();

    /**
     * The mute, buddy and block lists share UserFollowListBaseResponseData and page with p.
     */
    @GET("/v2/user/mute-list")
    Flowable<Response<GenericResponse<UserFollowListBaseResponseData>>> getMuteList(
            @Query("p") int page
    );


    /**
     * Sends nothing but the POST itself.
     */
    @POST("/v2/account/logout")
    Flowable<GeneralResponseData> logout();


    /**
     * unfollowUser posts the same nick field to its own path.
     */
    @POST("v2/user/follow")
    @FormUrlEncoded
    Flowable<GeneralResponseData> followUser(
            @Field("nick") String nick
    );

    /**
     * The body type names the client to remove, while the header identifies the calling device.
     */
    @POST("/v2/mfa/deletetrustedclient")
    Flowable<Response<GeneralResponseData>> deleteTrustedClient(
            @Header("ClientUniqueId") String clientUniqueId,
            @Body DeleteThrustClientResponseBody requestBody
    );

    @GET("/v2/user/buddy-list")
    Flowable<Response<GenericResponse<UserFollowListBaseResponseData>>> getBuddyList(
            @Query("p") int page
    );

    @POST("/v2/mfa/requestconfirmationemail")
    Flowable<Response<GenericResponse<RequestConfirmationEmailResponse>>> requestConfirmationEmail(
            @Header("Authorization") String authorization,
            @Header("Client-Secret") String clientSecret,
            @Header("ClientUniqueId") String clientUniqueId,
            @Body RequestConfirmationEmailRequest body
    );

    /**
     * setupEmailConfirmation takes the same header and body type on its own path.
     */
    @POST("/v2/mfa/disableemailconfirmation")
    Flowable<GeneralResponseData> disableEmailConfirmation(
            @Header("ClientUniqueId") String clientUniqueId,
            @Body EnableDisableEmailSecurityResponseBody  requestBody
    );

    /**
     * The body comes first in the parameter list and the header second; Retrofit maps them by
     * annotation, so the order has no effect on the request.
     */
    @POST("/v2/mfa/disableauthenticatorapp")
    Flowable<Response<GenericResponse<AuthenticatorAppResultResponseData>>> disableAuthenticatorApp(
            @Body AuthConfirmationCodeRequest requestBody,
            @Header("ClientUniqueId") String clientUniqueId
    );


    /**
     * The nick is the sole form field; removeMute reverses it with the same field name.
     */
    @POST("v2/user/mute")
    @FormUrlEncoded
    Flowable<GeneralResponseData> muteUser(
            @Field("nick")String nickName
    );


    /**
     * Same endpoint as getServerTime, returning a Call instead.
     */
    @GET("/v2/clientsettings/time")
    Call<GenericResponse<Double>> getServerTimeCall();

    /**
     * getIndexQueryPage sends the same GET path and page but decodes TopicsModelResponseData
     * instead of EksiBuddyEntriesResponseData.
     */
    @GET("v2/index/{queryPath}/")
    Flowable<Response<GenericResponse<EksiBuddyEntriesResponseData>>> getIndexEntries(
            @Path("queryPath") String queryPath,
            @Query("p") int page
    );

    /**
     * fromDate is passed as a string exactly as given and is not formatted here.
     */
    @GET("/v2/index/offlinedebe")
    Flowable<Response<GenericResponse<OfflineDebeResponseData>>> getOfflineDebeSince(
            @Query("fromDate") String fromDate
    );


    /**
     * The registration fields come from the map; a rejected status reaches the caller as a stream
     * error because there is no Response wrapper.
     */
    @POST("/v2/account/register")
    @FormUrlEncoded
    Flowable<GeneralResponseData> registerAccount(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * Returns the authorization URL data that comes before linkTwitter.
     */
    @GET("/v2/settings/twitter/authorizationurl")
    Flowable<Response< GenericResponse<TwitterAuthUrlData>>> getTwitterAuthUrl();


    /**
     * The entry fields come from the map and go as form fields.
     */
    @POST("v2/entry/add")
    @FormUrlEncoded
    Flowable<GeneralResponseData> addEntry(
            @FieldMap HashMap<String, Object> map
    );


    /**
     * No input; the page detail is decoded from the envelope.
     */
    @GET("/v2/resources/getsubscriptionpage")
    Flowable<Response< GenericResponse<SubscriptionPageDetailResponseData>>> getSubscriptionPage();

    @GET("v2/entry/{entryId}/likes")
    Flowable<Response<GenericResponse<EntryFavListData>>> getEntryLikes(
            @Path("entryId") long entryId
    );

    /**
     * Token data is decoded without the GenericResponse envelope, as in registerWithFacebook.
     */
    @POST("/v2/account/login/facebook")
    Flowable<Response<GetTokenResponseData>> loginWithFacebook(
            @Body HashMap<String, Object> map
    );

    @POST("v2/user/unfollow")
    @FormUrlEncoded
    Flowable<GeneralResponseData> unfollowUser(
            @Field("nick") String nick
    );

    /**
     * The map is sent as a JSON body, matching registerPushNotification.
     */
    @POST("v2/pushnotification/unregister")
    Flowable<GeneralResponseData> unregisterPushNotification(
            @Body HashMap<String, Object> map
    );

    /**
     * Shares its path and term query with searchQuery; only the decoded type differs.
     */
    @GET("v2/topic/query/")
    Flowable<Response<GenericResponse<TopicSearchResponseData>>> searchTopics(@Query("term") String term);


    /**
     * The comment id is sent as the Id form field.
     */
    @POST("v2/comment/delete")
    @FormUrlEncoded
    Flowable<GeneralResponseData> deleteComment(
            @Field("Id") long id
    );

    /**
     * getSubscriptionText decodes into the same FollowApprovalInfoResponseData type from its own
     * path.
     */
    @GET("/v2/resources/getuserfollowerapprovaltext")
    Flowable<Response<GenericResponse<FollowApprovalInfoResponseData>>> getFollowApprovalInfo();

    /**
     * Same JSON map form as reportMessages, aimed at archived messages.
     */
    @POST("v2/message/reportarchivedmessages")
    Flowable<GeneralResponseData> reportArchivedMessages(@Body HashMap<String, Object> map);


    /**
     * Restores a trashed entry by Id; like deleteTrashEntry, the Response wrapper exposes the
     * status.
     */
    @POST("v2/trash/resurrect")
    @FormUrlEncoded
    Flowable<Response<GeneralResponseData>> restoreTrashEntry(@Field("Id") long id);

    /**
     * The title id is a String and fills one encoded path segment.
     */
    @GET("/v2/ad/seylerseeding/{titleid}")
    Flowable<Response<GenericResponse<SeylerSeedingResponseData>>> getSeylerSeeding(@Path("titleid") String titleId);

    /**
     * removeCommentVote sends the same kind of map to the removevote path.
     */
    @POST("v2/comment/vote/")
    @FormUrlEncoded
    Flowable<GeneralResponseData> voteComment(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * Takes no input.
     */
    @GET("v2/channel/list")
    Flowable<Response<GenericResponse<AllChannelListResponseData>>> getAllChannels();

    @GET("v2/entry/{entryId}/favorites")
    Flowable<Response<GenericResponse<EntryFavListData>>> getEntryFavorites(
            @Path("entryId") long entryId
    );

    /**
     * Paged archive list, decoded into the same type as getMessages and getOtherMessages.
     */
    @GET("v2/message/archive")
    Flowable<Response<GenericResponse<MessageListResponseData>>> getArchive(
            @Query("p") int page
    );


    /**
     * Badges for the given nick, with no paging.
     */
    @GET(" /v2/user/{nick}/badges")
    Flowable<Response<GenericResponse<UserBadgesResponseData>>> getUserBadges(@Path("nick") String nick);


    /**
     * The relative path token resolves under the base URL's own path, unlike the root paths with a
     * leading slash; the Call must be executed or enqueued to send anything, and on a non-2xx
     * reply its body is null.
     */
    @POST("token")
    @FormUrlEncoded
    Call<GetTokenResponseData> requestTokenCall(
            @FieldMap HashMap<String, Object> map
    );


    /**
     * searchTopicsAdvanced has the same shape on the advanced path.
     */
    @POST("/v2/topic/search")
    Flowable<Response<GenericResponse<EksiEntriesResponseData>>> searchTopicEntries(
            @Body HashMap<String, Object> map,
            @Query("p") int page
    );

    /**
     * deleteTopicDraft posts a map of the same kind to the deletedraft path.
     */
    @POST("v2/topic/savedraft")
    @FormUrlEncoded
    Flowable<GeneralResponseData> saveTopicDraft(
            @FieldMap HashMap<String, Object> map
    );


    /**
     * Both topicId and actionName are encoded as single segments, so the URL always has exactly
     * two levels after topic.
     */
    @GET("v2/topic/{topicId}/{actionName}")
    Flowable<Response<GenericResponse<EksiEntriesResponseData>>> getTopicAction(
            @Path("topicId") String topicId,
            @Path("actionName") String actionName,
            @Query("p") int page
    );


    /**
     * The comment fields come from the map.
     */
    @POST("v2/comment/add")
    @FormUrlEncoded
    Flowable<GeneralResponseData> addComment(
            @FieldMap HashMap<String, Object> map
    );

    @POST("/v2/mfa/setupemailconfirmation")
    Flowable<GeneralResponseData> setupEmailConfirmation(
            @Header("ClientUniqueId") String clientUniqueId,
            @Body EnableDisableEmailSecurityResponseBody requestBody
    );


    /**
     * The password and both email values go as three separate form fields.
     */
    @POST("/v2/settings/reset/email")
    @FormUrlEncoded
    Flowable<GeneralResponseData> resetEmail(
            @Field("Password") String password,
            @Field("NewEmail") String newEmail,
            @Field("ConfirmNewEmail") String confirmNewEmail
    );


    /**
     * Same shape as getEntryCaylakLikes, for favorites.
     */
    @GET("v2/entry/{entryId}/caylakfavorites")
    Flowable<Response<GenericResponse<EntryFavListData>>> getEntryCaylakFavorites(
            @Path("entryId") long entryId
    );


    /**
     * transferPlayStoreSubscription posts a map of the same kind and returns the same billing
     * status type.
     */
    @POST("/v2/billing/subscription/playstore/purchase")
    @FormUrlEncoded
    Flowable<Response<GenericResponse<BillingStatusResponseData>>> purchaseOnPlayStore(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * Path ends with a slash, as voteComment's does.
     */
    @POST("v2/comment/removevote/")
    @FormUrlEncoded
    Flowable<GeneralResponseData> removeCommentVote(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * Same three-header layout as confirmEmail, with a confirmation code body.
     */
    @POST("/v2/mfa/confirmauthenticatorapp")
    Flowable<Response<GenericResponse<AuthenticatorAppResultResponseData>>> confirmAuthenticatorApp(
            @Header("Authorization") String authorization,
            @Header("Client-Secret") String clientSecret,
            @Header("ClientUniqueId") String clientUniqueId,
            @Body AuthConfirmationCodeRequest body
    );

    /**
     * The topic id goes as a query value rather than a path segment.
     */
    @GET("v2/topic/gettopiccreatorinfo/")
    Flowable<Response<GenericResponse<TopicCreatorInfoResponseData>>> getTopicCreatorInfo(
            @Query("topicId") String topicId
    );


    /**
     * deleteProcessArchive and processArchiveThread send JSON maps of the same kind to their own
     * paths.
     */
    @POST("v2/message/deleteprocessthread")
    Flowable<GeneralResponseData> deleteProcessThread(
            @Body HashMap<String, Object> map
    );


    @POST("/v2/settings/unlink/facebook")
    Flowable<GeneralResponseData> unlinkFacebook();


    @POST("/v2/billing/subscription/transfer/playstore")
    @FormUrlEncoded
    Flowable<Response<GenericResponse<BillingStatusResponseData>>> transferPlayStoreSubscription(
            @FieldMap HashMap<String, Object> map
    );


    /**
     * This MFA call sends only a JSON body and no ClientUniqueId header.
     */
    @POST("/v2/mfa/istrusteddevice")
    Flowable<Response<GenericResponse<IsTrustedDeviceResponse>>> isTrustedDevice(
            @Body IsTrustedDeviceRequest requestBody
    );

    @POST("v2/message/deleteprocessarchive")
    Flowable<GeneralResponseData> deleteProcessArchive(
            @Body HashMap<String, Object> map
    );

    /**
     * The image key is the sole form field.
     */
    @POST("v2/image/delete")
    @FormUrlEncoded
    Flowable<GeneralResponseData> deleteImage(
            @Field("ImageKey") String imageKey
    );


    /**
     * Returns Single rather than Flowable, so it depends on a call adapter for that type.
     */
    @POST("/v2/image/upload")
    @Multipart
    Single<Response<GenericResponse<ImageUploadResponseData>>> uploadImage(@Part MultipartBody.Part body);


    /**
     * The badge selection map is sent as JSON.
     */
    @POST("/v2/user/set-profile-badges")
    Flowable<GeneralResponseData> setProfileBadges(@Body HashMap<String,Object> map);

    /**
     * Despite the get prefix this is a form POST, and the secret travels as the Api-Secret form
     * field, not as a header.
     */
    @POST("v2/clientsettings/info/android")
    @FormUrlEncoded
    Flowable<Response<GenericResponse<ClientInfoResponseData>>> getClientInfo(
            @Field("Api-Secret") String apiSecret
    );

    @POST("/v2/settings/unlink/twitter")
    Flowable<GeneralResponseData> unlinkTwitter();

    @GET("/v2/resources/getuserappvotetext")
    Flowable<Response<GenericResponse<UserAppRatingInfoResponseData>>> getUserAppVoteInfo();

    /**
     * No page and no trailing slash, unlike getIndexQueryPage, which adds both on a similar path.
     */
    @GET("v2/index/{queryPath}")
    Flowable<Response<GenericResponse<TopicsModelResponseData>>> getIndex(
            @Path("queryPath") String queryPath
    );

    /**
     * Same encoded single-segment rule for searchPath as getOtherMessages.
     */
    @GET("v2/message/{searchPath}")
    Flowable<Response<GenericResponse<MessageListResponseData>>> getMessages(
            @Path("searchPath") String searchPath,
            @Query("p") int page
    );


    /**
     * POST with no body, so Retrofit sends an empty request body; the page is the only value sent.
     */
    @POST("v2/index/{queryPath}/")
    Flowable<Response<GenericResponse<TopicsModelResponseData>>> postIndexQuery(
            @Path("queryPath") String queryPath,
            @Query("p") int page
    );

    /**
     * Counterpart of getFollowers.
     */
    @GET("/v2/user/{nick}/following")
    Flowable<Response<GenericResponse<UserFollowListBaseResponseData>>> getFollowing(
            @Path("nick") String nick,
            @Query("p") int page
    );

    /**
     * The boolean is sent as the text true or false in the MarkRead field.
     */
    @POST("v2/message/thread/unread")
    @FormUrlEncoded
    Flowable<Response<GenericResponse<DirectMessageListResponseData>>> markThreadRead(
            @Field("Nick") String nick,
            @Field("MarkRead") boolean markRead
    );


    /**
     * Flowable form of requestTokenCall with the same relative path and raw GetTokenResponseData
     * body.
     */
    @POST("token")
    @FormUrlEncoded
    Flowable<Response<GetTokenResponseData>> requestToken(
            @FieldMap HashMap<String, Object> map
    );


    @POST("v2/topic/deletedraft")
    @FormUrlEncoded
    Flowable<GeneralResponseData> deleteTopicDraft(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * Comments page with page and size query names, unlike the p used elsewhere; both ints are
     * always sent.
     */
    @GET("v2/comment/list/{entryId}/")
    Flowable<Response<GenericResponse<CommentSummaryListResponseData>>> getComments(
            @Path("entryId") long entryId,
            @Query("page") int page,
            @Query("size") int pageSize
    );

    @POST("v2/user/removeindextitlesblock")
    @FormUrlEncoded
    Flowable<GeneralResponseData> removeIndexTitleBlock(
            @Field("nick") String nick
    );


    /**
     * The deactivation fields come from the map.
     */
    @POST("/v2/settings/deactive/account")
    @FormUrlEncoded
    Flowable<GeneralResponseData> deactivateAccount(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * The nick is sent as the lowercase nick field, while markThreadRead uses Nick.
     */
    @POST("v2/message/markread/nick")
    @FormUrlEncoded
    Flowable<GeneralResponseData> markMessagesRead(
            @Field("nick") String nickName
    );

    /**
     * Same path as getIndexEntries, decoded into TopicsModelResponseData.
     */
    @GET("v2/index/{queryPath}/")
    Flowable<Response<GenericResponse<TopicsModelResponseData>>> getIndexQueryPage(
            @Path("queryPath") String queryPath,
            @Query("p") int page
    );

    @GET("/v2/user/block-list")
    Flowable<Response<GenericResponse<UserFollowListBaseResponseData>>> getBlockList(
            @Query("p") int page
    );


    /**
     * Paged homepage entries.
     */
    @GET("/v2/homepage/entries")
    Flowable<Response<GenericResponse<EksiBuddyEntriesResponseData>>> getHomepageEntries(
            @Query("p") int page
    );

    /**
     * Mirrors showFacebook for Twitter.
     */
    @POST("/v2/settings/show/twitter")
    Flowable<Response<GenericResponse<Integer>>> showTwitter();

    @POST("/v2/topic/search/advanced")
    Flowable<Response<GenericResponse<EksiEntriesResponseData>>> searchTopicsAdvanced(
            @Body HashMap<String, Object> map,
            @Query("p") int page
    );


    /**
     * No parameters; removal goes through an empty POST.
     */
    @POST("/v2/user/remove/avatar")
    Flowable<GeneralResponseData> removeAvatar();


    /**
     * The action name becomes the only segment after v2 and is encoded, so it cannot add nested
     * path levels.
     */
    @GET("v2/{actionName}")
    Flowable<Response<GenericResponse<EksiBuddyEntriesResponseData>>> getAction(
            @Path("actionName") String actionName,
            @Query("p") int page
    );


    /**
     * Same path as getAuthenticatorAppSecret but without a body object, so an empty body is
     * posted.
     */
    @POST("/v2/mfa/getauthenticatorappsecret")
    Flowable<Response<GenericResponse<AuthenticatorAppSecretResponse>>> getAuthenticatorAppSecretByClient(
            @Header("ClientUniqueId") String clientUniqueId
    );


    @POST("/v2/entry/unfavorite")
    @FormUrlEncoded
    Flowable<GeneralResponseData> unfavoriteEntry(@Field("Id") long id);


    /**
     * The map is sent as a JSON body.
     */
    @POST("v2/message/archiveprocessthread")
    Flowable<GeneralResponseData> processArchiveThread(@Body HashMap<String, Object> map);

    @GET("v2/index/getfilterchannels")
    Flowable<Response<GenericResponse<FilterChannelBaseResponseData>>> getFilterChannels();


    @GET("/v2/resources/getsubscriptiontext")
    Flowable<Response<GenericResponse<FollowApprovalInfoResponseData>>> getSubscriptionText();

    /**
     * Unpaged list of blocked authors, in the same item type as getBuddies.
     */
    @GET("/v2/user/blocks")
    Flowable<Response<GenericResponse<List<AuthorResponseData>>>> getBlocks();

    /**
     * The topic id goes as the Id form field.
     */
    @POST("v2/topic/unfollow")
    @FormUrlEncoded
    Flowable<GeneralResponseData> unfollowTopic(
            @Field("Id") long id
    );
}
