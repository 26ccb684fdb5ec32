/*
 * Wraps the recommended list from the server. Each item gives two ids, a title, a picture address
 * and the media type.
 */
package com.calmeto.doctors.fragment.train.modle;

import com.calmeto.doctors.util.http.base.DTBaseObject;

import java.io.Serializable;
import java.util.List;

/**
 * Up to 8 recommended trainings: skilltrain/skill_index_top/.
 */
public class TrainingBannerBean extends DTBaseObject implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private int category_id;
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

        public String getTitle() {
            return title;
        }

        public String getImage_url() {
            return image_url;
        }

        /**
         * The type is text, so compare it with equals, for example "1".equals(getType()) for
         * video; == on strings compares references.
         */
        public String getType() {
            return type;
        }
    }
}
