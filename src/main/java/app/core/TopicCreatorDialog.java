package app.core;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.general.TopicCreatorInfoResponse;

import kotlin.jvm.functions.Function1;

/**
 * The topic page's creator dialog: who opened the topic, and the buttons to follow or block that
 * author, to block the author's topics in the index lists, and to open the author's profile. The
 * buttons hand the creator info on (the profile button its nick); the topic page updates the
 * dialog when an answer comes (updateHeader, updateButtons).
 */
public final class TopicCreatorDialog extends Dialog {
    public final String currentNick;
    public TopicCreatorInfoResponse response;
    public final TextView header;
    public final Button followButton;
    public final Button blockButton;
    public final Button indexBlockButton;
    public final Button profileButton;

    public TopicCreatorDialog(Context context, String currentNick, TopicCreatorInfoResponse response, Function1 onFollow,
            Function1 onBlock, Function1 onIndexBlock, Function1 onProfile) {
        super(context);
        this.currentNick = currentNick;
        this.response = response;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        header = new TextView(context);
        followButton = new Button(context);
        blockButton = new Button(context);
        indexBlockButton = new Button(context);
        profileButton = new Button(context);
        profileButton.setText(R.string.forceLoginProfileHeader);
        layout.addView(header);
        layout.addView(followButton);
        layout.addView(blockButton);
        layout.addView(indexBlockButton);
        layout.addView(profileButton);
        setContentView(layout);
        followButton.setOnClickListener(v -> onFollow.invoke(this.response));
        blockButton.setOnClickListener(v -> onBlock.invoke(this.response));
        indexBlockButton.setOnClickListener(v -> onIndexBlock.invoke(this.response));
        profileButton.setOnClickListener(v -> onProfile.invoke(this.response.getMadeVisibleBy().getNick()));
        updateHeader(response);
        updateButtons(response);
    }

    public final void updateHeader(TopicCreatorInfoResponse response) {
        this.response = response;
        header.setText(response.getMadeVisibleBy().getNick());
    }

    /** Follow and block name what a tap does now; neither is offered on the user's own topic. */
    public final void updateButtons(TopicCreatorInfoResponse response) {
        this.response = response;
        followButton.setText(response.isFollowing() ? R.string.unfollowText : R.string.followText);
        blockButton.setText(response.isBlocked() ? R.string.blockUserListText : R.string.blockUserText);
        indexBlockButton.setText(response.isIndexTitlesBlocked() ? R.string.unblockIndexTitlesText : R.string.blockIndexTitlesText);
        boolean own = AppUtils2.areEqual(response.getMadeVisibleBy().getNick(), currentNick);
        int visibility = own ? View.GONE : View.VISIBLE;
        followButton.setVisibility(visibility);
        blockButton.setVisibility(visibility);
        indexBlockButton.setVisibility(visibility);
    }
}
