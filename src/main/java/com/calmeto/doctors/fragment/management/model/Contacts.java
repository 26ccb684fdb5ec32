package com.calmeto.doctors.fragment.management.model;

import com.calmeto.doctors.util.http.base.DTBaseObject;

import java.io.Serializable;
import java.util.List;

/**
 * The doctor's patients: heal/jm_info_list/.
 */
public class Contacts extends DTBaseObject implements Serializable {

    private int code;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One patient of the list. pinyin is not sent by the server: the list screen sets it from
     * NAME, and the letter grouping and the sort read it.
     */
    public static class DataBean implements Serializable, Comparable<DataBean> {
        private int id;
        private String NAME;
        private String TEL_NO;
        private String ID_NO;
        private String daojian_no;
        private String pinyin;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }

        public String getTEL_NO() {
            return TEL_NO;
        }

        public void setTEL_NO(String TEL_NO) {
            this.TEL_NO = TEL_NO;
        }

        public String getID_NO() {
            return ID_NO;
        }

        public void setID_NO(String ID_NO) {
            this.ID_NO = ID_NO;
        }

        public String getDaojian_no() {
            return daojian_no;
        }

        public void setDaojian_no(String daojian_no) {
            this.daojian_no = daojian_no;
        }

        public String getPinyin() {
            return pinyin;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        /**
         * The upper-case first letter of the pinyin, or '#' when the pinyin is empty or does not
         * start with a letter A-Z (for example a name starting with a digit).
         */
        public char getFirstChar() {
            if (pinyin == null || pinyin.length() == 0) {
                return '#';
            }
            // Upper-cased to match the SideBar letters, for example "zhangsan" gives 'Z'.
            char c = Character.toUpperCase(pinyin.charAt(0));
            if (c >= 'A' && c <= 'Z') {
                return c;
            }
            return '#';
        }

        /**
         * By pinyin, with the '#' group after Z.
         */
        @Override
        public int compareTo(DataBean another) {
            char first = getFirstChar();
            char otherFirst = another.getFirstChar();
            // '#' entries always sort after lettered ones, matching '#' as the last SideBar
            // letter. Two '#' entries fall through to plain string order.
            if (first == '#' && otherFirst != '#') {
                return 1;
            }
            if (first != '#' && otherFirst == '#') {
                return -1;
            }
            // Plain String order, char by char: "li" before "liu" before "wang". The comparison is
            // case-sensitive, so it relies on the pinyin being lower case, as HanziToPinyin
            // returns it.
            return pinyin.compareTo(another.getPinyin());
        }
    }
}
