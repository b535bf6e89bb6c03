package app.core;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lanvenor.eksisozluk.R;

import java.util.List;

/**
 * Titles the tabs of a tab screen. Kind 0 (home) holds list names ("today", "popular", "debe" …)
 * and shows each under its home tab title, a name it does not know as itself; the other kinds
 * (1 messages, 3 notifications) already hold the titles.
 */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final List<String> items;
    public final int kind;

    public TabConfigurator(List<String> items, int kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        String item = items.get(position);
        if (kind != 0) {
            tab.setText(item);
            return;
        }
        int title;
        switch (item) {
            case "today": title = R.string.homeTabToday; break;
            case "popular": title = R.string.homeTabPopular; break;
            case "IS_HOMEPAGE_LIST": title = R.string.homeTabHomepage; break;
            case "debe": title = R.string.homeTabDebe; break;
            case "takip": title = R.string.homeTabFollow; break;
            case "caylak": title = R.string.homeTabNoob; break;
            case "todayinpast": title = R.string.homeTabTodayInPast; break;
            case "last": title = R.string.homeTabLast; break;
            case "drafts": title = R.string.homeTabDrafts; break;
            default:
                tab.setText(item);
                return;
        }
        tab.setText(title);
    }
}
