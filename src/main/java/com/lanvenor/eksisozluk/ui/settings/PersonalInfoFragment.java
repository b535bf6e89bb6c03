/*
 * Edits the user's personal info, a birthday chosen with a date picker and a gender chosen with
 * tabs, and saves it through the API. initViews builds the picker, limited to days from 1920 up to
 * the same day eighteen years ago, and opens it when the birthday field is clicked. The save menu
 * item reads the birthDate field and the selected tab, maps them to a PersonalEntity and posts
 * them, sending the result through the view model's dispatchers. observeViewModel observes the
 * personal info and update states, then requests the current settings right away.
 */
package com.lanvenor.eksisozluk.ui.settings;

import app.core.ApiRepository;
import app.core.FunctionAdapter;
import app.core.NoOpLifecycleListener;
import app.core.PersonalInfoBinding;
import app.core.PersonalInfoObserver;
import app.core.PickerCallback;
import app.core.Refresher;
import app.core.RequestFactory;
import app.core.StateDispatcher;
import app.core.TaggedAction;
import app.core.ObservableMap;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.lanvenor.data.entities.GenericResponse;
import com.lanvenor.data.entities.general.GeneralResponseData;
import com.lanvenor.data.entities.settings.PersonalData;
import com.lanvenor.domain.entities.settings.PersonalEntity;
import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.entities.settings.BirthDate;
import com.lanvenor.eksisozluk.entities.settings.EksiPersonal;
import com.lanvenor.eksisozluk.entities.settings.EksiPersonalMapper;
import com.lanvenor.eksisozluk.helper.generalHelper.RangeValidator;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.CalendarConstraints;

import java.util.Calendar;
import io.reactivex.Flowable;
import retrofit2.Response;

public final class PersonalInfoFragment extends BaseFragment<PersonalInfoBinding, Refresher> implements View.OnClickListener {
    public final NoOpLifecycleListener lifecycleListener = new NoOpLifecycleListener();
    /**
     * Assigned in initViews; onClick relies on it being set, which holds because the click
     * listener is attached only after the picker is built.
     */
    public MaterialDatePicker datePicker;
    /**
     * Not assigned in the code shown here, so it stays null until something else sets it, and save
     * sends it as it is.
     */
    public BirthDate birthDate;

    @Override
    public final void onClick(View view) {
        Integer id;
        if (view != null) {
            id = view.getId();
        } else {
            id = null;
        }
        // A null view yields a null id, so only a real click on the birthday field shows the
        // picker.
        if (id != null && id.intValue() == R.id.etBirthday) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            datePicker.show(childFragmentManager, datePicker.toString());
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        // Clearing first drops items added by the superclass or other fragments, so the bar ends
        // up with only the save menu.
        menu.clear();
        menuInflater.inflate(R.menu.save_menu, menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.save) {
            Refresher viewModel = this.viewModel;
            BirthDate date = birthDate;
            int selectedTabPosition = binding.tabGender.getSelectedTabPosition();
            // Gender code sent to the API for the selected tab
            EksiPersonal personal = new EksiPersonal(date, selectedTabPosition != 0 ? selectedTabPosition != 1 ? selectedTabPosition != 2 ? "x" : "?" : "m" : "f", "");
            PersonalEntity mapFrom = new EksiPersonalMapper().mapFrom(personal);
            ApiRepository repository = viewModel.apiRepository;
            Flowable<GeneralResponseData> request = repository.api.setPersonalSettings(mapFrom);
            RequestFactory requestFactory = new RequestFactory(repository, 12);
            FunctionAdapter adapter = new FunctionAdapter(0, requestFactory);
            Flowable transformed = new ObservableMap(request, adapter, 0);
            StateDispatcher stateDispatcher = new StateDispatcher(viewModel, 17);
            viewModel.subscribe(transformed.flatMap(new FunctionAdapter(21, stateDispatcher)), new StateDispatcher(viewModel, 1));
        }
        // The superclass result is returned for every item, including save, so this method never
        // reports the item as consumed by itself.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void initViews() {
        setupToolbar(this, binding.toolbar, getString(R.string.personal_info), 50);
        MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.datePicker();
        builder.setTitleText(R.string.birthday);
        Calendar calendar = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        // Calendar field 1 is YEAR, so this is the lower bound: year 1920 with the current month,
        // day and time.
        calendar2.set(1, 1920);
        calendar.set(2, calendar.get(2));
        calendar.set(5, calendar.get(5));
        // Upper bound is today moved back eighteen years; with a current year Y, the last
        // selectable day is today's month and day in year Y−18.
        calendar.set(1, calendar.get(1) - 18);
        CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
        constraintsBuilder.setValidator(new RangeValidator(calendar2.getTimeInMillis(), calendar.getTimeInMillis()));
        // The picker opens on and preselects that upper bound, the most recent allowed date.
        constraintsBuilder.setOpenAt(calendar.getTimeInMillis());
        builder.setCalendarConstraints(constraintsBuilder.build());
        builder.setSelection(calendar.getTimeInMillis());
        MaterialDatePicker picker = builder.build();
        this.datePicker = picker;
        // If registering the selection listener throws, the exception is ignored and setup
        // continues to attach the click listener.
        try {
            picker.addOnPositiveButtonClickListener(new TaggedAction(2, new PickerCallback(this, 2)));
        } catch (Exception unused) {
        }
        binding.etBirthday.setOnClickListener(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_personal_info;
    }

    @Override
    public final void observeViewModel() {
        viewModel.personalInfoState.observe(getViewLifecycleOwner(), new PersonalInfoObserver(this, 0));
        // Owned by the view, like the one above, so this observer is removed when the view is
        // destroyed.
        viewModel.updateState.observe(getViewLifecycleOwner(), new PersonalInfoObserver(this, 1));
        Refresher viewModel = this.viewModel;
        ApiRepository repository = viewModel.apiRepository;
        // The fetch runs on each observeViewModel call; the observers above are registered first,
        // so the states this request posts reach them.
        Flowable<Response<GenericResponse<PersonalData>>> response = repository.api.getPersonalSettings();
        RequestFactory responseFactory = new RequestFactory(repository, 16);
        // The response passes through the response factory, then the mapper factory, then is
        // flat-mapped into the dispatcher that updates the view model.
        Flowable handled = response.map(new FunctionAdapter(6, responseFactory));
        RequestFactory mapperFactory = new RequestFactory(repository, 17);
        FunctionAdapter adapter = new FunctionAdapter(7, mapperFactory);
        Flowable transformed = new ObservableMap(handled, adapter, 0);
        StateDispatcher stateDispatcher = new StateDispatcher(viewModel, 10);
        viewModel.subscribe(transformed.flatMap(new FunctionAdapter(27, stateDispatcher)), new StateDispatcher(viewModel, 11));
    }
}
