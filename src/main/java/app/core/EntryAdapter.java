package app.core;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryDisambiguationsResponse;
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

/**
 * The rows of a paged entry list (a topic page, the home feed, a profile's entries or favourites):
 * each entry in item_entry_list_new_layout (EntryViewHolder2), its taps going through
 * ClickDispatcher's entry branch to the listener (the fragment), then the footer row
 * (TopicListHolder) while a later page loads or failed, whose tap retries. On a topic page the
 * first row also carries the topic's disambiguations and video.
 */
public final class EntryAdapter extends TopicListHolder {
    public final EntryActionListener listener;
    public final Function0 retry;
    public final boolean loggedIn;
    public final String nick;
    public final boolean showLikes;
    public final ActionBarHost adHost;
    public final boolean isProfileEntry;
    public final boolean isProfileFavorited;
    /** The first row is the profile's pinned entry. */
    public boolean hasPinnedEntry;
    /** The topic's video for the first row: (thumbnail url, video url), and whether it is sponsored. */
    public Pair<String, String> videoPreview;
    public boolean sponsoredVideo;
    public List<EntryDisambiguationsResponse> disambiguations;

    public EntryAdapter(EntryActionListener listener, Function0 retry, boolean loggedIn, String nick, boolean showLikes,
            ActionBarHost adHost, boolean isProfileEntry, boolean isProfileFavorited) {
        super(EntryResponse.Companion.getTopicDiffUtil());
        this.listener = listener;
        this.retry = retry;
        this.loggedIn = loggedIn;
        this.nick = nick;
        this.showLikes = showLikes;
        this.adHost = adHost;
        this.isProfileEntry = isProfileEntry;
        this.isProfileFavorited = isProfileFavorited;
    }

    /** The entries loaded so far, or null before the first page. */
    @SuppressWarnings("unchecked")
    public final List<EntryResponse> getItems() {
        return (List) getCurrentList();
    }

    /** A topic page, as opposed to a feed of entries from several topics. */
    public final boolean isTopicPage() {
        return listener instanceof com.lanvenor.eksisozluk.ui.entryList.EntryListFragment;
    }

    @Override
    public int getItemViewType(int position) {
        return isFooter(position) ? FOOTER : 9;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == FOOTER) {
            return createFooter(parent);
        }
        EntryItemBinding2 binding = (EntryItemBinding2) BindingHolder.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_entry_list_new_layout, parent, false, null);
        // Bit 2 makes a topic-page row.
        return new EntryViewHolder2(binding, false, adHost, showLikes, isProfileEntry, isProfileFavorited, hasPinnedEntry,
                isTopicPage() ? 2 : 0);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (getItemViewType(position) == FOOTER) {
            bindFooter(viewHolder, retry);
            return;
        }
        EntryResponse entry = (EntryResponse) getItem(position);
        if (entry == null) {
            return;
        }
        if (position == 0 && isTopicPage()) {
            entry.setDisambiguations(disambiguations);
            entry.setVideoThumbUrl(videoPreview != null ? videoPreview.getFirst() : null);
            entry.setVideoUrl(videoPreview != null ? videoPreview.getSecond() : null);
            entry.setSponsoredVideo(sponsoredVideo);
        }
        EntryViewHolder2 holder = (EntryViewHolder2) viewHolder;
        BindingHolder binding = holder.binding;
        binding.setVariable(2, new ClickDispatcher(this, 3));
        binding.setVariable(1, position);
        binding.setVariable(12, nick);
        binding.setVariable(9, entry);
        holder.bindItem(entry);
        holder.executePending();
    }
}
