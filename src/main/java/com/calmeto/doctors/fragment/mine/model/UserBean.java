/*
 * Holds the doctor's profile parsed from the response. The outer object carries a code and a data
 * object, and only data is exposed.
 */
package com.calmeto.doctors.fragment.mine.model;

import com.calmeto.doctors.util.http.base.DTBaseObject;

import java.io.Serializable;

/**
 * The logged-in doctor: user/info/ and user/modify/.
 */
public class UserBean extends DTBaseObject implements Serializable {

    private int code;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Any of these strings is null when the response leaves its key out, so pass it through
     * StringUtils.isNull before showing it.
     */
    public static class DataBean implements Serializable {
        private String name;
        private String phone;
        /**
         * Address of the avatar image.
         */
        private String photo;
        private String hospital;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getPhoto() {
            return photo;
        }

        public String getHospital() {
            return hospital;
        }
    }
}
