package app.core;

import android.view.View;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.ui.topicList.TopicListFragment;

import java.util.Calendar;
import java.util.List;

/**
 * Click listeners of the topic list, picked by kind. Kinds 0 and 1 step the debe a day back and
 * forth, 2 opens the debe day picker, 3 the popular list's channel filter. Kind 10 is the year of
 * "today in past" (argument: the tab name): a year picker from 1999 to this year; the picked year
 * shows in the date text and the list reloads as "tab/year".
 */
public final class ClickAction2 implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public ClickAction2(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        TopicListFragment fragment = (TopicListFragment) this.owner;
        FilterChannelViewModel viewModel = (FilterChannelViewModel) fragment.viewModel;
        switch (this.kind) {
            case 0:
            case 1:
                viewModel.shiftDate(this.kind == 1);
                return;
            case 2:
                if (fragment.getDatePicker() != null) {
                    fragment.getDatePicker().show(fragment.getChildFragmentManager(), "debe");
                }
                return;
            case 3: {
                List channels = viewModel.channels != null ? viewModel.channels : viewModel.readCachedChannels();
                if (channels != null) {
                    fragment.showFilterDialog(channels);
                }
                return;
            }
            default:
                break;
        }
        String tabName = (String) this.argument;
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        int year = thisYear;
        try {
            year = Integer.parseInt(viewModel.startYear);
        } catch (NumberFormatException ignored) {
        }
        new DigitSelectDialog(view.getContext(), thisYear, fragment.getString(R.string.homeTabTodayInPast), year, true, picked -> {
            viewModel.startYear = String.valueOf(picked);
            ((TopicListBinding) fragment.binding).dateText.setText(viewModel.startYear);
            String source = tabName + "/" + viewModel.startYear;
            viewModel.filterParams.filterUrl = source;
            viewModel.currentSource = source;
            viewModel.refreshData();
            return UnitValue.INSTANCE;
        }).show();
    }
}
