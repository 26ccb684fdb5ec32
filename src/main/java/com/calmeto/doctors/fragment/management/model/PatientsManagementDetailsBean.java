/*
 * Holds one server response as plain data: an outer envelope with a success flag, an int code, a
 * message and one nested DataBean payload. DataBean is a flat record of String fields for
 * identity, contact details, two address sets, coded attributes, numbered history slots and
 * household codes, plus int id and age and two untyped Object members. Each member is reached only
 * through its own getter and setter, which read or write the field as is, with no validation,
 * conversion or derived value. Both classes implement Serializable, so an envelope and its payload
 * can be written together through Java object serialization.
 */
package com.calmeto.doctors.fragment.management.model;

import com.calmeto.doctors.util.http.base.DTBaseObject;

import java.io.Serializable;

/**
 * Adds the envelope around the payload. Until a setter runs, the three scalar fields hold the Java
 * defaults false, 0 and null, and data is null, so a bean that was never filled reads as
 * unsuccessful with code 0 and no message or payload. No serialVersionUID is declared, so the JVM
 * computes one from the class shape; adding, removing or retyping a field changes it, and streams
 * written before the change then fail to read back with InvalidClassException.
 */
public class PatientsManagementDetailsBean extends DTBaseObject implements Serializable {

    /**
     * Held apart from code. Nothing in this class keeps the two consistent, so a caller that
     * branches only on success never looks at code, and a caller that branches only on code never
     * looks at success.
     */
    private boolean success;
    /**
     * A primitive int, so an absent value and an explicit 0 look the same to callers; both read
     * back as 0.
     */
    private int code;
    /**
     * Free text with no length or content rule; null unless setMsg has been called with a value.
     */
    private String msg;
    /**
     * One payload object, not a list. It stays null when nothing was set, so callers must test
     * getData() for null before reading any nested field, or the first nested getter call throws
     * NullPointerException.
     */
    private DataBean data;

    /**
     * Uses the boolean "is" prefix, so under JavaBeans naming the property is called success;
     * renaming this method to getSuccess or changing the field type would change what
     * property-based tools find.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Returns the stored int unchanged; no mapping of codes to meanings happens here.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * May return null; callers that show the text should guard for it.
     */
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored reference itself, not a copy, so changes made through the returned
     * DataBean show up in this envelope too.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole payload in one step; passing null clears it, and later getData calls then
     * return null.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created and serialized without an outer instance. Like the outer
     * class it declares no serialVersionUID, so any change to its field list alters the computed
     * value and breaks reading of older serialized copies. Every getter returns its field
     * unchanged and every setter stores its argument unchanged; nothing in the class links one
     * field to another.
     */
    public static class DataBean implements Serializable {

