/*
 * Holds the index list of trainings from the first categories. With up to 4 from each of two
 * categories, data holds at most 8 items. Each item also carries its category's name as text.
 */
package com.calmeto.doctors.fragment.train.modle;

import com.calmeto.doctors.util.http.base.DTBaseObject;

import java.io.Serializable;
import java.util.List;

/**
 * Up to 4 trainings of each of the first two categories that have any:
 * skilltrain/skill_index_type/.
 */
public class TrainingOtherBean extends DTBaseObject implements Serializable {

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
        private int category_id;
        /**
         * The category's name.
         */
        private String training_category;
        private String title;
        private String image_url;
        /**
         * "1" video, "2" audio, "3" PDF.
         */
        private String type;

        public int getId() {
            return id;
        }

        public int getCategory_id() {
            return category_id;
        }

        /**
         * Unlike in TrainTypeListBean, training_category here is the category's name, not its id;
         * the id is in category_id.
         */
        public String getTraining_category() {
            return training_category;
        }

        public String getTitle() {
            return title;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getType() {
            // Text type, so compare it with equals, not ==.
            return type;
        }
    }
}
