/*
 * Binds one EntryResponse into an EntryItemBinding2 list row, choosing what to show from flags
 * fixed at construction. bind pushes the entry into the binding. bindEntry then sets section
 * visibility, the disambiguation hints through bindDisambiguations, the favouriters line, the vote
 * and favourite icons, the line-limited content and comment summary, and finally the header and
 * footer ads. applyLineLimit stores the line count on the entry, and bindEntry reuses a stored
 * count instead of calling setTextWithLimit again. footerLayoutParams is the one field this class
 * changes after construction.
 */
package app.core;

import android.os.Build;
import android.text.method.LinkMovementMethod;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.view.textclassifier.TextClassifier;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.ads.AdUnitType;
import com.lanvenor.eksisozluk.entities.eksiEntries.AuthorResponse;
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryDisambiguationsResponse;
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse;
import com.lanvenor.eksisozluk.ui.common.customview.entryContentTextView.NonScrollingTextView;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

public final class EntryViewHolder2 extends BaseViewBinder {
    public final boolean hideActions;
    public final ActionBarHost adHost;
    public final boolean showLikes;
    public final boolean isProfileEntry;
    public final boolean isProfileFavorited;
    public final boolean isPinnedEntry;
    /**
     * The layout params the footer had when first seen. They are cached so that a footer collapsed
     * to 0×0 for a deleted or id-0 entry gets its real params back when the holder is reused for a
     * normal entry.
     */
    public ConstraintLayout.LayoutParams footerLayoutParams;
    public final boolean isTopicPage;

    /**
     * defaults is a bit mask of the arguments the caller left at their defaults. Bit 2 turns
     * isTopicPage on, which has no argument of its own. Bits 4, 8, 32, 64 and 128 replace
     * hideActions, adHost, isProfileEntry, isProfileFavorited and isPinnedEntry with false or
     * null. showLikes is always taken as given. For example, defaults 10 (8 + 2) gives isTopicPage
     * true and adHost null, whatever was passed.
     */
    public EntryViewHolder2(EntryItemBinding2 entryItemBinding2, boolean hideActions, ActionBarHost adHost, boolean showLikes, boolean isProfileEntry, boolean isProfileFavorited, boolean isPinnedEntry, int defaults) {
        super(entryItemBinding2);
        boolean isTopicPage = (defaults & 2) != 0;
        hideActions = (defaults & 4) != 0 ? false : hideActions;
        adHost = (defaults & 8) != 0 ? null : adHost;
        isProfileEntry = (defaults & 32) != 0 ? false : isProfileEntry;
        isProfileFavorited = (defaults & 64) != 0 ? false : isProfileFavorited;
        isPinnedEntry = (defaults & 128) != 0 ? false : isPinnedEntry;
        this.isTopicPage = isTopicPage;
        this.hideActions = hideActions;
        this.adHost = adHost;
        this.showLikes = showLikes;
        this.isProfileEntry = isProfileEntry;
        this.isProfileFavorited = isProfileFavorited;
        this.isPinnedEntry = isPinnedEntry;
    }

    /**
     * Applies the collapse rule for a measured line count. Nine lines or fewer show in full with
     * the hint view hidden; more are cut to 7 lines with the hint shown, so a 12-line entry shows
     * 7. Either binding may be null and is then skipped. The count is saved on the entry only in
     * the entry-binding branch, and that saved value is what bindEntry reads later.
     */
    public static void applyLineLimit(EntryItemBinding2 entryItemBinding2, int lineCount, EntryResponse entryResponse, CommentSummaryLayoutBinding commentSummaryLayoutBinding) {
        if (entryItemBinding2 != null) {
            entryResponse.setLineCount(lineCount);
            TextView contentText = entryItemBinding2.contentText;
            View nickText = entryItemBinding2.nickText;
            if (lineCount <= 9) {
                AppUtils.hide(nickText);
                contentText.setMaxLines(Integer.MAX_VALUE);
            } else {
                nickText.setVisibility(View.VISIBLE);
                contentText.setMaxLines(7);
            }
        }
        if (commentSummaryLayoutBinding != null) {
            TextView commentText = commentSummaryLayoutBinding.contentText;
            View expandHint = commentSummaryLayoutBinding.expandButton;
            if (lineCount <= 9) {
                AppUtils.hide(expandHint);
                commentText.setMaxLines(Integer.MAX_VALUE);
                return;
            }
            expandHint.setVisibility(View.VISIBLE);
            commentText.setMaxLines(7);
        }
    }

