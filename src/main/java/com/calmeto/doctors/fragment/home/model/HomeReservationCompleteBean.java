/*
 * Holds one page of past reservations as parsed from the response. It carries the total count and
 * this page's items, each with the patient's name, sex, time, confirmation state and avatar.
 */
package com.calmeto.doctors.fragment.home.model;

import com.calmeto.doctors.util.http.base.DTBaseObject;

import java.io.Serializable;
import java.util.List;

/**
 * One page (20 items) of the doctor's past reservations: reservation/complete/.
 */
public class HomeReservationCompleteBean extends DTBaseObject implements Serializable {

    /**
     * Total number of reservations over all pages.
     */
    private int count;
    /**
     * Holds the items of this page only; count covers all pages.
     */
    private List<DataBean> data;

    public int getCount() {
        return count;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Static and nested, so it can be created and serialized without an outer instance.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String realname;
        private String gender;
        /**
         * yyyy-MM-dd HH:mm:ss
         */
        private String resident_time;
        /**
         * 1 once the doctor confirmed the reservation, else 0.
         */
        private int is_handle;
        private String resident_heater_image;

        public int getId() {
            return id;
        }

        public String getRealname() {
            return realname;
        }

        public String getGender() {
            return gender;
        }

        public String getResident_time() {
            return resident_time;
        }

        public int getIs_handle() {
            return is_handle;
        }

        public String getResident_heater_image() {
            return resident_heater_image;
        }
    }
}
