/*
 * Carries one page of a category's trainings together with the total, so a caller can tell whether
 * more pages remain. With count 45 and 20 items per page there are three pages, the last holding
 * 5. More remain while the items loaded are fewer than count.
 */
package com.calmeto.doctors.fragment.train.modle;

import com.calmeto.doctors.util.http.base.DTBaseObject;

import java.io.Serializable;
import java.util.List;

/**
 * One page (20 items) of a category's trainings: skilltrain/trainings/{categoryId}/.
 */
public class TrainTypeListBean extends DTBaseObject implements Serializable {

    /**
     * Total number of the category's trainings over all pages.
     */
    private int count;
    private List<DataBean> data;

    public int getCount() {
        return count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int id;
        /**
         * The category's id.
         */
        private int training_category;
        /**
         * 1 video, 2 audio, 3 PDF.
         */
        private int type;
        private String name;
        private String image_file;

        public int getId() {
            return id;
        }

        /**
         * The owning category's id, the same value the list was requested with.
         */
        public int getTraining_category() {
            return training_category;
        }

        /**
         * type is an int here and compares with ==, unlike the String type in the banner and index
         * beans.
         */
        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getImage_file() {
            return image_file;
        }
    }
}
