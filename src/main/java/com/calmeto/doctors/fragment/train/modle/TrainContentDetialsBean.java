package com.calmeto.doctors.fragment.train.modle;

import com.calmeto.doctors.util.http.base.DTBaseObject;

import java.io.Serializable;

/**
 * One training with its file: skilltrain/trainings/details/{categoryId}/{trainingId}/{type}/.
 */
public class TrainContentDetialsBean extends DTBaseObject implements Serializable {

    /**
     * This is parsed but has no getter, so callers reach only data.
     */
    private int code;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Only name and file_url have getters. id, type and image_file are parsed but cannot be read
     * through this class.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String name;
        /**
         * 1 video, 2 audio, 3 PDF.
         */
        private int type;
        private String image_file;
        /**
         * Address of the video, audio or PDF file.
         */
        private String file_url;

        public String getName() {
            return name;
        }

        public String getFile_url() {
            return file_url;
        }
    }
}
