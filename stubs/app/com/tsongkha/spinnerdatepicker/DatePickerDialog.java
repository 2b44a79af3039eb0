/*
 * Replacement for the spinner date picker library's dialog (see DatePicker): it starts on the
 * default date and hands the picked one to its listener, the month zero-based.
 */
package com.tsongkha.spinnerdatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.view.ContextThemeWrapper;

import java.text.DateFormat;
import java.util.Calendar;

public class DatePickerDialog extends AlertDialog {
    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    DatePickerDialog(Context context, int spinnerTheme, OnDateSetListener callback, boolean showTitle,
                     boolean showDay, Calendar date, Calendar min, Calendar max) {
        super(context);
        DatePicker picker = new DatePicker(new ContextThemeWrapper(context, spinnerTheme), date, min, max, showDay);
        setView(picker);
        if (showTitle) {
            Runnable title = () -> setTitle(DateFormat.getDateInstance(DateFormat.LONG).format(picker.date().getTime()));
            picker.setOnChanged(title);
            title.run();
        }
        // The button labels are fixed strings in this stub, whereas the library's dialog uses
        // Android's localized OK and Cancel texts.
        setButton(BUTTON_POSITIVE, "Tamam", (dialog, which) -> {
            Calendar picked = picker.date();
            if (callback != null) {
                callback.onDateSet(picker, picked.get(Calendar.YEAR), picked.get(Calendar.MONTH),
                        picked.get(Calendar.DAY_OF_MONTH));
            }
        });
        setButton(BUTTON_NEGATIVE, "İptal", (dialog, which) -> dialog.cancel());
    }
}