    @Override
    public final void bind() {
        EntryResponse entryResponse = (EntryResponse) this.item;
        EntryItemBinding2 entryItemBinding2 = (EntryItemBinding2) this.binding;
        // Nothing is bound until both an item and a binding are attached.
        if (entryResponse == null || entryItemBinding2 == null) {
            return;
        }
        // The row's views and clicks read the entry from the binding, as the topic page's rows do; the binding
        // writes its views now, so that what bindEntry sets over them (the favouriting nicks) stays.
        entryItemBinding2.setVariable(9, entryResponse);
        entryItemBinding2.executePendingBindings();
        // false marks a full bind, so the favourite and like icons are always reset and the ad
        // steps run.
        bindEntry(entryItemBinding2, entryResponse, false);
    }

    @Override
    public final int getViewType() {
        return 9;
    }

    /**
     * Fills actionLayout with disambiguation hints, but only for adapter position 0 on a topic
     * page when the entry has at least one. In every other case the layout is emptied at the end.
     * The layout is cleared before anything is added, so rebinding never stacks duplicate views.
     * showAll decides whether a list of more than two is cut to its first two.
     */
    public final void bindDisambiguations(EntryItemBinding2 entryItemBinding2, EntryResponse entryResponse, boolean showAll) {
        if (this.isTopicPage) {
            List<EntryDisambiguationsResponse> disambiguations = entryResponse.getDisambiguations();
            if (disambiguations != null && !disambiguations.isEmpty() && getAbsoluteAdapterPosition() == 0) {
                List<EntryDisambiguationsResponse> disambiguations2 = entryResponse.getDisambiguations();
                if (disambiguations2 != null) {
                    entryItemBinding2.actionLayout.removeAllViews();
                    int size = disambiguations2.size();
                    ViewGroup actionLayout = entryItemBinding2.actionLayout;
                    View root = entryItemBinding2.getRoot();
                    // A single alternative is shown as one sentence, with its title between the
                    // two hint strings. Two or more get a hint header followed by one line per
                    // title.
                    if (size == 1) {
                        for (EntryDisambiguationsResponse entryDisambiguationsResponse : disambiguations2) {
                            TextView textView = new TextView(root.getContext());
                            textView.setPadding(20, 20, 20, 20);
                            // A non-empty kind is added in brackets inside the backticks: title x
                            // with kind k gives `x (k)`. An empty kind adds nothing.
                            String kind = entryDisambiguationsResponse.getKind().length() > 0 ? " (" + entryDisambiguationsResponse.getKind() + ")" : "";
                            String text = BundleFactory2.getString(this, R.string.textDisambiguationsHint1, null) + "`"
                                    + entryDisambiguationsResponse.getTitle() + kind + "`"
                                    + BundleFactory2.getString(this, R.string.textDisambiguationsHint2, null);
                            textView.setText(EntryTextHelper.buildSpannedContent(new EntryTextHelper(), text, null, null, false, null, 30));
                            textView.setMovementMethod(LinkMovementMethod.getInstance());
                            // setMovementMethod switches the view to clickable and long-clickable,
                            // so both are turned back off right after it.
                            textView.setClickable(false);
                            textView.setLongClickable(false);
                            actionLayout.addView(textView);
                        }
                    } else {
                        TextView hintText = new TextView(root.getContext());
                        hintText.setPadding(20, 20, 20, 20);
                        hintText.setText(BundleFactory2.getString(this, R.string.textDisambiguationsHint3, null));
                        actionLayout.addView(hintText);
                        // With 5 alternatives and no showAll the layout gets 4 views: the header,
                        // two titles and the show-all text. With showAll it gets 6. Exactly two
                        // alternatives are always listed in full.
                        if (disambiguations2.size() > 2) {
                            if (!showAll) {
                                // Only the first two are listed until "show all" is tapped
                                for (int i = 0; i < 2; i++) {
                                    EntryDisambiguationsResponse entryDisambiguationsResponse = entryResponse.getDisambiguations().get(i);
                                    TextView textView = new TextView(root.getContext());
                                    textView.setPadding(20, 20, 20, 20);
                                    String kind = entryDisambiguationsResponse.getKind().length() > 0 ? " (" + entryDisambiguationsResponse.getKind() + ")" : "";
                                    String text = "`" + entryDisambiguationsResponse.getTitle() + kind + "`";
                                    textView.setText(EntryTextHelper.buildSpannedContent(new EntryTextHelper(), text, null, null, false, null, 30));
                                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                                    textView.setClickable(false);
                                    textView.setLongClickable(false);
                                    actionLayout.addView(textView);
                                }
                                TextView showAllText = new TextView(root.getContext());
                                showAllText.setPadding(20, 20, 20, 40);
                                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT with weight 1, and
                                // gravity 17 is CENTER, so the show-all text spans the row and is
                                // centred.
                                showAllText.setLayoutParams(new LinearLayout.LayoutParams(-1, -2, 1.0f));
                                showAllText.setGravity(17);
                                showAllText.setText(BundleFactory2.getString(this, R.string.showAllText, null));
                                actionLayout.addView(showAllText);
                                showAllText.setOnClickListener(new PopupClickListener(this, entryItemBinding2, entryResponse, 1));
                                return;
                            }
                            for (EntryDisambiguationsResponse entryDisambiguationsResponse : disambiguations2) {
                                TextView textView = new TextView(root.getContext());
                                textView.setPadding(20, 20, 20, 20);
                                String kind = entryDisambiguationsResponse.getKind().length() > 0 ? " (" + entryDisambiguationsResponse.getKind() + ")" : "";
                                String text = "`" + entryDisambiguationsResponse.getTitle() + kind + "`";
                                textView.setText(EntryTextHelper.buildSpannedContent(new EntryTextHelper(), text, null, null, false, null, 30));
                                textView.setMovementMethod(LinkMovementMethod.getInstance());
                                textView.setClickable(false);
                                textView.setLongClickable(false);
                                actionLayout.addView(textView);
                            }
                        } else {
                            for (EntryDisambiguationsResponse entryDisambiguationsResponse : disambiguations2) {
                                TextView textView = new TextView(root.getContext());
                                textView.setPadding(20, 20, 20, 20);
                                String kind = entryDisambiguationsResponse.getKind().length() > 0 ? " (" + entryDisambiguationsResponse.getKind() + ")" : "";
                                String text = "`" + entryDisambiguationsResponse.getTitle() + kind + "`";
                                textView.setText(EntryTextHelper.buildSpannedContent(new EntryTextHelper(), text, null, null, false, null, 30));
                                textView.setMovementMethod(LinkMovementMethod.getInstance());
                                textView.setClickable(false);
                                textView.setLongClickable(false);
                                actionLayout.addView(textView);
                            }
                        }
                    }
                }
                // This return keeps the views just added; falling through would reach the
                // removeAllViews below and empty the layout.
                return;
            }
        }
        // Reached when the row is not on a topic page, not at position 0, or has no
        // disambiguations, so a recycled row never keeps another entry's hints.
        entryItemBinding2.actionLayout.removeAllViews();
    }

