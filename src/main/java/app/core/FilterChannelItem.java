/*
 * Binds one filter channel row: shows the channel name with a leading "#", sets the switch from
 * the enabled flag and attaches a ChannelCheckedListener for that channel.
 */
package app.core;

import com.lanvenor.eksisozluk.entities.filterChannel.FilterChannelResponse;

public final class FilterChannelItem extends BaseViewBinder {
    @Override
    public final int getViewType() {
        return 0;
    }

    public FilterChannelItem(ItemListener listener) {
        super(listener);
    }

    @Override
    public final void bind() {
        FilterChannelResponse filterChannelResponse = (FilterChannelResponse) this.item;
        ItemFilterChannelBinding itemBinding = (ItemFilterChannelBinding) this.binding;
        if (filterChannelResponse == null || itemBinding == null) {
            return;
        }
        itemBinding.channelName.setText("#" + filterChannelResponse.getChannelName());
        // The state is set before the new listener is attached, so setting it does not fire that
        // listener.
        itemBinding.channelSwitch.setChecked(filterChannelResponse.getEnabled());
        itemBinding.channelSwitch.setOnCheckedChangeListener(new ChannelCheckedListener(filterChannelResponse, 1));
    }
}
