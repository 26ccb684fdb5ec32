package com.calmeto.doctors.fragment.login.model;

import com.calmeto.doctors.util.http.base.DTBaseObject;

import java.io.Serializable;

/**
 * Answer of user/login/: the token to send as X-AUTH-TOKEN from then on.
 */
public class LoginBean extends DTBaseObject implements Serializable {

    private int code;
    private String msg;
    /**
     * Saved under "token" in Preferences and copied to DTConstants.TOKEN after login.
     */
    private String token;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }
}