        /**
         * A primitive int that starts at 0, so a record whose setId was never called cannot be
         * told apart from one whose id is really 0.
         */
        private int id;
        /**
         * The field names below mix lowercase, underscore and uppercase spellings, and each
         * accessor repeats its field's spelling exactly, such as getCARD_NO; any code that matches
         * fields or accessors by name depends on these exact spellings, so renaming one breaks
         * that match.
         */
        private String hospital;
        private String daojian_no;
        private String CARD_NO;
        private String HEALTH_RECORD_NO;
        /**
         * Dates and times in this class are plain Strings with no format check. Compared as text,
         * they only sort in time order if every value has the same fixed width with the largest
         * unit first; for a sense of how text order differs, "9" sorts after "10".
         */
        private String EHR_CREATE_DATE;
        private String ORG_CODE;
        private String CREATE_OPERATOR;
        private String RESP_DOCTOR_NAME;
        private String NAME;
        private String TEL_NO;
        /**
         * The first address set, split into six String parts from ADDR_PROVINCE_1 down to
         * ADDR_HOUSE_NO_1; each part is set on its own, and nothing joins them into one line.
         */
        private String ADDR_PROVINCE_1;
        private String ADDR_CITY_1;
        private String ADDR_COUNTY_1;
        private String ADDR_TOWN_1;
        private String ADDR_VILLAGE_1;
        private String ADDR_HOUSE_NO_1;
        /**
         * The second address set mirrors the first part for part with the suffix _2; writing a _1
         * field leaves the matching _2 field untouched, and the reverse.
         */
        private String ADDR_PROVINCE_2;
        private String ADDR_CITY_2;
        private String ADDR_COUNTY_2;
        private String ADDR_TOWN_2;
        private String ADDR_VILLAGE_2;
        private String ADDR_HOUSE_NO_2;
        /**
         * A standalone town value separate from ADDR_TOWN_1 and ADDR_TOWN_2; setting any one of
         * the three does not update the others.
         */
        private String ADDR_TOWN;
        private String JWH_NAME;
        /**
         * Coded values are kept as Strings; the class performs no lookup from code to text and
         * accepts any value, including empty or unknown codes.
         */
        private String SEX_CODE;
        private String BIRTH_DATE;
        private String ID_NO;
        private String EMPLOYER_NAME;
        private String CONTACT_NAME;
        private String CONTACT_TEL_NO;
        private String ADMISSION_ROUTE;
        private String INTRODUCER_HOSPITAL;
        private String RESIDENCE_MARK;
        /**
         * The code and its description are separate fields, so setting NATIONALITY_CODE leaves
         * NATIONALITY_DESC as it was, and the two can disagree.
         */
        private String NATIONALITY_CODE;
        private String NATIONALITY_DESC;
        private String ABO_CODE;
        private String RH_CODE;
        private String EDUCATION_CODE;
        private String OCCUPATION_CODE;
        private String MARRIAGE_CODE;
        /**
         * Three numbered payment code slots plus one description. The slots are separate fields
         * rather than a list, so holding a fourth needs a new field and a new getter and setter
         * pair.
         */
        private String PAY_WAY_CODE1;
        private String PAY_WAY_CODE2;
        private String PAY_WAY_CODE3;
        private String PAY_WAY_DESC;
        /**
         * Four numbered allergen code slots plus one description; empty slots simply stay null,
         * and nothing compacts filled slots toward the low numbers.
         */
        private String DRUG_ALLERGENS_CODE1;
        private String DRUG_ALLERGENS_CODE2;
        private String DRUG_ALLERGENS_CODE3;
        private String DRUG_ALLERGENS_CODE4;
        private String DRUG_ALLERGENS_DESC;
        /**
         * Three numbered code slots with no matching description field in this class.
         */
        private String ENV_RISK_TYPE_CODE1;
        private String ENV_RISK_TYPE_CODE2;
        private String ENV_RISK_TYPE_CODE3;
        /**
         * Three description slots sit beside six code slots and six date slots below; nothing in
         * the class ties description 1 to code 1, so callers that pair them by index must do so
         * themselves.
         */
        private String PAST_SICKNESS_TYPE_DESC1;
        private String PAST_SICKNESS_TYPE_DESC2;
        private String PAST_SICKNESS_TYPE_DESC3;
        /**
         * Six code and date pairs follow, interleaved by number, so PAST_SICKNESS_TYPE_CODE2 sits
         * next to PAST_SICKNESS_CONFIRM_DATE2; each half is set separately, and a code may be
         * present while its date is null.
         */
        private String PAST_SICKNESS_TYPE_CODE1;
        private String PAST_SICKNESS_CONFIRM_DATE1;
        private String PAST_SICKNESS_TYPE_CODE2;
        private String PAST_SICKNESS_CONFIRM_DATE2;
        private String PAST_SICKNESS_TYPE_CODE3;
        private String PAST_SICKNESS_CONFIRM_DATE3;
        private String PAST_SICKNESS_TYPE_CODE4;
        private String PAST_SICKNESS_CONFIRM_DATE4;
        private String PAST_SICKNESS_TYPE_CODE5;
        private String PAST_SICKNESS_CONFIRM_DATE5;
        private String PAST_SICKNESS_TYPE_CODE6;
        private String PAST_SICKNESS_CONFIRM_DATE6;
        /**
         * A mark String followed by two numbered name and time pairs; the class does not check
         * that the mark matches whether any pair is filled.
         */
        private String OP_HISTORY_MARK;
        private String OPERATION_NAME1;
        private String OPERATION_DTIME1;
        private String OPERATION_NAME2;
        private String OPERATION_DTIME2;
        /**
         * Same shape as the operation group: one mark and two name and time pairs, each set
         * independently.
         */
        private String TRAUMA_HISTORY_MARK;
        private String TRAUMA_NAME1;
        private String TRAUMA_OCCUR_DTIME1;
        private String TRAUMA_NAME2;
        private String TRAUMA_OCCUR_DTIME2;
        /**
         * Same shape again: one mark and two numbered cause and time pairs, with no cross-check
         * between mark and pairs.
         */
        private String BLOOD_TRANSF_MARK;
        private String BLOOD_TRANSF_CAUSE1;
        private String BLOOD_TRANSF_DTIME1;
        private String BLOOD_TRANSF_CAUSE2;
        private String BLOOD_TRANSF_DTIME2;
        /**
         * Four groups of six numbered code slots follow, one group per suffix BA, MA, XM and ZN,
         * for 24 code fields in all; each group has one matching summary field further down.
         */
        private String FAMILY_DISEASE_CODE1_BA;
        private String FAMILY_DISEASE_CODE2_BA;
        private String FAMILY_DISEASE_CODE3_BA;
        private String FAMILY_DISEASE_CODE4_BA;
        private String FAMILY_DISEASE_CODE5_BA;
        private String FAMILY_DISEASE_CODE6_BA;
        private String FAMILY_DISEASE_CODE1_MA;
        private String FAMILY_DISEASE_CODE2_MA;
        private String FAMILY_DISEASE_CODE3_MA;
        private String FAMILY_DISEASE_CODE4_MA;
        private String FAMILY_DISEASE_CODE5_MA;
        private String FAMILY_DISEASE_CODE6_MA;
        private String FAMILY_DISEASE_CODE1_XM;
        private String FAMILY_DISEASE_CODE2_XM;
        private String FAMILY_DISEASE_CODE3_XM;
        private String FAMILY_DISEASE_CODE4_XM;
        private String FAMILY_DISEASE_CODE5_XM;
        private String FAMILY_DISEASE_CODE6_XM;
        private String FAMILY_DISEASE_CODE1_ZN;
        private String FAMILY_DISEASE_CODE2_ZN;
        private String FAMILY_DISEASE_CODE3_ZN;
        private String FAMILY_DISEASE_CODE4_ZN;
        private String FAMILY_DISEASE_CODE5_ZN;
        private String FAMILY_DISEASE_CODE6_ZN;
        /**
         * One summary String per suffix group; it is not built from the six codes above, so
         * updating a code slot leaves the summary unchanged.
         */
        private String FAMILY_DISEASE_BA;
        private String FAMILY_DISEASE_MA;
        private String FAMILY_DISEASE_XM;
        private String FAMILY_DISEASE_ZN;
        /**
         * A mark and a free-text history String, stored independently like the other mark fields.
         */
        private String GENETIC_DISEASE_HISTORY_MARK;
        private String GENETIC_DISEASE_HISTORY;
        /**
         * Six numbered code slots plus one description, following the same slot pattern as the
         * allergen and payment groups.
         */
        private String DISABILITY_CODE1;
        private String DISABILITY_CODE2;
        private String DISABILITY_CODE3;
        private String DISABILITY_CODE4;
        private String DISABILITY_CODE5;
        private String DISABILITY_CODE6;
        private String DISABILITY_DESC;
        /**
         * Five single-value household codes, each stored as a String with no lookup or range
         * check.
         */
        private String EXHAUST_FACILITY_TYPE_CODE;
        private String FUEL_TYPE_CODE;
        private String WATER_TYPE_CODE;
        private String TOILET_TYPE_CODE;
        private String LIVESTOCK_PEN_TYPE_CODE;
        /**
         * Whole-address Strings held apart from the split address parts above; nothing assembles
         * them from the parts or keeps them in step.
         */
        private String HOME_ADDRESS;
        private String PERMANENT_ADDRESS;
        /**
         * Stored on its own as an int; nothing here derives it from BIRTH_DATE, so the two can
         * disagree when set separately, and an unset age reads as 0.
         */
        private int age;
        private String make_time;
        /**
         * Typed as Object, so any value can be stored and readers must check its type before
         * casting. For Java serialization of the record to succeed, whatever object is held here
         * must itself be Serializable, or writing the record throws NotSerializableException.
         */
        private Object office;
        /**
         * Same rules as office: untyped, cast by the reader, and required to be Serializable when
         * the record is serialized.
         */
        private Object resident_info;

        /**
         * Returns the primitive id; 0 means either unset or a real id of 0.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getHospital() {
            return hospital;
        }

        public void setHospital(String hospital) {
            this.hospital = hospital;
        }

        public String getDaojian_no() {
            return daojian_no;
        }

        public void setDaojian_no(String daojian_no) {
            this.daojian_no = daojian_no;
        }

        /**
         * Accessor names repeat the uppercase field names exactly, so under JavaBeans
         * decapitalization rules the property names derived from them can differ from the field
         * names; tools that map by field and tools that map by accessor may therefore see
         * different keys.
         */
        public String getCARD_NO() {
            return CARD_NO;
        }

