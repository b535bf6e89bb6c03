package app.core;

import com.lanvenor.eksisozluk.entities.ViewState;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The two steps of the topic list's channel load. Kind 0 takes the fetched channels: they become
 * the view model's channels, are saved with the time (reused for a day), and the list loads with
 * them as its filter; the channels go on. Kind 1 shows the load's state.
 */
public final class FilterChannelCallback implements Function1<Object, Object> {
    public final FilterChannelViewModel viewModel;
    public final int kind;

    public FilterChannelCallback(FilterChannelViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        FilterChannelViewModel viewModel = this.viewModel;
        if (this.kind == 0) {
            List channels = viewModel.responseMapper.mapToData((List) value);
            viewModel.channels = channels;
            viewModel.dataStore.putList(Keys.CHANNELS, channels);
            viewModel.dataStore.putLong(Keys.CHANNELS_SAVED_AT, Calendar.getInstance().getTimeInMillis());
            HashMap params = new HashMap();
            params.put(ParamKeys.FILTER_CHANNELS, channels);
            viewModel.loadPagedList(params, viewModel.currentSource);
            return channels;
        }
        viewModel.viewStateLiveData.setValue((ViewState) value);
        return UnitValue.INSTANCE;
    }
}
