package com.calmeto.doctors.util.timerpicker;

/**
 * Called when the user confirms a TimePickerDialog.
 */
public interface OnDateSetListener {

    /**
     * millseconds: the picked date and time (seconds 0) in the default time zone.
     */
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