        public void setCARD_NO(String CARD_NO) {
            this.CARD_NO = CARD_NO;
        }

        public String getHEALTH_RECORD_NO() {
            return HEALTH_RECORD_NO;
        }

        public void setHEALTH_RECORD_NO(String HEALTH_RECORD_NO) {
            this.HEALTH_RECORD_NO = HEALTH_RECORD_NO;
        }

        public String getEHR_CREATE_DATE() {
            return EHR_CREATE_DATE;
        }

        public void setEHR_CREATE_DATE(String EHR_CREATE_DATE) {
            this.EHR_CREATE_DATE = EHR_CREATE_DATE;
        }

        public String getORG_CODE() {
            return ORG_CODE;
        }

        public void setORG_CODE(String ORG_CODE) {
            this.ORG_CODE = ORG_CODE;
        }

        public String getCREATE_OPERATOR() {
            return CREATE_OPERATOR;
        }

        public void setCREATE_OPERATOR(String CREATE_OPERATOR) {
            this.CREATE_OPERATOR = CREATE_OPERATOR;
        }

        public String getRESP_DOCTOR_NAME() {
            return RESP_DOCTOR_NAME;
        }

        public void setRESP_DOCTOR_NAME(String RESP_DOCTOR_NAME) {
            this.RESP_DOCTOR_NAME = RESP_DOCTOR_NAME;
        }

        /**
         * Returns the stored String as is, possibly null or empty; callers that display it should
         * handle both.
         */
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

        public String getADDR_PROVINCE_1() {
            return ADDR_PROVINCE_1;
        }

        public void setADDR_PROVINCE_1(String ADDR_PROVINCE_1) {
            this.ADDR_PROVINCE_1 = ADDR_PROVINCE_1;
        }

        public String getADDR_CITY_1() {
            return ADDR_CITY_1;
        }

        public void setADDR_CITY_1(String ADDR_CITY_1) {
            this.ADDR_CITY_1 = ADDR_CITY_1;
        }

        public String getADDR_COUNTY_1() {
            return ADDR_COUNTY_1;
        }

        public void setADDR_COUNTY_1(String ADDR_COUNTY_1) {
            this.ADDR_COUNTY_1 = ADDR_COUNTY_1;
        }

        public String getADDR_TOWN_1() {
            return ADDR_TOWN_1;
        }

        public void setADDR_TOWN_1(String ADDR_TOWN_1) {
            this.ADDR_TOWN_1 = ADDR_TOWN_1;
        }

        public String getADDR_VILLAGE_1() {
            return ADDR_VILLAGE_1;
        }

        public void setADDR_VILLAGE_1(String ADDR_VILLAGE_1) {
            this.ADDR_VILLAGE_1 = ADDR_VILLAGE_1;
        }

        public String getADDR_HOUSE_NO_1() {
            return ADDR_HOUSE_NO_1;
        }

        public void setADDR_HOUSE_NO_1(String ADDR_HOUSE_NO_1) {
            this.ADDR_HOUSE_NO_1 = ADDR_HOUSE_NO_1;
        }

        public String getADDR_PROVINCE_2() {
            return ADDR_PROVINCE_2;
        }

        public void setADDR_PROVINCE_2(String ADDR_PROVINCE_2) {
            this.ADDR_PROVINCE_2 = ADDR_PROVINCE_2;
        }

        public String getADDR_CITY_2() {
            return ADDR_CITY_2;
        }

        public void setADDR_CITY_2(String ADDR_CITY_2) {
            this.ADDR_CITY_2 = ADDR_CITY_2;
        }

        public String getADDR_COUNTY_2() {
            return ADDR_COUNTY_2;
        }

        public void setADDR_COUNTY_2(String ADDR_COUNTY_2) {
            this.ADDR_COUNTY_2 = ADDR_COUNTY_2;
        }

        public String getADDR_TOWN_2() {
            return ADDR_TOWN_2;
        }

        public void setADDR_TOWN_2(String ADDR_TOWN_2) {
            this.ADDR_TOWN_2 = ADDR_TOWN_2;
        }

        public String getADDR_VILLAGE_2() {
            return ADDR_VILLAGE_2;
        }

        public void setADDR_VILLAGE_2(String ADDR_VILLAGE_2) {
            this.ADDR_VILLAGE_2 = ADDR_VILLAGE_2;
        }

        public String getADDR_HOUSE_NO_2() {
            return ADDR_HOUSE_NO_2;
        }

        public void setADDR_HOUSE_NO_2(String ADDR_HOUSE_NO_2) {
            this.ADDR_HOUSE_NO_2 = ADDR_HOUSE_NO_2;
        }

        public String getADDR_TOWN() {
            return ADDR_TOWN;
        }

        public void setADDR_TOWN(String ADDR_TOWN) {
            this.ADDR_TOWN = ADDR_TOWN;
        }

        public String getJWH_NAME() {
            return JWH_NAME;
        }

        public void setJWH_NAME(String JWH_NAME) {
            this.JWH_NAME = JWH_NAME;
        }

        public String getSEX_CODE() {
            return SEX_CODE;
        }

        public void setSEX_CODE(String SEX_CODE) {
            this.SEX_CODE = SEX_CODE;
        }

        /**
         * Returns the raw date text; no parsing happens, so a malformed value passes through
         * unchanged.
         */
        public String getBIRTH_DATE() {
            return BIRTH_DATE;
        }

        public void setBIRTH_DATE(String BIRTH_DATE) {
            this.BIRTH_DATE = BIRTH_DATE;
        }

        /**
         * Returns the stored text unchanged; no format or checksum validation is applied here or
         * in the setter.
         */
        public String getID_NO() {
            return ID_NO;
        }

        public void setID_NO(String ID_NO) {
            this.ID_NO = ID_NO;
        }

        public String getEMPLOYER_NAME() {
            return EMPLOYER_NAME;
        }

        public void setEMPLOYER_NAME(String EMPLOYER_NAME) {
            this.EMPLOYER_NAME = EMPLOYER_NAME;
        }

        public String getCONTACT_NAME() {
            return CONTACT_NAME;
        }

        public void setCONTACT_NAME(String CONTACT_NAME) {
            this.CONTACT_NAME = CONTACT_NAME;
        }

        public String getCONTACT_TEL_NO() {
            return CONTACT_TEL_NO;
        }

        public void setCONTACT_TEL_NO(String CONTACT_TEL_NO) {
            this.CONTACT_TEL_NO = CONTACT_TEL_NO;
        }

        public String getADMISSION_ROUTE() {
            return ADMISSION_ROUTE;
        }

