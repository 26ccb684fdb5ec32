package com.calmeto.doctors.fragment.home.model;

import com.calmeto.doctors.util.http.base.DTBaseObject;

import java.io.Serializable;

/**
 * Answer of reservation/modifhandle/{id}/: msg is "已处理" once the reservation is confirmed.
 */
public class HomeReservationProcessingBean extends DTBaseObject implements Serializable {

    private int code;
    private String msg;

    /**
     * The only field read back; code has no getter.
     */
    public String getMsg() {
        return msg;
    }
}
