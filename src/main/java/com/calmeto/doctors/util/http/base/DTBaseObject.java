package com.calmeto.doctors.util.http.base;

import java.io.Serializable;

/**
 * Base of the response beans. DTCallback hands every parsed response on as this type, and the
 * caller casts it to the bean its request returns.
 */
public class DTBaseObject implements Serializable {
}