        public void setADMISSION_ROUTE(String ADMISSION_ROUTE) {
            this.ADMISSION_ROUTE = ADMISSION_ROUTE;
        }

        public String getINTRODUCER_HOSPITAL() {
            return INTRODUCER_HOSPITAL;
        }

        public void setINTRODUCER_HOSPITAL(String INTRODUCER_HOSPITAL) {
            this.INTRODUCER_HOSPITAL = INTRODUCER_HOSPITAL;
        }

        public String getRESIDENCE_MARK() {
            return RESIDENCE_MARK;
        }

        public void setRESIDENCE_MARK(String RESIDENCE_MARK) {
            this.RESIDENCE_MARK = RESIDENCE_MARK;
        }

        public String getNATIONALITY_CODE() {
            return NATIONALITY_CODE;
        }

        public void setNATIONALITY_CODE(String NATIONALITY_CODE) {
            this.NATIONALITY_CODE = NATIONALITY_CODE;
        }

        public String getNATIONALITY_DESC() {
            return NATIONALITY_DESC;
        }

        public void setNATIONALITY_DESC(String NATIONALITY_DESC) {
            this.NATIONALITY_DESC = NATIONALITY_DESC;
        }

        public String getABO_CODE() {
            return ABO_CODE;
        }

        public void setABO_CODE(String ABO_CODE) {
            this.ABO_CODE = ABO_CODE;
        }

        public String getRH_CODE() {
            return RH_CODE;
        }

        public void setRH_CODE(String RH_CODE) {
            this.RH_CODE = RH_CODE;
        }

        public String getEDUCATION_CODE() {
            return EDUCATION_CODE;
        }

        public void setEDUCATION_CODE(String EDUCATION_CODE) {
            this.EDUCATION_CODE = EDUCATION_CODE;
        }

        public String getOCCUPATION_CODE() {
            return OCCUPATION_CODE;
        }

        public void setOCCUPATION_CODE(String OCCUPATION_CODE) {
            this.OCCUPATION_CODE = OCCUPATION_CODE;
        }

        public String getMARRIAGE_CODE() {
            return MARRIAGE_CODE;
        }

        public void setMARRIAGE_CODE(String MARRIAGE_CODE) {
            this.MARRIAGE_CODE = MARRIAGE_CODE;
        }

        /**
         * Reads the first of the three payment slots; slot numbering starts at 1, not 0, matching
         * the field names.
         */
        public String getPAY_WAY_CODE1() {
            return PAY_WAY_CODE1;
        }

        public void setPAY_WAY_CODE1(String PAY_WAY_CODE1) {
            this.PAY_WAY_CODE1 = PAY_WAY_CODE1;
        }

        public String getPAY_WAY_CODE2() {
            return PAY_WAY_CODE2;
        }

        public void setPAY_WAY_CODE2(String PAY_WAY_CODE2) {
            this.PAY_WAY_CODE2 = PAY_WAY_CODE2;
        }

        public String getPAY_WAY_CODE3() {
            return PAY_WAY_CODE3;
        }

        public void setPAY_WAY_CODE3(String PAY_WAY_CODE3) {
            this.PAY_WAY_CODE3 = PAY_WAY_CODE3;
        }

        public String getPAY_WAY_DESC() {
            return PAY_WAY_DESC;
        }

        public void setPAY_WAY_DESC(String PAY_WAY_DESC) {
            this.PAY_WAY_DESC = PAY_WAY_DESC;
        }

        public String getDRUG_ALLERGENS_CODE1() {
            return DRUG_ALLERGENS_CODE1;
        }

        public void setDRUG_ALLERGENS_CODE1(String DRUG_ALLERGENS_CODE1) {
            this.DRUG_ALLERGENS_CODE1 = DRUG_ALLERGENS_CODE1;
        }

        public String getDRUG_ALLERGENS_CODE2() {
            return DRUG_ALLERGENS_CODE2;
        }

        public void setDRUG_ALLERGENS_CODE2(String DRUG_ALLERGENS_CODE2) {
            this.DRUG_ALLERGENS_CODE2 = DRUG_ALLERGENS_CODE2;
        }

        public String getDRUG_ALLERGENS_CODE3() {
            return DRUG_ALLERGENS_CODE3;
        }

        public void setDRUG_ALLERGENS_CODE3(String DRUG_ALLERGENS_CODE3) {
            this.DRUG_ALLERGENS_CODE3 = DRUG_ALLERGENS_CODE3;
        }

        public String getDRUG_ALLERGENS_CODE4() {
            return DRUG_ALLERGENS_CODE4;
        }

        public void setDRUG_ALLERGENS_CODE4(String DRUG_ALLERGENS_CODE4) {
            this.DRUG_ALLERGENS_CODE4 = DRUG_ALLERGENS_CODE4;
        }

        public String getDRUG_ALLERGENS_DESC() {
            return DRUG_ALLERGENS_DESC;
        }

        public void setDRUG_ALLERGENS_DESC(String DRUG_ALLERGENS_DESC) {
            this.DRUG_ALLERGENS_DESC = DRUG_ALLERGENS_DESC;
        }

        public String getENV_RISK_TYPE_CODE1() {
            return ENV_RISK_TYPE_CODE1;
        }

        public void setENV_RISK_TYPE_CODE1(String ENV_RISK_TYPE_CODE1) {
            this.ENV_RISK_TYPE_CODE1 = ENV_RISK_TYPE_CODE1;
        }

        public String getENV_RISK_TYPE_CODE2() {
            return ENV_RISK_TYPE_CODE2;
        }

        public void setENV_RISK_TYPE_CODE2(String ENV_RISK_TYPE_CODE2) {
            this.ENV_RISK_TYPE_CODE2 = ENV_RISK_TYPE_CODE2;
        }

        public String getENV_RISK_TYPE_CODE3() {
            return ENV_RISK_TYPE_CODE3;
        }

        public void setENV_RISK_TYPE_CODE3(String ENV_RISK_TYPE_CODE3) {
            this.ENV_RISK_TYPE_CODE3 = ENV_RISK_TYPE_CODE3;
        }

        /**
         * Reads the first of only three description slots; there is no PAST_SICKNESS_TYPE_DESC4, 5
         * or 6, so descriptions for code slots 4 to 6 have no field here.
         */
        public String getPAST_SICKNESS_TYPE_DESC1() {
            return PAST_SICKNESS_TYPE_DESC1;
        }

        public void setPAST_SICKNESS_TYPE_DESC1(String PAST_SICKNESS_TYPE_DESC1) {
            this.PAST_SICKNESS_TYPE_DESC1 = PAST_SICKNESS_TYPE_DESC1;
        }

