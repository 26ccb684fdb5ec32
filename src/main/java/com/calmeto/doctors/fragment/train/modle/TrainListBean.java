package com.calmeto.doctors.fragment.train.modle;

import com.calmeto.doctors.util.http.base.DTBaseObject;

import java.io.Serializable;
import java.util.List;

/**
 * Training categories: skilltrain/training_categorys/ (a page of 20) and
 * skilltrain/training_categorys/{id} (that one category).
 */
public class TrainListBean extends DTBaseObject implements Serializable {

    /**
     * Total number of categories over all pages.
     */
    private int count;
    /**
     * This holds at most 20 categories. The number of pages is count / 20 rounded up, so a count
     * of 45 gives 3 pages and the last one holds 5.
     */
    private List<DataBean> data;

    public int getCount() {
        return count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private String category_name;

        public int getId() {
            return id;
        }

        public String getCategory_name() {
            return category_name;
        }
    }
}
