package com.calmeto.doctors.fragment.mine.model;

import com.calmeto.doctors.util.http.base.DTBaseObject;

import java.io.Serializable;

/**
 * A plain answer {"code", "msg"}: user/passwordmodify/, and the body of a refused request.
 */
public class RequestBean extends DTBaseObject implements Serializable {

    /**
     * The status the server sent, such as 400 for a refused request.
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