        public String getPAST_SICKNESS_TYPE_DESC2() {
            return PAST_SICKNESS_TYPE_DESC2;
        }

        public void setPAST_SICKNESS_TYPE_DESC2(String PAST_SICKNESS_TYPE_DESC2) {
            this.PAST_SICKNESS_TYPE_DESC2 = PAST_SICKNESS_TYPE_DESC2;
        }

        public String getPAST_SICKNESS_TYPE_DESC3() {
            return PAST_SICKNESS_TYPE_DESC3;
        }

        public void setPAST_SICKNESS_TYPE_DESC3(String PAST_SICKNESS_TYPE_DESC3) {
            this.PAST_SICKNESS_TYPE_DESC3 = PAST_SICKNESS_TYPE_DESC3;
        }

        /**
         * Reads one half of the first code and date pair; the matching date comes from
         * getPAST_SICKNESS_CONFIRM_DATE1.
         */
        public String getPAST_SICKNESS_TYPE_CODE1() {
            return PAST_SICKNESS_TYPE_CODE1;
        }

        public void setPAST_SICKNESS_TYPE_CODE1(String PAST_SICKNESS_TYPE_CODE1) {
            this.PAST_SICKNESS_TYPE_CODE1 = PAST_SICKNESS_TYPE_CODE1;
        }

        public String getPAST_SICKNESS_CONFIRM_DATE1() {
            return PAST_SICKNESS_CONFIRM_DATE1;
        }

        public void setPAST_SICKNESS_CONFIRM_DATE1(String PAST_SICKNESS_CONFIRM_DATE1) {
            this.PAST_SICKNESS_CONFIRM_DATE1 = PAST_SICKNESS_CONFIRM_DATE1;
        }

        public String getPAST_SICKNESS_TYPE_CODE2() {
            return PAST_SICKNESS_TYPE_CODE2;
        }

        public void setPAST_SICKNESS_TYPE_CODE2(String PAST_SICKNESS_TYPE_CODE2) {
            this.PAST_SICKNESS_TYPE_CODE2 = PAST_SICKNESS_TYPE_CODE2;
        }

        public String getPAST_SICKNESS_CONFIRM_DATE2() {
            return PAST_SICKNESS_CONFIRM_DATE2;
        }

        public void setPAST_SICKNESS_CONFIRM_DATE2(String PAST_SICKNESS_CONFIRM_DATE2) {
            this.PAST_SICKNESS_CONFIRM_DATE2 = PAST_SICKNESS_CONFIRM_DATE2;
        }

        public String getPAST_SICKNESS_TYPE_CODE3() {
            return PAST_SICKNESS_TYPE_CODE3;
        }

        public void setPAST_SICKNESS_TYPE_CODE3(String PAST_SICKNESS_TYPE_CODE3) {
            this.PAST_SICKNESS_TYPE_CODE3 = PAST_SICKNESS_TYPE_CODE3;
        }

        public String getPAST_SICKNESS_CONFIRM_DATE3() {
            return PAST_SICKNESS_CONFIRM_DATE3;
        }

        public void setPAST_SICKNESS_CONFIRM_DATE3(String PAST_SICKNESS_CONFIRM_DATE3) {
            this.PAST_SICKNESS_CONFIRM_DATE3 = PAST_SICKNESS_CONFIRM_DATE3;
        }

        public String getPAST_SICKNESS_TYPE_CODE4() {
            return PAST_SICKNESS_TYPE_CODE4;
        }

        public void setPAST_SICKNESS_TYPE_CODE4(String PAST_SICKNESS_TYPE_CODE4) {
            this.PAST_SICKNESS_TYPE_CODE4 = PAST_SICKNESS_TYPE_CODE4;
        }

        public String getPAST_SICKNESS_CONFIRM_DATE4() {
            return PAST_SICKNESS_CONFIRM_DATE4;
        }

        public void setPAST_SICKNESS_CONFIRM_DATE4(String PAST_SICKNESS_CONFIRM_DATE4) {
            this.PAST_SICKNESS_CONFIRM_DATE4 = PAST_SICKNESS_CONFIRM_DATE4;
        }

        public String getPAST_SICKNESS_TYPE_CODE5() {
            return PAST_SICKNESS_TYPE_CODE5;
        }

        public void setPAST_SICKNESS_TYPE_CODE5(String PAST_SICKNESS_TYPE_CODE5) {
            this.PAST_SICKNESS_TYPE_CODE5 = PAST_SICKNESS_TYPE_CODE5;
        }

        public String getPAST_SICKNESS_CONFIRM_DATE5() {
            return PAST_SICKNESS_CONFIRM_DATE5;
        }

        public void setPAST_SICKNESS_CONFIRM_DATE5(String PAST_SICKNESS_CONFIRM_DATE5) {
            this.PAST_SICKNESS_CONFIRM_DATE5 = PAST_SICKNESS_CONFIRM_DATE5;
        }

        public String getPAST_SICKNESS_TYPE_CODE6() {
            return PAST_SICKNESS_TYPE_CODE6;
        }

        public void setPAST_SICKNESS_TYPE_CODE6(String PAST_SICKNESS_TYPE_CODE6) {
            this.PAST_SICKNESS_TYPE_CODE6 = PAST_SICKNESS_TYPE_CODE6;
        }

        public String getPAST_SICKNESS_CONFIRM_DATE6() {
            return PAST_SICKNESS_CONFIRM_DATE6;
        }

        public void setPAST_SICKNESS_CONFIRM_DATE6(String PAST_SICKNESS_CONFIRM_DATE6) {
            this.PAST_SICKNESS_CONFIRM_DATE6 = PAST_SICKNESS_CONFIRM_DATE6;
        }

        /**
         * Returns the mark as stored; the class assigns no meaning to its values and does not
         * compare it with the operation slots.
         */
        public String getOP_HISTORY_MARK() {
            return OP_HISTORY_MARK;
        }

        public void setOP_HISTORY_MARK(String OP_HISTORY_MARK) {
            this.OP_HISTORY_MARK = OP_HISTORY_MARK;
        }

        public String getOPERATION_NAME1() {
            return OPERATION_NAME1;
        }

        public void setOPERATION_NAME1(String OPERATION_NAME1) {
            this.OPERATION_NAME1 = OPERATION_NAME1;
        }

        public String getOPERATION_DTIME1() {
            return OPERATION_DTIME1;
        }

        public void setOPERATION_DTIME1(String OPERATION_DTIME1) {
            this.OPERATION_DTIME1 = OPERATION_DTIME1;
        }

