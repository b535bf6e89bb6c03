package app.core;

import com.lanvenor.eksisozluk.ui.topicList.TopicListFragment;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * What a filter list dialog hands back, by kind. Kind 1 is the topic list's channel filter: the
 * edited channels are kept (and saved for a day) and the list loads anew with them.
 */
public final class DialogCallback implements Function1<Object, Object> {
    public final Object owner;
    public final int kind;

    public DialogCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object items) {
        FilterChannelViewModel viewModel = (FilterChannelViewModel) ((TopicListFragment) this.owner).viewModel;
        List channels = (List) items;
        viewModel.channels = channels;
        viewModel.dataStore.putList(Keys.CHANNELS, channels);
        viewModel.dataStore.putLong(Keys.CHANNELS_SAVED_AT, Calendar.getInstance().getTimeInMillis());
        HashMap params = new HashMap();
        params.put(ParamKeys.FILTER_CHANNELS, channels);
        viewModel.filterParams.statusParams = params;
        viewModel.refreshData();
        return UnitValue.INSTANCE;
    }
}
