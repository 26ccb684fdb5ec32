package com.calmeto.doctors.util.http.util;

import com.calmeto.doctors.util.http.base.DTBaseObject;

/**
 * Result of a DTHttpUtils request, called on the main thread.
 */
public interface DTCallback {

    /**
     * The response parsed into the bean of the request.
     */
    void onSuccess(DTBaseObject object);

    /**
     * The failure text DTHttpUtils passes on (the response body, or the status code for login).
     */
    void onFailure(String message);
}