        public String getOPERATION_NAME2() {
            return OPERATION_NAME2;
        }

        public void setOPERATION_NAME2(String OPERATION_NAME2) {
            this.OPERATION_NAME2 = OPERATION_NAME2;
        }

        public String getOPERATION_DTIME2() {
            return OPERATION_DTIME2;
        }

        public void setOPERATION_DTIME2(String OPERATION_DTIME2) {
            this.OPERATION_DTIME2 = OPERATION_DTIME2;
        }

        public String getTRAUMA_HISTORY_MARK() {
            return TRAUMA_HISTORY_MARK;
        }

        public void setTRAUMA_HISTORY_MARK(String TRAUMA_HISTORY_MARK) {
            this.TRAUMA_HISTORY_MARK = TRAUMA_HISTORY_MARK;
        }

        public String getTRAUMA_NAME1() {
            return TRAUMA_NAME1;
        }

        public void setTRAUMA_NAME1(String TRAUMA_NAME1) {
            this.TRAUMA_NAME1 = TRAUMA_NAME1;
        }

        public String getTRAUMA_OCCUR_DTIME1() {
            return TRAUMA_OCCUR_DTIME1;
        }

        public void setTRAUMA_OCCUR_DTIME1(String TRAUMA_OCCUR_DTIME1) {
            this.TRAUMA_OCCUR_DTIME1 = TRAUMA_OCCUR_DTIME1;
        }

        public String getTRAUMA_NAME2() {
            return TRAUMA_NAME2;
        }

        public void setTRAUMA_NAME2(String TRAUMA_NAME2) {
            this.TRAUMA_NAME2 = TRAUMA_NAME2;
        }

        public String getTRAUMA_OCCUR_DTIME2() {
            return TRAUMA_OCCUR_DTIME2;
        }

        public void setTRAUMA_OCCUR_DTIME2(String TRAUMA_OCCUR_DTIME2) {
            this.TRAUMA_OCCUR_DTIME2 = TRAUMA_OCCUR_DTIME2;
        }

        public String getBLOOD_TRANSF_MARK() {
            return BLOOD_TRANSF_MARK;
        }

        public void setBLOOD_TRANSF_MARK(String BLOOD_TRANSF_MARK) {
            this.BLOOD_TRANSF_MARK = BLOOD_TRANSF_MARK;
        }

        public String getBLOOD_TRANSF_CAUSE1() {
            return BLOOD_TRANSF_CAUSE1;
        }

        public void setBLOOD_TRANSF_CAUSE1(String BLOOD_TRANSF_CAUSE1) {
            this.BLOOD_TRANSF_CAUSE1 = BLOOD_TRANSF_CAUSE1;
        }

        public String getBLOOD_TRANSF_DTIME1() {
            return BLOOD_TRANSF_DTIME1;
        }

        public void setBLOOD_TRANSF_DTIME1(String BLOOD_TRANSF_DTIME1) {
            this.BLOOD_TRANSF_DTIME1 = BLOOD_TRANSF_DTIME1;
        }

        public String getBLOOD_TRANSF_CAUSE2() {
            return BLOOD_TRANSF_CAUSE2;
        }

        public void setBLOOD_TRANSF_CAUSE2(String BLOOD_TRANSF_CAUSE2) {
            this.BLOOD_TRANSF_CAUSE2 = BLOOD_TRANSF_CAUSE2;
        }

        public String getBLOOD_TRANSF_DTIME2() {
            return BLOOD_TRANSF_DTIME2;
        }

        public void setBLOOD_TRANSF_DTIME2(String BLOOD_TRANSF_DTIME2) {
            this.BLOOD_TRANSF_DTIME2 = BLOOD_TRANSF_DTIME2;
        }

        /**
         * Reads slot 1 of the BA group; each group's slots are read one by one, as there is no
         * method returning a whole group.
         */
        public String getFAMILY_DISEASE_CODE1_BA() {
            return FAMILY_DISEASE_CODE1_BA;
        }

        public void setFAMILY_DISEASE_CODE1_BA(String FAMILY_DISEASE_CODE1_BA) {
            this.FAMILY_DISEASE_CODE1_BA = FAMILY_DISEASE_CODE1_BA;
        }

        public String getFAMILY_DISEASE_CODE2_BA() {
            return FAMILY_DISEASE_CODE2_BA;
        }

        public void setFAMILY_DISEASE_CODE2_BA(String FAMILY_DISEASE_CODE2_BA) {
            this.FAMILY_DISEASE_CODE2_BA = FAMILY_DISEASE_CODE2_BA;
        }

        public String getFAMILY_DISEASE_CODE3_BA() {
            return FAMILY_DISEASE_CODE3_BA;
        }

        public void setFAMILY_DISEASE_CODE3_BA(String FAMILY_DISEASE_CODE3_BA) {
            this.FAMILY_DISEASE_CODE3_BA = FAMILY_DISEASE_CODE3_BA;
        }

        public String getFAMILY_DISEASE_CODE4_BA() {
            return FAMILY_DISEASE_CODE4_BA;
        }

        public void setFAMILY_DISEASE_CODE4_BA(String FAMILY_DISEASE_CODE4_BA) {
            this.FAMILY_DISEASE_CODE4_BA = FAMILY_DISEASE_CODE4_BA;
        }

        public String getFAMILY_DISEASE_CODE5_BA() {
            return FAMILY_DISEASE_CODE5_BA;
        }

        public void setFAMILY_DISEASE_CODE5_BA(String FAMILY_DISEASE_CODE5_BA) {
            this.FAMILY_DISEASE_CODE5_BA = FAMILY_DISEASE_CODE5_BA;
        }

        public String getFAMILY_DISEASE_CODE6_BA() {
            return FAMILY_DISEASE_CODE6_BA;
        }

        public void setFAMILY_DISEASE_CODE6_BA(String FAMILY_DISEASE_CODE6_BA) {
            this.FAMILY_DISEASE_CODE6_BA = FAMILY_DISEASE_CODE6_BA;
        }

        public String getFAMILY_DISEASE_CODE1_MA() {
            return FAMILY_DISEASE_CODE1_MA;
        }

        public void setFAMILY_DISEASE_CODE1_MA(String FAMILY_DISEASE_CODE1_MA) {
            this.FAMILY_DISEASE_CODE1_MA = FAMILY_DISEASE_CODE1_MA;
        }

        public String getFAMILY_DISEASE_CODE2_MA() {
            return FAMILY_DISEASE_CODE2_MA;
        }

        public void setFAMILY_DISEASE_CODE2_MA(String FAMILY_DISEASE_CODE2_MA) {
            this.FAMILY_DISEASE_CODE2_MA = FAMILY_DISEASE_CODE2_MA;
        }