    /**
     * Sets every per-entry part of the row. isRefresh marks a rebind of the same row. On a refresh
     * the favourite and like icons are reset only for non-favourite and non-liked entries, and the
     * ad steps at the end are skipped. Visibility is set from each condition, not only when the
     * condition holds, so a recycled row cannot carry over a previous entry's state.
     */
    public final void bindEntry(EntryItemBinding2 entryItemBinding2, EntryResponse entryResponse, boolean isRefresh) {
        boolean isTopicPage = this.isTopicPage;
        if (!isTopicPage) {
            // Off topic pages the footer loses its background; on topic pages the background is
            // left untouched.
            entryItemBinding2.footerActions.setBackground(null);
        }
        if (entryItemBinding2.footerActions.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            View footerActions = entryItemBinding2.footerActions;
            if (this.footerLayoutParams == null) {
                this.footerLayoutParams = (ConstraintLayout.LayoutParams) footerActions.getLayoutParams();
            }
            // An id of 0 or a deleted entry collapses the footer to GONE with 0×0 params. Any
            // other entry restores the cached params.
            if (entryResponse.getId() != 0L && !entryResponse.isDeleted()) {
                footerActions.setVisibility(View.VISIBLE);
                footerActions.setLayoutParams(this.footerLayoutParams);
            } else {
                footerActions.setVisibility(View.GONE);
                footerActions.setLayoutParams(new ConstraintLayout.LayoutParams(0, 0));
            }
        }
        boolean showLikes = this.showLikes;
        boolean isOwnLikedEntry;
        if (showLikes) {
            AuthorResponse authorResponse = entryResponse.getAuthorResponse();
            // True only when showLikes is on, the author's nick equals the binding's label, and
            // the entry has at least one like. A missing author compares as null, which matches
            // only a null label.
            isOwnLikedEntry = kotlin.jvm.internal.Intrinsics.areEqual(authorResponse != null ? authorResponse.getNick() : null, entryItemBinding2.label) && entryResponse.getLikeCount() > 0;
        } else {
            isOwnLikedEntry = false;
        }
        AppUtils.setVisible(entryItemBinding2.endDivider, isOwnLikedEntry);
        AppUtils.setVisible(entryItemBinding2.timeText, showLikes && entryResponse.getLikeCount() > 0);
        boolean hideActions = this.hideActions;
        // tagLayout shows off topic pages unless the author is blocked or actions are hidden.
        // bottomLayout and the user section follow hideActions, and votesLayout shows only for
        // pinned entries on topic pages.
        AppUtils.setVisible(entryItemBinding2.tagLayout, !isTopicPage && !entryResponse.isBlockedAuthorDetail() && !hideActions);
        AppUtils.setVisible(entryItemBinding2.downVoteText, isTopicPage);
        AppUtils.setVisible(entryItemBinding2.bottomLayout, !hideActions && !entryResponse.isBlockedAuthorDetail());
        AppUtils.setVisible(entryItemBinding2.userSection.getRoot(), !hideActions);
        AppUtils.setVisible(entryItemBinding2.votesLayout, isTopicPage && entryResponse.isPinned());
        boolean showVideoThumb;
        // The video link shows only on the first row of a topic page, and only for a non-blank
        // thumbnail URL.
        if (isTopicPage && getAbsoluteAdapterPosition() == 0) {
            String videoThumbUrl = entryResponse.getVideoThumbUrl();
            showVideoThumb = videoThumbUrl != null && !kotlin.text.StringsKt.isBlank(videoThumbUrl);
        } else {
            showVideoThumb = false;
        }
        AppUtils.setVisible(entryItemBinding2.linkText, showVideoThumb);
        boolean hasSeylerUrl = !kotlin.text.StringsKt.isBlank(entryResponse.getSeylerUrl());
        View seyTextButton = entryItemBinding2.seyTextButton;
        AppUtils.setVisible(seyTextButton, hasSeylerUrl);
        boolean showDisambiguations;
        // This is the same condition bindDisambiguations uses to fill actionLayout, so the layout
        // is visible exactly when it has hints.
        if (isTopicPage && getAbsoluteAdapterPosition() == 0) {
            List<EntryDisambiguationsResponse> disambiguations = entryResponse.getDisambiguations();
            showDisambiguations = disambiguations != null && !disambiguations.isEmpty();
        } else {
            showDisambiguations = false;
        }
        AppUtils.setVisible(entryItemBinding2.actionLayout, showDisambiguations);
        bindDisambiguations(entryItemBinding2, entryResponse, false);
        List<AuthorResponse> favoritedAuthorResponse = entryResponse.getFavoritedAuthorResponse();
        // The favouriters line is rewritten only when the list is non-empty; otherwise dateLabel
        // keeps its current text.
        if (favoritedAuthorResponse != null && !favoritedAuthorResponse.isEmpty()) {
            List<AuthorResponse> favoritedAuthorResponse2 = entryResponse.getFavoritedAuthorResponse();
            android.text.method.MovementMethod movementMethod = LinkMovementMethod.getInstance();
            MaterialTextView materialTextView = entryItemBinding2.dateLabel;
            materialTextView.setMovementMethod(movementMethod);
            materialTextView.setClickable(false);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            // At most two nicks are listed, the rest are summarized as a count
            int nickCount = favoritedAuthorResponse2.size();
            if (nickCount > 2) {
                nickCount = 2;
            }
            // Blank or null nicks are skipped, so fewer than two nicks may end up listed.
            for (int i = 0; i < nickCount; i++) {
                String nick = favoritedAuthorResponse2.get(i).getNick();
                if (nick != null && !kotlin.text.StringsKt.isBlank(nick)) {
                    spannableStringBuilder = appendSpannedNick(this, spannableStringBuilder, favoritedAuthorResponse2.get(i).getNick(), 20);
                }
            }
            // IntRange is inclusive, so 0..length-3 drops the trailing ", ": "a, b, " (length 6)
            // becomes 0..3, which is "a, b". When every nick was blank the builder is empty,
            // max(-3, -1) gives 0..-1, and the result is empty.
            SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(kotlin.text.StringsKt.subSequence(spannableStringBuilder,
                    new kotlin.ranges.IntRange(0, Math.max(spannableStringBuilder.length() - 3, -1))));
            // With more than two favouriters the rest are appended as a count: 5 favouriters give
            // 5 - 2 = 3. The click span covers only that appended text, from its start offset to
            // its end. A null string becomes empty, which gives a zero-length span.
            if (favoritedAuthorResponse2.size() > 2) {
                int size = favoritedAuthorResponse2.size();
                long id = entryResponse.getId();
                int length = spannableStringBuilder2.length();
                String string = BundleFactory2.getString(this, R.string.favCountEntryList, size - 2);
                if (string == null) {
                    string = "";
                }
                UserListClickListener createUserListener = createUserListener(this, id);
                spannableStringBuilder2 = spannableStringBuilder2.append(string);
                spannableStringBuilder2.setSpan(createUserListener, length, string.length() + length, 0);
            }
            // favTextAppend always closes the line, after the nicks and any count.
            spannableStringBuilder2.append(entryItemBinding2.getRoot().getContext().getString(R.string.favTextAppend));
            materialTextView.setText(spannableStringBuilder2);
        }
        // On a refresh the favourite icon is reset to the plain drop only for a non-favourite
        // entry; a favourited entry keeps the icon already shown. A full bind always sets it.
        if (!isRefresh || kotlin.jvm.internal.Intrinsics.areEqual(entryResponse.isFavorite(), Boolean.FALSE)) {
            if (entryResponse.isFavorite()) {
                entryItemBinding2.overflowIcon.setImageResource(R.drawable.ic_drop_green_new);
            } else {
                entryItemBinding2.overflowIcon.setImageResource(R.drawable.ic_drop_new);
            }
        }
        // The same rule applies to the like icon: on a refresh, a liked entry keeps its current
        // heart.
        if (!isRefresh || !entryResponse.isLiked()) {
            if (entryResponse.isLiked()) {
                entryItemBinding2.bookmarkIcon.setImageResource(R.drawable.ic_heart_fill);
            } else {
                entryItemBinding2.bookmarkIcon.setImageResource(R.drawable.ic_heart);
            }
        }
        // The dislike icon is set on every bind, whether or not it is a refresh.
        if (entryResponse.isDislike()) {
            entryItemBinding2.favoriteIcon.setImageResource(R.drawable.ic_entry_down_fill);
        } else {
            entryItemBinding2.favoriteIcon.setImageResource(R.drawable.ic_entry_down);
        }
        CommentSummaryLayoutBinding commentSummaryLayoutBinding = entryItemBinding2.userSection;
        // The comment-summary vote icons follow the summary's up and down flags. Each step is
        // skipped when the include or the icon view is absent.
        if (commentSummaryLayoutBinding != null) {
            AppCompatImageView appCompatImageView = commentSummaryLayoutBinding.upVoteIcon;
            if (appCompatImageView != null) {
                if (entryResponse.getCommentSummary().getUpVoteFlag()) {
                    appCompatImageView.setImageResource(R.drawable.ic_heart_fill);
                } else {
                    appCompatImageView.setImageResource(R.drawable.ic_heart);
                }
            }
        }
        if (commentSummaryLayoutBinding != null) {
            AppCompatImageView appCompatImageView = commentSummaryLayoutBinding.downVoteIcon;
            if (appCompatImageView != null) {
                if (entryResponse.getCommentSummary().getDownVoteFlag()) {
                    appCompatImageView.setImageResource(R.drawable.ic_entry_down_fill);
                } else {
                    appCompatImageView.setImageResource(R.drawable.ic_entry_down);
                }
            }
        }
        seyTextButton.setOnClickListener(new EntryClickListener(entryResponse, 1));
        NonScrollingTextView contentText = entryItemBinding2.contentText;
        // The content view gets the no-op text classifier from API 28 on; older versions keep the
        // default.
        if (Build.VERSION.SDK_INT >= 28) {
            contentText.setTextClassifier(TextClassifier.NO_OP);
        }
        if (entryResponse.getContent() != null) {
            // Style 2 is italic, used for hidden entries, and 0 is normal. The style is set on
            // every bind because the view is reused.
            if (entryResponse.getHidden()) {
                contentText.setTypeface(null, 2);
            } else {
                contentText.setTypeface(null, 0);
            }
            MaterialTextView materialTextView2 = entryItemBinding2.nickText;
            // On topic pages an expanded entry shows in full, and a stored line count is applied
            // at once. A count of -1 means not yet measured, so the text goes to setTextWithLimit
            // with a callback that holds this row. Other pages always show the full text.
            if (isTopicPage) {
                if (entryResponse.getExpandFlag()) {
                    AppUtils.hide(materialTextView2);
                    contentText.setMaxLines(Integer.MAX_VALUE);
                } else if (entryResponse.getLineCount() != -1) {
                    applyLineLimit(entryItemBinding2, entryResponse.getLineCount(), entryResponse, null);
                } else {
                    AppUtils.setTextWithLimit(contentText, entryResponse.getContent(), new ViewStateCallback(this, entryItemBinding2, entryResponse, 0));
                }
            } else {
                AppUtils.hide(materialTextView2);
                contentText.setMaxLines(Integer.MAX_VALUE);
            }
            // The content comes from the search-highlighted text off topic pages when it exists.
            // On topic pages, text over 20000 characters is cut to its first 1500. Otherwise the
            // full content is used. The third argument is true only off topic pages.
            if (!isTopicPage && entryResponse.getSearchContent() != null) {
                EntryViewExtensions.setContent(contentText, SpannableStringBuilder.valueOf(entryResponse.getSearchContent()), !isTopicPage, 0);
            } else if (entryResponse.getContent().length() > 20000 && isTopicPage) {
                // Very long entries are shown truncated
                EntryViewExtensions.setContent(contentText, SpannableStringBuilder.valueOf(entryResponse.getContent().subSequence(0, 1500)), !isTopicPage, 0);
            } else {
                EntryViewExtensions.setContent(contentText, entryResponse.getContent(), !isTopicPage, 0);
            }
            contentText.setOnLongClickListener(new EntryTextLongClickListener());
        }
        // The comment summary is bound only when its text is non-empty. An expanded summary shows
        // in full with its expand button hidden; otherwise setTextWithLimit decides. The content
        // is set after the limit step in both cases.
        if (entryResponse.getCommentSummary().getContent().length() > 0) {
            boolean commentExpandFlag = entryResponse.getCommentSummary().getCommentExpandFlag();
            NonScrollingTextView commentText = commentSummaryLayoutBinding.contentText;
            if (commentExpandFlag) {
                AppUtils.hide(commentSummaryLayoutBinding.expandButton);
                commentText.setMaxLines(Integer.MAX_VALUE);
            } else {
                AppUtils.setTextWithLimit(commentText, entryResponse.getCommentSummary().getContent(), new ViewStateCallback(this, entryResponse, commentSummaryLayoutBinding));
            }
            EntryViewExtensions.setContent(commentText, entryResponse.getCommentSummary().getContent(), !isTopicPage, 4);
        }
        // Ads are placed only on a full bind; a refresh leaves the header and footer as they are.
        if (!isRefresh) {
            LinearLayoutCompat linearLayoutCompat = entryItemBinding2.footerLayout;
            LinearLayoutCompat linearLayoutCompat2 = entryItemBinding2.headerLayout;
            if (isTopicPage) {
                // Ad unit choice: profile-favourited comes first, then a pinned profile entry. A
                // non-profile entry gets ENTRY and an unpinned profile entry gets PROFILE_ENTRY.
                // For example, isProfileEntry true, isPinnedEntry false and isProfileFavorited
                // false give PROFILE_ENTRY.
                AdUnitType adUnitType = this.isProfileFavorited ? AdUnitType.PROFILE_FAVORITED : (this.isProfileEntry && this.isPinnedEntry) ? AdUnitType.PROFILE_ENTRY_PINNED : (!this.isProfileEntry || this.isPinnedEntry) ? AdUnitType.ENTRY : AdUnitType.PROFILE_ENTRY;
                AdUnitType adUnitType2 = AdUnitType.ENTRY;
                ActionBarHost actionBarHost = this.adHost;
                // Only an ENTRY unit at adapter position 0 with an ad host gets the header ad;
                // every other case hides the header.
                if (adUnitType == adUnitType2) {
                    String adKey = NavAnimations.ENTRY_AD_KEY;
                    if (actionBarHost == null) {
                        AppUtils.hide(linearLayoutCompat2);
                    } else if (getAbsoluteAdapterPosition() != 0) {
                        AppUtils.hide(linearLayoutCompat2);
                    } else {
                        linearLayoutCompat2.removeAllViews();
                        AdViewContainer adContainer = actionBarHost.getAdContainer(adKey);
                        if (adContainer != null) {
                            // The container is detached from its previous parent first, because a
                            // view that already has a parent cannot be added to another. The
                            // header is made visible only when a container exists.
                            AppUtils.removeFromParent(adContainer);
                            linearLayoutCompat2.addView(adContainer);
                            linearLayoutCompat2.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    AppUtils.hide(linearLayoutCompat2);
                }
                // The footer ad is loaded for every topic-page row on a full bind, whatever the
                // unit type.
                AdLoader.load(this, linearLayoutCompat, actionBarHost, adUnitType);
                return;
            }
            // Off topic pages both ad slots are hidden.
            AppUtils.hide(linearLayoutCompat);
            AppUtils.hide(linearLayoutCompat2);
        }
    }

    /**
     * Appends a favouriter's nick to the row's "favourited by" line as a link to the nick's
     * profile, followed by the ", " that the row cuts off after the last nick. defaults is the
     * callers' mask of defaulted arguments (the link's colour and weight).
     */
    public static SpannableStringBuilder appendSpannedNick(EntryViewHolder2 holder, SpannableStringBuilder builder, String nick, int defaults) {
        int start = builder.length();
        builder.append(nick);
        builder.setSpan(new LinkSpan(null, nick, false), start, builder.length(), 0);
        return builder.append(", ");
    }

    /** The span of the "and n others" count: opens the list of those who favourited the entry. */
    public static UserListClickListener createUserListener(EntryViewHolder2 holder, long entryId) {
        return new UserListClickListener(entryId, null);
    }
}
