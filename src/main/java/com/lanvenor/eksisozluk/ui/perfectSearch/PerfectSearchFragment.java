/*
 * Builds an advanced search form and turns it into navigation arguments. Clicks on the start and
 * end time fields open a date picker, while the search button and the toolbar menu item both call
 * submitSearch. submitSearch copies the form into the shared view model and packs it, with a
 * toolbar title, into a bundle for the next screen. The view model's request value is observed and
 * also read at submit time. Resuming logs an analytics event when a tracker exists, and destroying
 * the fragment marks the host activity as handled.
 */
package com.lanvenor.eksisozluk.ui.perfectSearch;

import app.core.BundleFactory2;
import app.core.BundleKeys;
import app.core.AnalyticsTracker;
import app.core.Constants;
import app.core.ParamKeys;
import app.core.PerfectSearchBinding;
import app.core.PerfectSearchListener;
import app.core.PickerCallback;
import app.core.Source;
import app.core.StateObserver;
import app.core.TaggedAction;
import app.core.UserProfileDraft;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.helper.generalHelper.RangeValidator;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.CalendarConstraints;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;

public final class PerfectSearchFragment
        extends BaseFragment<PerfectSearchBinding, UserProfileDraft>
        implements View.OnClickListener {

    public final int layoutId = R.layout.fragment_perfect_search;
    public MaterialDatePicker datePicker;

    public PerfectSearchFragment() {
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void setupBinding() {
        binding.setVariable(14, viewModel);
        super.setupBinding();
    }

    @Override
    public void onClick(View v) {
        // A null view gives a null id, which matches no branch; the start field opens the picker
        // in start mode, the end field in end mode, the search button submits, and any other id
        // does nothing.
        Integer id = v != null ? Integer.valueOf(v.getId()) : null;
        if (id == null || id.intValue() != R.id.etStartTime) {
            if (id == null || id.intValue() != R.id.etEndTime) {
                if (id != null && id.intValue() == R.id.btnPerfectSearch) {
                    submitSearch();
                }
            } else {
                showDatePicker(false);
            }
        } else {
            showDatePicker(true);
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first drops items already in the menu, including any added by the super call,
        // so only this screen's menu remains.
        menu.clear();
        inflater.inflate(R.menu.perfect_search_menu, menu);
    }

    @Override
    public void onDestroy() {
        // After the base teardown, the host activity is cast to Source and marked handled, so this
        // fragment only works inside an activity that implements Source.
        super.onDestroy();
        ((Source) getActivity()).setHandled(true);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.perfectSearch) {
            submitSearch();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void observeViewModel() {
        viewModel.request.observe(getViewLifecycleOwner(), new StateObserver(this, 7));
    }

    @Override
    public void initViews() {
        setupToolbar(this, binding.toolbar, null, 54);
        binding.etStartTime.setOnClickListener(this);
        binding.etEndTime.setOnClickListener(this);
        binding.btnPerfectSearch.setOnClickListener(this);
        binding.tabLayout.addOnTabSelectedListener(new PerfectSearchListener(this, 0));
    }

    @Override
    public void refreshOnResume() {
        AnalyticsTracker tracker = getMainNavigator();
        if (tracker != null) {
            Bundle bundle = new Bundle();
            bundle.putString("ContentType", "advanced_search");
            tracker.logEvent(bundle, "advanced_search", null);
        }
    }

    public void submitSearch() {
        // The form is copied into the view model first because the map below is built from those
        // fields rather than from the views.
        viewModel.imageUrl = String.valueOf(binding.etImageUrl.getText());
        viewModel.actionUrl = String.valueOf(binding.etActionUrl.getText());
        viewModel.subtitle = String.valueOf(binding.etEndTime.getText());
        viewModel.title = String.valueOf(binding.etStartTime.getText());
        viewModel.isEnabled = binding.cbEnabled.isChecked();
        viewModel.isVisible = binding.cbVisible.isChecked();

        String bundleKey = BundleKeys.SEARCH_PARAMS;
        UserProfileDraft userProfileDraft = viewModel;

        Map<String, Object> data = new HashMap<>();
        data.put(ParamKeys.IMAGE_URL, userProfileDraft.imageUrl);
        data.put(ParamKeys.ACTION_URL, userProfileDraft.actionUrl);
        data.put(ParamKeys.REQUEST, userProfileDraft.request.getValue());
        // Enabled and visible are added as 1 only when checked; an unchecked box leaves its key
        // out of the map instead of sending 0.
        if (userProfileDraft.isEnabled) {
            data.put(ParamKeys.ENABLED, 1);
        }
        if (userProfileDraft.isVisible) {
            data.put(ParamKeys.VISIBLE, 1);
        }
        // title holds the start time text and subtitle holds the end time text, each passed
        // through Constants.toIsoDate.
        data.put(ParamKeys.TITLE, Constants.toIsoDate(userProfileDraft.title));
        data.put(ParamKeys.SUBTITLE, Constants.toIsoDate(userProfileDraft.subtitle));

        Bundle arguments = BundleFactory2.bundleOf(
                new Pair<>(bundleKey, data),
                new Pair<>(BundleKeys.TOOLBAR_TITLE, getString(R.string.topicCreateToolbarTitle)));

        navigate(this, R.id.channel_list, arguments, 4);
    }

    public void showDatePicker(boolean isStartDate) {
        String title = getString(isStartDate ? R.string.startTime : R.string.endTime);
        Calendar selectedCalendar = Calendar.getInstance();
        if (isStartDate) {
            // Calendar fields 2, 5 and 1 are month, day of month and year; month and day are
            // written back unchanged, so only the year moves, and the start picker opens five
            // years before today.
            int month = selectedCalendar.get(2);
            selectedCalendar.set(2, month);
            int dayOfMonth = selectedCalendar.get(5);
            selectedCalendar.set(5, dayOfMonth);
            int year = selectedCalendar.get(1) - 5;
            selectedCalendar.set(1, year);
        }
        MaterialDatePicker.Builder datePickerBuilder = MaterialDatePicker.Builder.datePicker();
        datePickerBuilder.setTitleText(title);
        datePickerBuilder.setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR);
        CalendarConstraints.Builder calendarConstraints = new CalendarConstraints.Builder();
        String formatKey = Constants.DATE_FORMAT;
        Calendar startCalendar = Calendar.getInstance();
        // Calendar is lenient by default, so month 14 counted from January 1999 rolls past
        // December into March of the following year; with day 14 and the current time of day, that
        // becomes minDate.
        startCalendar.set(2, 14);
        startCalendar.set(5, 14);
        startCalendar.set(1, 1999);
        long minDate = startCalendar.getTimeInMillis();
        long todayDate = Calendar.getInstance().getTimeInMillis();
        // RangeValidator gets that lower bound and the current time as its two limits, and the
        // picker both opens at and preselects selectedCalendar.
        calendarConstraints.setValidator(new RangeValidator(minDate, todayDate));
        calendarConstraints.setOpenAt(selectedCalendar.getTimeInMillis());
        datePickerBuilder.setCalendarConstraints(calendarConstraints.build());
        datePickerBuilder.setSelection(selectedCalendar.getTimeInMillis());
        datePicker = datePickerBuilder.build();

        // The callback is tagged 0 for the start field and 1 for the end field, so one class
        // handles the confirmed selection from either picker.
        PickerCallback action = new PickerCallback(this, isStartDate ? 0 : 1);
        datePicker.addOnPositiveButtonClickListener(new TaggedAction(1, action));
        FragmentManager childFragmentManager = getChildFragmentManager();
        // The picker is shown in the child fragment manager, under a tag taken from its own
        // toString.
        datePicker.show(childFragmentManager, datePicker.toString());
    }
}