        public String getFAMILY_DISEASE_CODE3_MA() {
            return FAMILY_DISEASE_CODE3_MA;
        }

        public void setFAMILY_DISEASE_CODE3_MA(String FAMILY_DISEASE_CODE3_MA) {
            this.FAMILY_DISEASE_CODE3_MA = FAMILY_DISEASE_CODE3_MA;
        }

        public String getFAMILY_DISEASE_CODE4_MA() {
            return FAMILY_DISEASE_CODE4_MA;
        }

        public void setFAMILY_DISEASE_CODE4_MA(String FAMILY_DISEASE_CODE4_MA) {
            this.FAMILY_DISEASE_CODE4_MA = FAMILY_DISEASE_CODE4_MA;
        }

        public String getFAMILY_DISEASE_CODE5_MA() {
            return FAMILY_DISEASE_CODE5_MA;
        }

        public void setFAMILY_DISEASE_CODE5_MA(String FAMILY_DISEASE_CODE5_MA) {
            this.FAMILY_DISEASE_CODE5_MA = FAMILY_DISEASE_CODE5_MA;
        }

        public String getFAMILY_DISEASE_CODE6_MA() {
            return FAMILY_DISEASE_CODE6_MA;
        }

        public void setFAMILY_DISEASE_CODE6_MA(String FAMILY_DISEASE_CODE6_MA) {
            this.FAMILY_DISEASE_CODE6_MA = FAMILY_DISEASE_CODE6_MA;
        }

        public String getFAMILY_DISEASE_CODE1_XM() {
            return FAMILY_DISEASE_CODE1_XM;
        }

        public void setFAMILY_DISEASE_CODE1_XM(String FAMILY_DISEASE_CODE1_XM) {
            this.FAMILY_DISEASE_CODE1_XM = FAMILY_DISEASE_CODE1_XM;
        }

        public String getFAMILY_DISEASE_CODE2_XM() {
            return FAMILY_DISEASE_CODE2_XM;
        }

        public void setFAMILY_DISEASE_CODE2_XM(String FAMILY_DISEASE_CODE2_XM) {
            this.FAMILY_DISEASE_CODE2_XM = FAMILY_DISEASE_CODE2_XM;
        }

        public String getFAMILY_DISEASE_CODE3_XM() {
            return FAMILY_DISEASE_CODE3_XM;
        }

        public void setFAMILY_DISEASE_CODE3_XM(String FAMILY_DISEASE_CODE3_XM) {
            this.FAMILY_DISEASE_CODE3_XM = FAMILY_DISEASE_CODE3_XM;
        }

        public String getFAMILY_DISEASE_CODE4_XM() {
            return FAMILY_DISEASE_CODE4_XM;
        }

        public void setFAMILY_DISEASE_CODE4_XM(String FAMILY_DISEASE_CODE4_XM) {
            this.FAMILY_DISEASE_CODE4_XM = FAMILY_DISEASE_CODE4_XM;
        }

        public String getFAMILY_DISEASE_CODE5_XM() {
            return FAMILY_DISEASE_CODE5_XM;
        }

        public void setFAMILY_DISEASE_CODE5_XM(String FAMILY_DISEASE_CODE5_XM) {
            this.FAMILY_DISEASE_CODE5_XM = FAMILY_DISEASE_CODE5_XM;
        }

        public String getFAMILY_DISEASE_CODE6_XM() {
            return FAMILY_DISEASE_CODE6_XM;
        }

        public void setFAMILY_DISEASE_CODE6_XM(String FAMILY_DISEASE_CODE6_XM) {
            this.FAMILY_DISEASE_CODE6_XM = FAMILY_DISEASE_CODE6_XM;
        }

        public String getFAMILY_DISEASE_CODE1_ZN() {
            return FAMILY_DISEASE_CODE1_ZN;
        }

        public void setFAMILY_DISEASE_CODE1_ZN(String FAMILY_DISEASE_CODE1_ZN) {
            this.FAMILY_DISEASE_CODE1_ZN = FAMILY_DISEASE_CODE1_ZN;
        }

        public String getFAMILY_DISEASE_CODE2_ZN() {
            return FAMILY_DISEASE_CODE2_ZN;
        }

        public void setFAMILY_DISEASE_CODE2_ZN(String FAMILY_DISEASE_CODE2_ZN) {
            this.FAMILY_DISEASE_CODE2_ZN = FAMILY_DISEASE_CODE2_ZN;
        }

        public String getFAMILY_DISEASE_CODE3_ZN() {
            return FAMILY_DISEASE_CODE3_ZN;
        }

        public void setFAMILY_DISEASE_CODE3_ZN(String FAMILY_DISEASE_CODE3_ZN) {
            this.FAMILY_DISEASE_CODE3_ZN = FAMILY_DISEASE_CODE3_ZN;
        }

        public String getFAMILY_DISEASE_CODE4_ZN() {
            return FAMILY_DISEASE_CODE4_ZN;
        }

        public void setFAMILY_DISEASE_CODE4_ZN(String FAMILY_DISEASE_CODE4_ZN) {
            this.FAMILY_DISEASE_CODE4_ZN = FAMILY_DISEASE_CODE4_ZN;
        }

        public String getFAMILY_DISEASE_CODE5_ZN() {
            return FAMILY_DISEASE_CODE5_ZN;
        }

        public void setFAMILY_DISEASE_CODE5_ZN(String FAMILY_DISEASE_CODE5_ZN) {
            this.FAMILY_DISEASE_CODE5_ZN = FAMILY_DISEASE_CODE5_ZN;
        }

        public String getFAMILY_DISEASE_CODE6_ZN() {
            return FAMILY_DISEASE_CODE6_ZN;
        }

        public void setFAMILY_DISEASE_CODE6_ZN(String FAMILY_DISEASE_CODE6_ZN) {
            this.FAMILY_DISEASE_CODE6_ZN = FAMILY_DISEASE_CODE6_ZN;
        }

        /**
         * Returns the BA summary as stored, independent of the six BA code slots.
         */
        public String getFAMILY_DISEASE_BA() {
            return FAMILY_DISEASE_BA;
        }

        public void setFAMILY_DISEASE_BA(String FAMILY_DISEASE_BA) {
            this.FAMILY_DISEASE_BA = FAMILY_DISEASE_BA;
        }

        public String getFAMILY_DISEASE_MA() {
            return FAMILY_DISEASE_MA;
        }

        public void setFAMILY_DISEASE_MA(String FAMILY_DISEASE_MA) {
            this.FAMILY_DISEASE_MA = FAMILY_DISEASE_MA;
        }

