/*
 * Replacement for the spinner date picker library's builder (see DatePicker). Months are
 * zero-based, as in java.util.Calendar.
 */
package com.tsongkha.spinnerdatepicker;

import android.content.Context;

import java.util.Calendar;

public class SpinnerDatePickerDialogBuilder {
    private Context context;
    private DatePickerDialog.OnDateSetListener callback;
    private int spinnerTheme;
    private boolean showTitle = true;
    private boolean showDaySpinner = true;
    private Calendar defaultDate = day(1980, 0, 1);
    private Calendar minDate = day(1900, 0, 1);
    private Calendar maxDate = Calendar.getInstance();

    public SpinnerDatePickerDialogBuilder context(Context context) {
        this.context = context;
        return this;
    }

    public SpinnerDatePickerDialogBuilder callback(DatePickerDialog.OnDateSetListener callback) {
        this.callback = callback;
        return this;
    }

    public SpinnerDatePickerDialogBuilder spinnerTheme(int spinnerTheme) {
        this.spinnerTheme = spinnerTheme;
        return this;
    }

    public SpinnerDatePickerDialogBuilder showTitle(boolean showTitle) {
        this.showTitle = showTitle;
        return this;
    }

    public SpinnerDatePickerDialogBuilder showDaySpinner(boolean showDaySpinner) {
        this.showDaySpinner = showDaySpinner;
        return this;
    }

    public SpinnerDatePickerDialogBuilder defaultDate(int year, int monthOfYear, int dayOfMonth) {
        defaultDate = day(year, monthOfYear, dayOfMonth);
        return this;
    }

    public SpinnerDatePickerDialogBuilder minDate(int year, int monthOfYear, int dayOfMonth) {
        minDate = day(year, monthOfYear, dayOfMonth);
        return this;
    }

    public SpinnerDatePickerDialogBuilder maxDate(int year, int monthOfYear, int dayOfMonth) {
        maxDate = day(year, monthOfYear, dayOfMonth);
        return this;
    }

    /**
     * This stub checks neither for a null context nor for a maximum date that is not after the
     * minimum, whereas the library's build() throws IllegalArgumentException in both cases.
     */
    public DatePickerDialog build() {
        return new DatePickerDialog(context, spinnerTheme, callback, showTitle, showDaySpinner,
                defaultDate, minDate, maxDate);
    }

    private static Calendar day(int year, int monthOfYear, int dayOfMonth) {
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(year, monthOfYear, dayOfMonth);
        return day;
    }
}
