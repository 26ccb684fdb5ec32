package com.calmeto.doctors.util.timerpicker;

/**
 * What TimePickerDialog lets the user pick.
 */
public enum Type {
    // 年月日 时分
    ALL
}