        public String getFAMILY_DISEASE_XM() {
            return FAMILY_DISEASE_XM;
        }

        public void setFAMILY_DISEASE_XM(String FAMILY_DISEASE_XM) {
            this.FAMILY_DISEASE_XM = FAMILY_DISEASE_XM;
        }

        public String getFAMILY_DISEASE_ZN() {
            return FAMILY_DISEASE_ZN;
        }

        public void setFAMILY_DISEASE_ZN(String FAMILY_DISEASE_ZN) {
            this.FAMILY_DISEASE_ZN = FAMILY_DISEASE_ZN;
        }

        /**
         * Returns the mark alone; the free-text history is read separately through
         * getGENETIC_DISEASE_HISTORY.
         */
        public String getGENETIC_DISEASE_HISTORY_MARK() {
            return GENETIC_DISEASE_HISTORY_MARK;
        }

        public void setGENETIC_DISEASE_HISTORY_MARK(String GENETIC_DISEASE_HISTORY_MARK) {
            this.GENETIC_DISEASE_HISTORY_MARK = GENETIC_DISEASE_HISTORY_MARK;
        }

        public String getGENETIC_DISEASE_HISTORY() {
            return GENETIC_DISEASE_HISTORY;
        }

        public void setGENETIC_DISEASE_HISTORY(String GENETIC_DISEASE_HISTORY) {
            this.GENETIC_DISEASE_HISTORY = GENETIC_DISEASE_HISTORY;
        }

        /**
         * Reads the first of six disability slots; unfilled slots return null.
         */
        public String getDISABILITY_CODE1() {
            return DISABILITY_CODE1;
        }

        public void setDISABILITY_CODE1(String DISABILITY_CODE1) {
            this.DISABILITY_CODE1 = DISABILITY_CODE1;
        }

        public String getDISABILITY_CODE2() {
            return DISABILITY_CODE2;
        }

        public void setDISABILITY_CODE2(String DISABILITY_CODE2) {
            this.DISABILITY_CODE2 = DISABILITY_CODE2;
        }

        public String getDISABILITY_CODE3() {
            return DISABILITY_CODE3;
        }

        public void setDISABILITY_CODE3(String DISABILITY_CODE3) {
            this.DISABILITY_CODE3 = DISABILITY_CODE3;
        }

        public String getDISABILITY_CODE4() {
            return DISABILITY_CODE4;
        }

        public void setDISABILITY_CODE4(String DISABILITY_CODE4) {
            this.DISABILITY_CODE4 = DISABILITY_CODE4;
        }

        public String getDISABILITY_CODE5() {
            return DISABILITY_CODE5;
        }

        public void setDISABILITY_CODE5(String DISABILITY_CODE5) {
            this.DISABILITY_CODE5 = DISABILITY_CODE5;
        }

        public String getDISABILITY_CODE6() {
            return DISABILITY_CODE6;
        }

        public void setDISABILITY_CODE6(String DISABILITY_CODE6) {
            this.DISABILITY_CODE6 = DISABILITY_CODE6;
        }

        public String getDISABILITY_DESC() {
            return DISABILITY_DESC;
        }

        public void setDISABILITY_DESC(String DISABILITY_DESC) {
            this.DISABILITY_DESC = DISABILITY_DESC;
        }

        public String getEXHAUST_FACILITY_TYPE_CODE() {
            return EXHAUST_FACILITY_TYPE_CODE;
        }

        public void setEXHAUST_FACILITY_TYPE_CODE(String EXHAUST_FACILITY_TYPE_CODE) {
            this.EXHAUST_FACILITY_TYPE_CODE = EXHAUST_FACILITY_TYPE_CODE;
        }

        public String getFUEL_TYPE_CODE() {
            return FUEL_TYPE_CODE;
        }

        public void setFUEL_TYPE_CODE(String FUEL_TYPE_CODE) {
            this.FUEL_TYPE_CODE = FUEL_TYPE_CODE;
        }

        public String getWATER_TYPE_CODE() {
            return WATER_TYPE_CODE;
        }

        public void setWATER_TYPE_CODE(String WATER_TYPE_CODE) {
            this.WATER_TYPE_CODE = WATER_TYPE_CODE;
        }

        public String getTOILET_TYPE_CODE() {
            return TOILET_TYPE_CODE;
        }

        public void setTOILET_TYPE_CODE(String TOILET_TYPE_CODE) {
            this.TOILET_TYPE_CODE = TOILET_TYPE_CODE;
        }

        public String getLIVESTOCK_PEN_TYPE_CODE() {
            return LIVESTOCK_PEN_TYPE_CODE;
        }

        public void setLIVESTOCK_PEN_TYPE_CODE(String LIVESTOCK_PEN_TYPE_CODE) {
            this.LIVESTOCK_PEN_TYPE_CODE = LIVESTOCK_PEN_TYPE_CODE;
        }

        /**
         * Returns the whole-address text, which is not recomputed when any ADDR_ part changes.
         */
        public String getHOME_ADDRESS() {
            return HOME_ADDRESS;
        }

        public void setHOME_ADDRESS(String HOME_ADDRESS) {
            this.HOME_ADDRESS = HOME_ADDRESS;
        }

        public String getPERMANENT_ADDRESS() {
            return PERMANENT_ADDRESS;
        }

        public void setPERMANENT_ADDRESS(String PERMANENT_ADDRESS) {
            this.PERMANENT_ADDRESS = PERMANENT_ADDRESS;
        }

        /**
         * Returns the stored int as given to setAge; no calculation from a birth date happens on
         * read.
         */
        public int getAge() {
            return age;
        }

        /**
         * Accepts any int, including negative values or 0; no range check is applied.
         */
        public void setAge(int age) {
            this.age = age;
        }

        /**
         * Returns the raw time text; the lowercase name is kept exactly, like the other
         * field-matching names.
         */
        public String getMake_time() {
            return make_time;
        }

        public void setMake_time(String make_time) {
            this.make_time = make_time;
        }

        /**
         * Returns the same object that was stored, not a copy, so changes made through it affect
         * this record.
         */
        public Object getOffice() {
            return office;
        }

        /**
         * Stores any object without a type check; choose a Serializable value if the record will
         * be serialized.
         */
        public void setOffice(Object office) {
            this.office = office;
        }

        /**
         * Returns the stored reference as Object; callers must know its runtime type before
         * casting.
         */
        public Object getResident_info() {
            return resident_info;
        }

        /**
         * Stores the reference unchanged; passing null clears it, and later reads then return
         * null.
         */
        public void setResident_info(Object resident_info) {
            this.resident_info = resident_info;
        }
    }
}
