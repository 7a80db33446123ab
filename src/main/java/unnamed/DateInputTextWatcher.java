/*
 * Handles parse outcomes for a single-date text field. The base class is built with the field's
 * format, layout and calendar constraints, and the two callbacks here forward results to a
 * listener. a() reports an incomplete entry without touching the selector. b() writes the parsed
 * date into the selector and then passes it on.
 */
package unnamed;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.SingleDateSelector;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;

public final class DateInputTextWatcher extends com.google.android.material.datepicker.a {
    public final SingleDateSelector selector;
    public final DateSelectionListener listener;
    public final TextInputLayout errorLayout;

    public DateInputTextWatcher(SingleDateSelector selector, String s, SimpleDateFormat simpleDateFormat, TextInputLayout textInputLayout, CalendarConstraints calendarConstraints, DateInputHost.SelectionForwarder selectionListener, TextInputLayout errorLayout) {
        super(s, simpleDateFormat, textInputLayout, calendarConstraints);
        this.selector = selector;
        this.listener = selectionListener;
        this.errorLayout = errorLayout;
    }

    @Override
    public final void a() {
        this.errorLayout.getError();
        this.selector.getClass();
        this.listener.onIncomplete();
    }

    @Override
    public final void b(final Long n) {
        SingleDateSelector singleDateSelector = this.selector;
        if (n == null) {
            singleDateSelector.a = null;
        } else {
            singleDateSelector.a = n;
        }
        singleDateSelector.getClass();
        Long selection = singleDateSelector.a;
        this.listener.onSelected(selection);
    }
}
