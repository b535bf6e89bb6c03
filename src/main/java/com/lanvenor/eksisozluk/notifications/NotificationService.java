package com.lanvenor.eksisozluk.notifications;

import kotlin.text.StringsKt;
import app.core.AppUtils2;
import app.core.ApplicationInjector;
import app.core.AvatarNotificationTarget;
import app.core.BitmapNotificationTarget;
import app.core.BundleFactory;
import app.core.BundleFactory2;
import app.core.BundleKeys;
import app.core.Constants;
import app.core.EventLiveData;
import app.core.NavAnimations;
import app.core.NotificationFallback;
import app.core.PrefKeys;
import app.core.ScreenRouter;
import app.core.ServerUrls;
import app.core.SessionManager;
import app.core.ThreadUtils;
import app.core.TopicPaths;
import app.core.UnitValue;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import android.graphics.Bitmap;
import android.graphics.Color;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.google.gson.Gson;
import dagger.android.AndroidInjector;
import kotlin.collections.ArraysKt;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.directMessage.FirebaseMessageBody;
import com.lanvenor.eksisozluk.entities.notificationData.EksiNotificationBaseResponse;
import com.lanvenor.eksisozluk.entities.notificationData.EksiNotificationBaseResponseData;
import com.lanvenor.eksisozluk.entities.notificationData.EksiNotificationBaseResponseDataKt;
import com.lanvenor.eksisozluk.entities.userNotification.UserNotificationType;
import com.lanvenor.eksisozluk.entities.userNotification.UserNotificationTypeEnum;
import com.lanvenor.eksisozluk.ui.main.MainActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

public final class NotificationService extends FirebaseMessagingService {

    public static final HashMap<String, Integer> unreadCounts = new HashMap<>();
    public static final EventLiveData unreadCountsLiveData;
    public static final EventLiveData timestampLiveData;
    public static final EventLiveData lastTimestampLiveData;
    public static final EventLiveData lastNickNameLiveData;
    public SessionManager sharedHelper;
    public ScreenRouter notificationHelper;

    static {
        new ArrayList<>();
        unreadCountsLiveData = new EventLiveData();
        timestampLiveData = new EventLiveData();
        lastTimestampLiveData = new EventLiveData();
        lastNickNameLiveData = new EventLiveData();
    }

    /**
     * @return number of users with unread messages and the total unread message count
     */
    public static Pair<String, String> summarizeUnreadCounts() {
        int totalUsers = unreadCounts.size();
        ArrayList<Object> results = new ArrayList<>(unreadCounts.size());
        int totalCount = 0;
        for (Map.Entry<String, Integer> entry : unreadCounts.entrySet()) {
            totalCount += entry.getValue();
            results.add(UnitValue.INSTANCE);
        }
        return new Pair<>(String.valueOf(totalUsers), String.valueOf(totalCount));
    }

