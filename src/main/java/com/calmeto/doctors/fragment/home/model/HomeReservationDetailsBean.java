/*
 * Carries one reservation's full record for the details screen: the patient's name, sex, phone,
 * identity number, time, fee and avatar. The record is nested in data, beside the response code.
 */
package com.calmeto.doctors.fragment.home.model;

import com.calmeto.doctors.util.http.base.DTBaseObject;

import java.io.Serializable;

/**
 * One reservation in full: reservation/modifysee/{id}.
 */
public class HomeReservationDetailsBean extends DTBaseObject implements Serializable {

    private int code;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Static and nested, so it can be created without an outer instance. It must be Serializable
     * because the outer Serializable bean holds it in a field.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String realname;
        private String gender;
        private String phone;
        private String identity_number;
        /**
         * yyyy-MM-dd HH:mm:ss
         */
        private String resident_time;
        /**
         * The fee, a JSON number; shown as text it reads like "50.0".
         */
        private double reserve_money;
        private String resident_heater_image;
        private int is_handle;

        public String getRealname() {
            return realname;
        }

        public String getGender() {
            return gender;
        }

        public String getPhone() {
            return phone;
        }

        public String getIdentity_number() {
            return identity_number;
        }

        public String getResident_time() {
            return resident_time;
        }

        public double getReserve_money() {
            return reserve_money;
        }

        public String getResident_heater_image() {
            return resident_heater_image;
        }
    }
}
