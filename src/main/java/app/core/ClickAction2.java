package app.core;

import android.view.View;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.ui.topicList.TopicListFragment;

import java.util.Calendar;

/**
 * Click listeners of the topic list, picked by kind. Kind 10 is the year of "today in past"
 * (argument: the tab name): a year picker from 1999 to this year; the picked year shows in the
 * date text and the list reloads as "tab/year".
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
