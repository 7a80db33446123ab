/*
 * Applies a date picked in a DatePickerDialog to the profile screen. It stores the day in the
 * activity's calendar and formats it with the activity's dateFormat as the raw value. It then
 * formats the same calendar again, passes that through formatDate and shows the result in the
 * birthday field. All the state read or written lives on the activity.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.profile.UserProfileInfoDetailActivity;

import java.text.Format;
import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class BirthDateSetListener
implements DatePickerDialog.OnDateSetListener {
    public final UserProfileInfoDetailActivity activity;

    public BirthDateSetListener(UserProfileInfoDetailActivity userProfileInfoDetailActivity) {
        this.activity = userProfileInfoDetailActivity;
    }

    @Override
    public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
        UserProfileInfoDetailActivity userProfileInfoDetailActivity = this.activity;
        Intrinsics.checkNotNullParameter(userProfileInfoDetailActivity, "this$0");
        Calendar calendar = userProfileInfoDetailActivity.calendar;
        if (calendar != null) {
            // DatePicker months are zero-based, matching Calendar.set, so no offset is needed.
            calendar.set(year, month, dayOfMonth);
        }
        Format dateFormat = userProfileInfoDetailActivity.dateFormat;
        String string;
        if (dateFormat != null) {
            Calendar current = userProfileInfoDetailActivity.calendar;
            string = dateFormat.format(current != null ? Long.valueOf(current.getTimeInMillis()) : null);
        } else {
            string = null;
        }
        // A null dateFormat leaves string null, so checkNotNull throws before anything is stored.
        Intrinsics.checkNotNull(string);
        userProfileInfoDetailActivity.setRawDate(string);
        Binding binding = userProfileInfoDetailActivity.getBinding();
        Intrinsics.checkNotNull(binding);
        Format displayFormat = userProfileInfoDetailActivity.dateFormat;
        String formatted = null;
        if (displayFormat != null) {
            Calendar current = userProfileInfoDetailActivity.calendar;
            formatted = displayFormat.format(current != null ? Long.valueOf(current.getTimeInMillis()) : null);
        }
        // The display path reads the same dateFormat and calendar again, so it starts from the
        // same text as the raw value before formatDate changes it.
        Intrinsics.checkNotNull(formatted);
        String string2 = userProfileInfoDetailActivity.formatDate(formatted);
        binding.extUserBirthday.setText(string2);
    }
}
