package com.calmeto.doctors.fragment.management.model;

import com.calmeto.doctors.util.http.base.DTBaseObject;

import java.io.Serializable;

/**
 * Answer of POST heal/jm_info_detail/{id}/ once the given fields are stored.
 */
public class PatientManagementSubmitBean extends DTBaseObject implements Serializable {

    /**
     * There are no setters, so both values stay as read from the answer.
     */
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