    /**
     * create and show notification
     */
    public final NotificationManager showNotification(NotificationCompat.Builder notificationBuilder) {
        String channelId = getString(R.string.default_notification_channel_id);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(channelId, getString(R.string.notificationChannelName), NotificationManager.IMPORTANCE_HIGH);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.GREEN);
            manager.createNotificationChannel(mChannel);
        }
        manager.notify(31311, notificationBuilder.build());
        return manager;
    }

    /**
     * creates the intent that opens MainActivity. Message notifications carry the message extras,
     * other notifications carry the given URL to view.
     *
     * @param data object that includes type, nick name url and avatar url.
     * @return intent
     */
    public final Intent createContentIntent(FirebaseMessageBody data) {
        Intent notificationIntent = new Intent(this, MainActivity.class);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (UserNotificationType.INSTANCE.getNotificationType(data.getType()) == UserNotificationTypeEnum.MessageNotification) {
            notificationIntent.putExtra(BundleKeys.FROM_MESSAGE_NOTIFICATION, true);
            if (unreadCounts.size() == 1) {
                notificationIntent.putExtra(BundleKeys.SINGLE_SENDER, true);
                notificationIntent.putExtra(BundleKeys.NICK_NAME, data.getNickName());
            } else {
                notificationIntent.putExtra(BundleKeys.SINGLE_SENDER, false);
            }
        } else {
            notificationIntent.setAction(Intent.ACTION_VIEW);
            notificationIntent.setData(Uri.parse(data.getUrl()));
        }
        return notificationIntent;
    }

    /**
     * load avatar image and shows notification
     *
     * @param notificationBuilder notificationBuilder object
     * @param avatarUrl           avatar image url
     */
    public final void loadAvatarAndShow(
            NotificationCompat.Builder notificationBuilder, String avatarUrl
    ) {

        if (avatarUrl != null && !StringsKt.isBlank(avatarUrl)) {
            try {
                LazyHeaders.Builder builder = new LazyHeaders.Builder();
                builder.addHeader(NavAnimations.headerName, Constants.headerValue);
                LazyHeaders header = builder.build();
                GlideUrl url = new GlideUrl(avatarUrl, header);


                RequestBuilder<Bitmap> requestBuilder =
                        Glide.with(NotificationService.this)
                                .asBitmap()
                                .circleCrop()
                                .load(url)
                                .error(R.mipmap.ic_launcher_foreground);

                requestBuilder.into(new BitmapNotificationTarget(notificationBuilder, NotificationService.this));
            } catch (Exception e) {
                // avatar loading failures are ignored
            }
        }


    }


    @Override
    public final void onCreate() {
        final Application application = getApplication();
        if (!(application instanceof ApplicationInjector)) {
            throw new RuntimeException(BundleFactory.buildMessage(application.getClass().getCanonicalName(), " does not implement ", ApplicationInjector.class.getCanonicalName()));
        }
        ApplicationInjector appInjector = (ApplicationInjector) application;
        AndroidInjector<Object> presenter2 = appInjector.androidInjector();
        BundleFactory2.checkNotNull(presenter2, "%s.androidInjector() returned null", appInjector.getClass());
        presenter2.inject(NotificationService.this);
        super.onCreate();
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> pushData = remoteMessage.getData();
        pushData.isEmpty();
        String content = pushData.get("content");
        if (content != null) {
            if (!StringsKt.isBlank(content)) {
                EksiNotificationBaseResponseData notificationBaseResponseData = (EksiNotificationBaseResponseData) new Gson().fromJson(content, EksiNotificationBaseResponseData.class);
                if (notificationBaseResponseData != null) {
                    EksiNotificationBaseResponse eksiNotificationBaseResponse = EksiNotificationBaseResponseDataKt.mapToNormalizeNotificationData(notificationBaseResponseData);
                    if (UserNotificationType.INSTANCE.getNotificationType(eksiNotificationBaseResponse.getNotificationType()) == UserNotificationTypeEnum.MessageNotification) {
                        if (!StringsKt.isBlank(content)) {
                            FirebaseMessageBody notificationBaseResponseData2 = (FirebaseMessageBody) new Gson().fromJson(content, FirebaseMessageBody.class);
                            if (notificationBaseResponseData2 != null) {
                                if (UserNotificationTypeEnum.MessageNotification == UserNotificationType.INSTANCE.getNotificationType(notificationBaseResponseData2.getType())) {
                                    ScreenRouter helper = this.notificationHelper;
                                    String currentNick = helper.currentNick;

                                    // the conversation with the sender is open: no unread count is kept for it
                                    if (currentNick != null && !StringsKt.isBlank(currentNick) && currentNick.equals(notificationBaseResponseData2.getNickName())) {
                                        helper = this.notificationHelper;
                                        long timestamp = notificationBaseResponseData2.getTimestamp();

                                        boolean alreadyReceived = false;
                                        try {
                                            alreadyReceived = helper.timestamps.indexOf(Long.valueOf(timestamp)) != -1;
                                        } catch (Exception e) {
                                        }

                                        if (!alreadyReceived) {
                                            HashMap<String, Integer> currentCounts = new HashMap<>();
                                            currentCounts.put(currentNick, 1);
                                            unreadCountsLiveData.postValue(currentCounts);
                                        }

                                        unreadCounts.remove(currentNick);
                                    } else {
                                        helper = this.notificationHelper;
                                        long timestamp = notificationBaseResponseData2.getTimestamp();

                                        boolean alreadyReceived;
                                        try {
                                            alreadyReceived = helper.timestamps.indexOf(Long.valueOf(timestamp)) != -1;
                                        } catch (Exception e) {
                                            alreadyReceived = false;
                                        }

                                        if (alreadyReceived) {
                                            unreadCounts.remove(notificationBaseResponseData2.getNickName());
                                        } else {
                                            String key = notificationBaseResponseData2.getNickName();
                                            if (unreadCounts.containsKey(key)) {
                                                unreadCounts.put(key, unreadCounts.get(key) + 1);
                                            } else {
                                                unreadCounts.put(key, 1);
                                            }

                                            unreadCountsLiveData.postValue(unreadCounts);
                                            lastNickNameLiveData.postValue(notificationBaseResponseData2.getNickName());
                                            boolean isVisible = notificationBaseResponseData.isVisibleNotification() != null && AppUtils2.areEqual(notificationBaseResponseData.isVisibleNotification(), Boolean.TRUE);
                                            if (isVisible) {
                                                SessionManager sharedHelper1 = this.sharedHelper;

                                                boolean notificationsEnabled = sharedHelper1.preferences.getBoolean(PrefKeys.NOTIFICATIONS_ENABLED, true);
                                                if (notificationsEnabled && !this.sharedHelper.isGuest() && !this.notificationHelper.isActive) {
                                                    String channelName = Constants.headerValue;
                                                    int uniqueId = RangesKt.random(new IntRange(1233, 12312333), Random.Default);
                                                    PendingIntent contentIntent = PendingIntent.getActivity(this, uniqueId, createContentIntent(notificationBaseResponseData2), 1140850688);
                                                    String channelId = getString(R.string.default_notification_channel_id);
                                                    Uri soundUri = RingtoneManager.getDefaultUri(2);
                                                    NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId);
                                                    notificationBuilder.setSmallIcon(R.drawable.ic_notification);
                                                    notificationBuilder.setColor(ContextCompat.getColor(this, R.color.colorPrimary));
                                                    notificationBuilder.setAutoCancel(true);
                                                    notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_foreground));
                                                    notificationBuilder.setPriority(1);
                                                    notificationBuilder.setSound(soundUri);
                                                    notificationBuilder.setOnlyAlertOnce(true);
                                                    notificationBuilder.setLights(-16711936, 1000, 1000);
                                                    notificationBuilder.setDefaults(2);
                                                    notificationBuilder.setSubText(notificationBaseResponseData2.getNickName());
                                                    notificationBuilder.setContentIntent(contentIntent);
                                                    String localizedTitleText;
                                                    if (unreadCounts.size() > 1) {
                                                        Pair<String, String> summary = summarizeUnreadCounts();
                                                        localizedTitleText = summary.getFirst() + getString(R.string.totalMultipleUserMessageText) + summary.getSecond() + getString(R.string.totalSingleUserMessageText);
                                                        this.loadAvatarAndShow(notificationBuilder, "");
                                                    } else {
                                                        localizedTitleText = notificationBaseResponseData2.getNickName();
                                                        notificationBuilder.setContentText(summarizeUnreadCounts().getSecond() + getString(R.string.totalSingleUserMessageText));
                                                        this.loadAvatarAndShow(notificationBuilder, notificationBaseResponseData2.getAvatarUrl());
                                                    }

                                                    notificationBuilder.setContentTitle(localizedTitleText);
                                                    this.showNotification(notificationBuilder);
                                                }
                                            }

                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        if (!StringsKt.isBlank(content)) {
                            EksiNotificationBaseResponseData notificationBaseResponseData3 = (EksiNotificationBaseResponseData) new Gson().fromJson(content, EksiNotificationBaseResponseData.class);
                            if (notificationBaseResponseData3 != null) {
                                EksiNotificationBaseResponse eksiNotificationBaseResponse2 = EksiNotificationBaseResponseDataKt.mapToNormalizeNotificationData(notificationBaseResponseData3);
                                boolean isVisibleNotification = notificationBaseResponseData.isVisibleNotification() != null && AppUtils2.areEqual(notificationBaseResponseData.isVisibleNotification(), Boolean.TRUE);
                                if (isVisibleNotification) {
                                    SessionManager sharedHelper1 = this.sharedHelper;

                                    boolean notificationsEnabled = sharedHelper1.preferences.getBoolean(PrefKeys.NOTIFICATIONS_ENABLED, true);
                                    if (notificationsEnabled) {
                                        String channelName = Constants.headerValue;
                                        int uniqueId = RangesKt.random(new IntRange(1233, 12312333), Random.Default);
                                        String url = "";
                                        switch (UserNotificationType.INSTANCE.getNotificationType(eksiNotificationBaseResponse2.getNotificationType())) {
                                            case ChannelNotification:
                                                url = "https://" + ServerUrls.defaultHost + "/basliklar/kanal/" + eksiNotificationBaseResponse2.getTitleName();
                                                break;
                                            case LikeNotification:
                                            case LikeGroupNotification:
                                            case FavoriteNotification:
                                            case FavoriteGroupNotification:
                                            case EntryNotification:
                                            case QuestionAnsweredNotification:
                                                url = "https://" + ServerUrls.defaultHost + "/entry/" + eksiNotificationBaseResponse2.getId();
                                                break;
                                            case EksiSeylerNotification:
                                            case PenaNotification:
                                            case CustomUrlNotification:
                                                if (eksiNotificationBaseResponse2.getUrl() != null && !eksiNotificationBaseResponse2.getUrl().isEmpty()) {
                                                    String customUrl = eksiNotificationBaseResponse2.getUrl();
                                                    if (customUrl == null) {
                                                        break;
                                                    }
                                                    url = customUrl;
                                                } else {
                                                    url = BundleFactory.appendAll(new StringBuilder("https://"), ServerUrls.defaultHost, "/");
                                                }
                                                break;
                                            case TitleNotification:
                                                url = ThreadUtils.buildTitleUrl(eksiNotificationBaseResponse2.getId(), eksiNotificationBaseResponse2.getTitleName(), "dailynice");
                                                break;
                                            case DebePublishedNotification:
                                                url = BundleFactory.appendAll(new StringBuilder("https://"), ServerUrls.defaultHost, "/debe");
                                                break;
                                            case FollowerNotification:
                                            case AnniversaryNotification:
                                            case BirthDayNotification:
                                                String userNick = eksiNotificationBaseResponse2.getUserNick();
                                                String profileUrlPrefix = "https://" + ServerUrls.defaultHost + "/biri/";
                                                url = profileUrlPrefix + StringsKt.replace(userNick, " ", "-", false);
                                                break;
                                            case MessageNotification:
                                                break;
                                            default:
                                                throw new NoWhenBranchMatchedException();
                                        }

                                        FirebaseMessageBody pushData2 = new FirebaseMessageBody(0, "", 0L, eksiNotificationBaseResponse2.getNotificationType(), url, eksiNotificationBaseResponse2.getAvatarUrl());
                                        PendingIntent contentIntent = PendingIntent.getActivity(this, uniqueId, this.createContentIntent(pushData2), 1140850688);
                                        String[] todayPaths = TopicPaths.TODAY_PATHS;
                                        String targetUrl = pushData2.getUrl();
                                        // user profiles, events and followed urls go to the follow channel, the rest to the topics channel
                                        int channelNameRes = R.string.notificationTopicsChannelName;
                                        if (targetUrl.length() != 0) {
                                            List<String> pathSegments = Uri.parse(targetUrl).getPathSegments();
                                            if (!pathSegments.isEmpty() && (pathSegments.get(0).equals("biri")
                                                    || AppUtils2.areEqual(pathSegments.get(0), "basliklar")
                                                    && pathSegments.size() > 1
                                                    && AppUtils2.areEqual(pathSegments.get(1), "olay"))
                                                    || ArraysKt.contains(TopicPaths.FOLLOW_PATHS, targetUrl)
                                                    || ArraysKt.contains(TopicPaths.FOLLOW_FAV_PATHS, targetUrl)) {
                                                channelNameRes = R.string.notificationFollowChannelName;
                                            }
                                        }
                                        String topicChannelName = getString(channelNameRes);
                                        Uri soundUri = RingtoneManager.getDefaultUri(2);
                                        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, topicChannelName);
                                        notificationBuilder.setSmallIcon(R.drawable.ic_notification);
                                        notificationBuilder.setColor(ContextCompat.getColor(this, R.color.colorPrimary));
                                        notificationBuilder.setAutoCancel(true);
                                        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_foreground));
                                        notificationBuilder.setPriority(1);
                                        notificationBuilder.setSound(soundUri);
                                        notificationBuilder.setOnlyAlertOnce(true);
                                        notificationBuilder.setLights(-16711936, 1000, 1000);
                                        notificationBuilder.setDefaults(2);
                                        notificationBuilder.setContentIntent(contentIntent);
                                        notificationBuilder.setContentText(eksiNotificationBaseResponse2.getVisibleContent());
                                        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                                        bigTextStyle.bigText(eksiNotificationBaseResponse2.getVisibleContent());
                                        notificationBuilder.setStyle(bigTextStyle);
                                        if (eksiNotificationBaseResponse2.getNotificationTitle() != null && !eksiNotificationBaseResponse2.getNotificationTitle().isEmpty()) {
                                            notificationBuilder.setContentTitle(eksiNotificationBaseResponse2.getNotificationTitle());
                                        } else {
                                            notificationBuilder.setContentTitle(getString(R.string.app_name));
                                        }

                                        // an image link, when given, replaces the avatar
                                        String avatarUrl = eksiNotificationBaseResponse2.getAvatarUrl();
                                        String imageLink = eksiNotificationBaseResponse2.getImageLink();
                                        if (imageLink != null && !StringsKt.isBlank(imageLink)) {
                                            avatarUrl = imageLink;
                                        }

                                        boolean hasImage = imageLink != null && !StringsKt.isBlank(imageLink);

                                        if (avatarUrl != null && !StringsKt.isBlank(avatarUrl)) {
                                            try {
                                                LazyHeaders.Builder builder = new LazyHeaders.Builder();
                                                builder.addHeader(NavAnimations.headerName, Constants.headerValue);
                                                LazyHeaders headers = builder.build();


                                                GlideUrl imagePartResponse = new GlideUrl(avatarUrl, headers);


                                                RequestBuilder<Bitmap> requestBuilder = Glide.with(this).asBitmap().circleCrop().load(imagePartResponse).error(R.mipmap.ic_launcher_foreground);


                                                requestBuilder.into(new AvatarNotificationTarget(notificationBuilder, hasImage, this, imagePartResponse, topicChannelName));
                                            } catch (Exception e) {

                                                NotificationFallback.show(notificationBuilder, this, topicChannelName);
                                            }
                                        } else {
                                            NotificationFallback.show(notificationBuilder, this, topicChannelName);
                                        }
                                    }
                                }

                                timestampLiveData.postValue(notificationBaseResponseData3.getTimestamp() != null ? notificationBaseResponseData3.getTimestamp() : 0L);
                                lastTimestampLiveData.postValue(notificationBaseResponseData3.getTimestamp() != null ? notificationBaseResponseData3.getTimestamp() : 0L);
                            }
                        }

                    }
                }
            }
        }
    }

    @Override
    public final void onNewToken(String token) {
    }
}
