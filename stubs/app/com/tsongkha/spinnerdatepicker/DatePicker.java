/*
 * Replacement for the spinner date picker library, which no registry here serves: a day, a month
 * and a year spinner that keep the date between a minimum and a maximum.
 */
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;

public class DatePicker extends LinearLayout {
    private final NumberPicker day;
    private final NumberPicker month;
    private final NumberPicker year;
    private final Calendar min;
    private final Calendar max;
    private Runnable onChanged;

    DatePicker(Context context, Calendar date, Calendar min, Calendar max, boolean showDay) {
        super(context);
        this.min = min;
        this.max = max;
        setOrientation(HORIZONTAL);
        day = spinner(1, 31);
        month = spinner(0, 11);
        month.setDisplayedValues(Arrays.copyOf(new DateFormatSymbols().getShortMonths(), 12));
        year = spinner(min.get(Calendar.YEAR), max.get(Calendar.YEAR));
        day.setVisibility(showDay ? VISIBLE : GONE);
        show(date);
    }

    private NumberPicker spinner(int from, int to) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setMinValue(from);
        picker.setMaxValue(to);
        picker.setOnValueChangedListener((p, old, now) -> {
            show(date());
            if (onChanged != null) onChanged.run();
        });
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    void setOnChanged(Runnable onChanged) {
        this.onChanged = onChanged;
    }

    /** The spinners' date, its day cut to the month's length and the date kept to min and max. */
    Calendar date() {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(year.getValue(), month.getValue(), 1);
        date.set(Calendar.DAY_OF_MONTH, Math.min(day.getValue(), date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (date.before(min)) return (Calendar) min.clone();
        if (date.after(max)) return (Calendar) max.clone();
        return date;
    }

    private void show(Calendar date) {
        year.setValue(date.get(Calendar.YEAR));
        month.setValue(date.get(Calendar.MONTH));
        day.setValue(date.get(Calendar.DAY_OF_MONTH));
    }
}
