/*
 * Supplies fragments to a ViewPager2 for three screens: kind 0 for messages, 1 for notifications,
 * 2 for a topic-list host. The constructor that runs fixes kind. createFragment first looks the
 * position up in fragmentCache and returns the stored fragment if one exists. Otherwise it builds
 * a fragment from kind, the position and, for kind 2, the entry in items. It then caches that
 * fragment so later calls for the same position get the same instance. The page count is always
 * the size of items, and each item id is its position.
 */
package app.core;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.lanvenor.eksisozluk.ui.basicEntryList.BasicEntryListFragment;
import com.lanvenor.eksisozluk.ui.followTopic.followBase.FollowTopicBaseFragment;
import com.lanvenor.eksisozluk.ui.notificationList.NotificationListFragment;
import com.lanvenor.eksisozluk.ui.otherMessages.OtherMessagesFragment;
import com.lanvenor.eksisozluk.ui.tabMessagesNormalAdapter.MessagesNormalAdapterFragment;
import com.lanvenor.eksisozluk.ui.tabMessagesWithViewPager.MessagesTabViewPagerFragment;
import com.lanvenor.eksisozluk.ui.tabNotifications.TabNotificationsFragment;
import com.lanvenor.eksisozluk.ui.topicList.TopicListFragment;

import java.util.ArrayList;
import java.util.HashMap;

public final class TabPagerAdapter extends FragmentStateAdapter {

    /**
     * Only the constructors set this field, to 0, 1 or 2. The default branches in the switches
     * below are therefore reached only for 2.
     */
    public final int kind;
    public final java.util.ArrayList items;
    /**
     * Keys are boxed Integer positions and values are fragments, kept for the adapter's whole life
     * with no removal in this class.
     */
    public final HashMap fragmentCache;

    public TabPagerAdapter(MessagesTabViewPagerFragment context, ArrayList topicList) {
        super(context);
        this.kind = 0;
        this.items = topicList;
        this.fragmentCache = new HashMap<>();
    }

    @Override
    public final Fragment createFragment(int position) {
        switch (kind) {
            case 0: {
                // The int position is autoboxed to Integer here and in put, so lookups and stores
                // use the same key.
                if (fragmentCache.get(position) != null) {
                    return (androidx.fragment.app.Fragment) fragmentCache.get(position);
                } else {
                    androidx.fragment.app.Fragment fragment;
                    // Only the position picks the fragment in this branch. Position 0 gets the
                    // normal messages list and every other position, such as 1, gets
                    // OtherMessagesFragment.
                    if (position == 0) {
                        fragment = new MessagesNormalAdapterFragment();
                    } else {
                        fragment = new OtherMessagesFragment();
                    }
                    fragmentCache.put(position, fragment);
                    return fragment;
                }
            }
            case 1: {
                if (fragmentCache.get(position) != null) {
                    return (androidx.fragment.app.Fragment) fragmentCache.get(position);
                } else {
                    androidx.fragment.app.Fragment fragment;
                    if (position == 0) {
                        fragment = new NotificationListFragment();
                    } else {
                        // Non-zero positions show the "olay" list with an empty extra, flagged as
                        // coming from notifications and shown inside a tab.
                        fragment = new TopicListFragment();

                        Bundle args = new Bundle();
                        args.putString(BundleKeys.LIST_NAME, "olay");
                        args.putString(BundleKeys.LIST_EXTRA, "");
                        args.putBoolean(BundleKeys.FROM_NOTIFICATIONS, true);
                        args.putBoolean(BundleKeys.IN_TAB, true);
                        fragment.setArguments(args);
                    }
                    fragmentCache.put(position, fragment);
                    return fragment;
                }
            }
            default: {
                if (fragmentCache.get(position) != null) {
                    return (androidx.fragment.app.Fragment) fragmentCache.get(position);
                } else {
                    androidx.fragment.app.Fragment fragment;
                    // Intrinsics.areEqual does null-safe equality, so a null entry falls through
                    // to the last branch instead of throwing here. A "takip" entry gets a
                    // follow-topic fragment with no arguments.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(items.get(position), "takip")) {
                        fragment = new FollowTopicBaseFragment();
                        fragmentCache.put(position, fragment);
                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(items.get(position), "IS_HOMEPAGE_LIST")) {
                        String curTopic = (String) items.get(position);
                        fragment = new BasicEntryListFragment();
                        Bundle args = new Bundle();
                        args.putString(BundleKeys.CONTENT_URL, curTopic);
                        args.putString(BundleKeys.LIST_EXTRA, "");
                        fragment.setArguments(args);
                        fragmentCache.put(position, fragment);
                    } else {
                        String curTopic = (String) items.get(position);
                        fragment = new TopicListFragment();
                        Bundle args = new Bundle();
                        args.putString(BundleKeys.LIST_NAME, curTopic);
                        args.putString(BundleKeys.LIST_EXTRA, "");
                        args.putBoolean(BundleKeys.FROM_NOTIFICATIONS, false);
                        args.putBoolean(BundleKeys.IN_TAB, true);
                        fragment.setArguments(args);
                        fragmentCache.put(position, fragment);
                    }
                    return fragment;
                }
            }
        }
    }

    @Override
    public final int getItemCount() {
        // All three kinds report the same count, so the page count follows the size of items.
        switch (kind) {
            case 0: {
                return items.size();
            }
            case 1: {
                return items.size();
            }
            default: {
                return items.size();
            }
        }
    }

    @Override
    public final long getItemId(int position) {
        // Because ids equal positions, an id names a page slot rather than its content. Reordering
        // items after pages were created would pair existing ids with different entries.
        switch (kind) {
            case 0: {
                return position;
            }
            case 1: {
                return position;
            }
            default: {
                return position;
            }
        }
    }

    /**
     * Selects the notifications layout, kind 1, hosted by the given fragment.
     */
    public TabPagerAdapter(TabNotificationsFragment context, ArrayList topicList) {
        super(context);
        this.kind = 1;
        this.items = topicList;
        this.fragmentCache = new HashMap<>();
    }

    /**
     * Selects kind 2 for a host given as a FragmentManager plus a Lifecycle; the parameter named
     * topicList is the Lifecycle. The pages come from arrayLis.
     */
    public TabPagerAdapter(FragmentManager context, Lifecycle topicList, ArrayList arrayLis) {
        super(context, topicList);
        this.kind = 2;
        this.items = arrayLis;
        this.fragmentCache = new HashMap<>();
    }
}
