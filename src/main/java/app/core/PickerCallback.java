package app.core;

import com.lanvenor.eksisozluk.entities.settings.BirthDate;
import com.lanvenor.eksisozluk.ui.perfectSearch.PerfectSearchFragment;
import com.lanvenor.eksisozluk.ui.settings.PersonalInfoFragment;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * A date picker's pick, by kind. Kinds 0 and 1 are the advanced search's start and end dates: the
 * picked day shows in its field. Kind 2 is the birthday of the personal info screen: the picked
 * day becomes the birth date to save and shows in its field.
 */
public final class PickerCallback implements UnaryFunction {
    public final Object fragment;
    public final int kind;

    public PickerCallback(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object selection) {
        long millis = (Long) selection;
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(millis);
        String value = DateUtils.formatDate(millis - TimeZone.getDefault().getOffset(millis), 0L);
        if (this.kind != 2) {
            // The search fields show the day in Constants.DATE_FORMAT, the form toIsoDate reads back.
            java.text.SimpleDateFormat format = new java.text.SimpleDateFormat(Constants.DATE_FORMAT, java.util.Locale.ROOT);
            format.setTimeZone(calendar.getTimeZone());
            value = format.format(calendar.getTime());
            PerfectSearchBinding binding = (PerfectSearchBinding) ((PerfectSearchFragment) this.fragment).binding;
            (this.kind == 0 ? binding.etStartTime : binding.etEndTime).setText(value);
            return UnitValue.INSTANCE;
        }
        PersonalInfoFragment fragment = (PersonalInfoFragment) this.fragment;
        fragment.birthDate = new BirthDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), value, true);
        ((PersonalInfoBinding) fragment.binding).etBirthday.setText(value);
        return UnitValue.INSTANCE;
    }
}
