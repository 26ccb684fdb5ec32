/*
 * Sends the app's REST calls to the server through the okhttplib client and returns parsed results
 * through DTCallback. Each public method builds an HttpInfo, either a GET carrying the
 * X-AUTH-TOKEN header or a POST from getHttpInfoWithPost whose body is a Gson-serialized string
 * map. It then hands that HttpInfo to doHttpAsync, which forwards the library's success and
 * failure events to an inner Callback. On success that inner callback turns the reply into one
 * bean class with getRetDetail and calls DTCallback.onSuccess. On failure it passes on the raw
 * reply text, except login, which passes the network code. All calls share the single instance,
 * DTConstants.BASE_URL and DTConstants.TOKEN.
 */
package com.calmeto.doctors.util.http.util;

import android.os.Build;
import android.support.annotation.RequiresApi;

import com.google.gson.Gson;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.calmeto.doctors.DTConstants;
import com.calmeto.doctors.fragment.home.model.HomeReservationBean;
import com.calmeto.doctors.fragment.home.model.HomeReservationCompleteBean;
import com.calmeto.doctors.fragment.home.model.HomeReservationDetailsBean;
import com.calmeto.doctors.fragment.home.model.HomeReservationProcessingBean;
import com.calmeto.doctors.fragment.login.model.LoginBean;
import com.calmeto.doctors.fragment.management.model.Contacts;
import com.calmeto.doctors.fragment.management.model.PatientManagementSubmitBean;
import com.calmeto.doctors.fragment.management.model.PatientsManagementDetailsBean;
import com.calmeto.doctors.fragment.mine.model.RequestBean;
import com.calmeto.doctors.fragment.mine.model.UserBean;
import com.calmeto.doctors.fragment.train.modle.TrainContentDetialsBean;
import com.calmeto.doctors.fragment.train.modle.TrainListBean;
import com.calmeto.doctors.fragment.train.modle.TrainTypeListBean;
import com.calmeto.doctors.fragment.train.modle.TrainingBannerBean;
import com.calmeto.doctors.fragment.train.modle.TrainingOtherBean;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class DTHttpUtils {
    /**
     * Created eagerly when the class loads. The private constructor keeps it the only instance,
     * and it is also the object passed to OkHttpUtil.getDefault in doHttpAsync.
     */
    private static final DTHttpUtils ourInstance = new DTHttpUtils();

    public static DTHttpUtils getInstance() {
        return ourInstance;
    }

    /**
     * Private, so getInstance is the only way to reach the request methods.
     */
    private DTHttpUtils() {
    }

    /**
     * Every request here goes through this method. It starts the call asynchronously and relays
     * each outcome unchanged to the given Callback, so all per-endpoint parsing lives in the
     * callbacks the public methods pass in. Public methods return at once and results arrive later
     * through the callback, so callers must not expect data on return.
     */
    private void doHttpAsync(HttpInfo httpInfo, final Callback callback){
        // A wrapper Callback is used rather than passing callback straight through, so both events
        // pass through one place before reaching the endpoint-specific code.
        OkHttpUtil.getDefault(this).doAsync(httpInfo, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                callback.onSuccess(info);
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                callback.onFailure(info);
            }
        });
    }

    /**
     * Builds a POST aimed at BASE_URL plus url, with jsonData as the body. url may already carry a
     * path id or a query string, as in doPostSearchRequest. Only this helper sets the JSON content
     * type and UTF-8 encoding; the hand-built GETs below set neither. The content type is declared
     * twice, once through setContentType and once as an explicit Content-type header.
     */
    private HttpInfo getHttpInfoWithPost(String url, String jsonData){
        HttpInfo.Builder httpInfoBuilder = HttpInfo.Builder();
        httpInfoBuilder.setUrl(DTConstants.BASE_URL + url);
        httpInfoBuilder.setContentType("application/json");
        httpInfoBuilder.setRequestEncoding("UTF-8");
        // 1 = POST
        httpInfoBuilder.setRequestType(1);
        httpInfoBuilder.addParamJson(jsonData);
        // TOKEN is read each time a request is built, so a value stored there after login is used
        // by every later call without any rebuild here.
        httpInfoBuilder.addHead("X-AUTH-TOKEN",DTConstants.TOKEN);
        httpInfoBuilder.addHead("Content-type", "application/json");
        return httpInfoBuilder.build();
    }

    private HttpInfo getHttpInfoWithGet(String url){
        HttpInfo.Builder httpInfoBuilder = HttpInfo.Builder();
        httpInfoBuilder.setUrl(DTConstants.BASE_URL + url);
        // 2 = GET
        httpInfoBuilder.setRequestType(2);
        return httpInfoBuilder.build();
    }


    /**
     * Fetches one page of the home reservation list. The text page=N is joined directly onto
     * HOME_RESERVATION_LIST with no separator added here: pageNum 3 gives BASE_URL +
     * HOME_RESERVATION_LIST + "page=3". doGetTrainingRequest, by contrast, adds "?page=" itself.
     */
    public void doGetHomeReservationInfoRequest(int pageNum, final DTCallback callback) {
        HttpInfo.Builder httpInfoBuilder = HttpInfo.Builder();
        httpInfoBuilder.setUrl(DTConstants.BASE_URL + DTConstants.HOME_RESERVATION_LIST + "page=" + pageNum);
        httpInfoBuilder.addHead("X-AUTH-TOKEN", DTConstants.TOKEN);
        // Type 2 selects GET, the same code the private GET helper uses. No body, content type or
        // encoding is set for these hand-built GETs.
        httpInfoBuilder.setRequestType(2);
        doHttpAsync(httpInfoBuilder.build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                // getRetDetail(Class) converts the reply into this bean, which callers then
                // receive through DTCallback.onSuccess. Whatever type the caller casts to must
                // match the class named here.
                HomeReservationBean bean = info.getRetDetail(HomeReservationBean.class);
                callback.onSuccess(bean);
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                // On failure the unparsed reply text from getRetDetail() is passed on, not a bean.
                // Every method here follows this pattern except the login request.
                callback.onFailure(info.getRetDetail());
            }
        });
    }

    /**
     * Loads one reservation. The id is appended straight after HOME_RESERVATION_DETAILS with no
     * trailing slash, so id 15 gives BASE_URL + HOME_RESERVATION_DETAILS + "15".
     */
    public void doGetHomeReservationItemDetailsRequest(int reservationId, final DTCallback callback) {
        HttpInfo.Builder httpInfoBuilder = HttpInfo.Builder();
        httpInfoBuilder.setUrl(DTConstants.BASE_URL + DTConstants.HOME_RESERVATION_DETAILS + reservationId);
        httpInfoBuilder.addHead("X-AUTH-TOKEN", DTConstants.TOKEN);
        httpInfoBuilder.setRequestType(2);
        doHttpAsync(httpInfoBuilder.build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                HomeReservationDetailsBean bean = info.getRetDetail(HomeReservationDetailsBean.class);
                callback.onSuccess(bean);
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                callback.onFailure(info.getRetDetail());
            }
        });
    }

    /**
     * Logs in by POSTing {"username": phoneNum, "password": password} to LOGIN_IN. Because it goes
     * through getHttpInfoWithPost, it also sends the X-AUTH-TOKEN header with whatever TOKEN holds
     * at that moment.
     */
    public void doPostLoginRequest(String phoneNum, String password, final DTCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("username", phoneNum);
        map.put("password", password);
        // A new Gson turns the map into the request body. HashMap keeps no insertion order, so the
        // key order in the JSON may differ from the order of the put calls.
        Gson gson = new Gson();
        String jsonString = gson.toJson(map);
        doHttpAsync(getHttpInfoWithPost(DTConstants.LOGIN_IN, jsonString), new Callback() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                LoginBean bean = info.getRetDetail(LoginBean.class);
                callback.onSuccess(bean);
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                // Only login reports failure as the number from getNetCode() turned into text, so
                // a 401 reply reaches the caller as "401". Its callers therefore get a code
                // string, where every other method here hands over the reply body.
                callback.onFailure(String.valueOf(info.getNetCode()));
            }
        });
    }

    /**
     * Posts the chosen value for one reservation as {"resident_time": processing}. The path is
     * SET_HOME_RESERVATION_DETAILS + reservationId + "/", so id "8" gives .../8/. The id is a
     * String here, so it is inserted exactly as given, without conversion.
     */
    public void doPostReservationProcessingRequest(String reservationId, String processing, final DTCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("resident_time", processing);
        Gson gson = new Gson();
        String jsonString = gson.toJson(map);
        doHttpAsync(getHttpInfoWithPost(DTConstants.SET_HOME_RESERVATION_DETAILS + reservationId + "/", jsonString), new Callback() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                HomeReservationProcessingBean bean = info.getRetDetail(HomeReservationProcessingBean.class);
                callback.onSuccess(bean);
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                callback.onFailure(info.getRetDetail());
            }
        });
    }

    /**
     * Fetches one page of the training list. This method adds "?page=" itself, so page 1 gives
     * BASE_URL + TRAINING_LISET + "?page=1".
     */
    public void doGetTrainingRequest(int pageNum, final DTCallback callback) {
        HttpInfo.Builder httpInfoBuilder = HttpInfo.Builder();
        httpInfoBuilder.setUrl(DTConstants.BASE_URL + DTConstants.TRAINING_LISET + "?page=" + pageNum);
        httpInfoBuilder.addHead("X-AUTH-TOKEN", DTConstants.TOKEN);
        httpInfoBuilder.setRequestType(2);
        doHttpAsync(httpInfoBuilder.build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                TrainListBean bean = info.getRetDetail(TrainListBean.class);
                callback.onSuccess(bean);
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                callback.onFailure(info.getRetDetail());
            }
        });
    }


    /**
     * Fetches the content for one training id, appended directly to TRAINING_CONTEXT_LISET with no
     * slash or query added.
     */
    public void doGetTrainingContextRequest(int id, final DTCallback callback) {
        HttpInfo.Builder httpInfoBuilder = HttpInfo.Builder();
        httpInfoBuilder.setUrl(DTConstants.BASE_URL + DTConstants.TRAINING_CONTEXT_LISET + id);
        httpInfoBuilder.addHead("X-AUTH-TOKEN", DTConstants.TOKEN);
        httpInfoBuilder.setRequestType(2);
        doHttpAsync(httpInfoBuilder.build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                TrainListBean bean = info.getRetDetail(TrainListBean.class);
                callback.onSuccess(bean);
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                callback.onFailure(info.getRetDetail());
            }
        });
    }

    /**
     * Takes no parameters, so the URL is BASE_URL plus TRAINING_OTHER_TYPE alone. The reply is
     * parsed as TrainingOtherBean.
     */
    public void doGetTrainingOtherRequest(final DTCallback callback) {
        HttpInfo.Builder httpInfoBuilder = HttpInfo.Builder();
        httpInfoBuilder.setUrl(DTConstants.BASE_URL + DTConstants.TRAINING_OTHER_TYPE);
        httpInfoBuilder.addHead("X-AUTH-TOKEN", DTConstants.TOKEN);
        httpInfoBuilder.setRequestType(2);
        doHttpAsync(httpInfoBuilder.build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                TrainingOtherBean bean = info.getRetDetail(TrainingOtherBean.class);
                callback.onSuccess(bean);
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                callback.onFailure(info.getRetDetail());
            }
        });
    }

    /**
     * Same parameterless GET shape as doGetTrainingOtherRequest, but aimed at TRAINING_BANNER and
     * parsed as TrainingBannerBean.
     */
    public void doGetTrainingBannerRequest(final DTCallback callback) {
        HttpInfo.Builder httpInfoBuilder = HttpInfo.Builder();
        httpInfoBuilder.setUrl(DTConstants.BASE_URL + DTConstants.TRAINING_BANNER);
        httpInfoBuilder.addHead("X-AUTH-TOKEN", DTConstants.TOKEN);
        httpInfoBuilder.setRequestType(2);
        doHttpAsync(httpInfoBuilder.build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                TrainingBannerBean bean = info.getRetDetail(TrainingBannerBean.class);
                callback.onSuccess(bean);
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                callback.onFailure(info.getRetDetail());
            }
        });
    }


    /**
     * Builds a three-level path with a trailing slash: category 2, training 5 and detail ids "7"
     * give BASE_URL + TRAINING_CONTEXT_DETILS + "2/5/7/". trainingdetailsIds is a String, so it is
     * joined in by plain concatenation, with no conversion or escaping.
     */
    public void doGetTrainingContentDetailsRequest(int trainingCategorysId, int trainingsId, String trainingdetailsIds, final DTCallback callback) {
        HttpInfo.Builder httpInfoBuilder = HttpInfo.Builder();
        httpInfoBuilder.setUrl(DTConstants.BASE_URL + DTConstants.TRAINING_CONTEXT_DETILS + trainingCategorysId + "/" + trainingsId + "/" + trainingdetailsIds + "/");
        httpInfoBuilder.addHead("X-AUTH-TOKEN", DTConstants.TOKEN);
        httpInfoBuilder.setRequestType(2);
        doHttpAsync(httpInfoBuilder.build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                TrainContentDetialsBean bean = info.getRetDetail(TrainContentDetialsBean.class);
                callback.onSuccess(bean);
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                callback.onFailure(info.getRetDetail());
            }
        });
    }


    /**
     * Pages through one training category, with the slash placed before the query. Category 4,
     * page 2 gives TRAINING_LIST_CONTENT_DETAILS + "4/?page=2". The reply is parsed as
     * TrainTypeListBean.
     */
    public void doGetTrainingListContentDetailsRequest(int trainingCategorysId, int pageNum, final DTCallback callback) {
        HttpInfo.Builder httpInfoBuilder = HttpInfo.Builder();
        httpInfoBuilder.setUrl(DTConstants.BASE_URL + DTConstants.TRAINING_LIST_CONTENT_DETAILS + trainingCategorysId + "/?page=" + pageNum);
        httpInfoBuilder.addHead("X-AUTH-TOKEN", DTConstants.TOKEN);
        httpInfoBuilder.setRequestType(2);
        doHttpAsync(httpInfoBuilder.build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                TrainTypeListBean bean = info.getRetDetail(TrainTypeListBean.class);
                callback.onSuccess(bean);
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                callback.onFailure(info.getRetDetail());
            }
        });
    }


    /**
     * Fetches the patient list in a single call with no page parameter, and parses it into
     * Contacts.
     */
    public void doGetPatientsMangementListRequest(final DTCallback callback) {
        HttpInfo.Builder httpInfoBuilder = HttpInfo.Builder();
        httpInfoBuilder.setUrl(DTConstants.BASE_URL + DTConstants.PATIENTSMANGAGEMENT_LIST);
        httpInfoBuilder.addHead("X-AUTH-TOKEN", DTConstants.TOKEN);
        httpInfoBuilder.setRequestType(2);
        doHttpAsync(httpInfoBuilder.build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                Contacts bean = info.getRetDetail(Contacts.class);
                callback.onSuccess(bean);
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                callback.onFailure(info.getRetDetail());
            }
        });
    }

    /**
     * Reads the profile from USER_INFO using only the token header to identify the request, and
     * parses the reply as UserBean.
     */
    public void doGetUserInfoRequest(final DTCallback callback) {
        HttpInfo.Builder httpInfoBuilder = HttpInfo.Builder();
        httpInfoBuilder.setUrl(DTConstants.BASE_URL + DTConstants.USER_INFO);
        httpInfoBuilder.addHead("X-AUTH-TOKEN", DTConstants.TOKEN);
        httpInfoBuilder.setRequestType(2);
        doHttpAsync(httpInfoBuilder.build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                UserBean bean = info.getRetDetail(UserBean.class);
                callback.onSuccess(bean);
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                callback.onFailure(info.getRetDetail());
            }
        });
    }

    /**
     * Despite the Get in its name, this is a POST. The body holds "name" plus one key chosen by
     * the caller: key "office" with value "B" gives {"name": name, "office": "B"}. If key is
     * "name", the second put replaces the first, so value is what gets sent. The reply is parsed
     * as the same UserBean the profile read uses.
     */
    public void doGetSetUserInfoRequest(String name, String key, String value, final DTCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put(key, value);
        Gson gson = new Gson();
        String jsonString = gson.toJson(map);
        doHttpAsync(getHttpInfoWithPost(DTConstants.SET_USER_INFO, jsonString), new Callback() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                UserBean bean = info.getRetDetail(UserBean.class);
                callback.onSuccess(bean);
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                callback.onFailure(info.getRetDetail());
            }
        });
    }




    /**
     * Searches reservations by posting {"info": value}, while the page goes in the query string:
     * page 2 posts to RESERVATION_SEARCH + "?page=2". Results are parsed into the same bean class
     * as the home reservation list.
     */
    public void doPostSearchRequest(String value, int page, final DTCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("info", value);
        Gson gson = new Gson();
        String jsonString = gson.toJson(map);
        doHttpAsync(getHttpInfoWithPost(DTConstants.RESERVATION_SEARCH+"?page="+page, jsonString), new Callback() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                HomeReservationBean bean = info.getRetDetail(HomeReservationBean.class);
                callback.onSuccess(bean);
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                callback.onFailure(info.getRetDetail());
            }
        });
    }

    /**
     * Loads one patient record. Unlike doGetHomeReservationItemDetailsRequest, this path ends in a
     * slash, so id 12 gives PATIENTSMANGAGEMENT_DETAILS + "12/".
     */
    public void doGetPatientsManagementDetailsRequest(int id, final DTCallback callback) {
        HttpInfo.Builder httpInfoBuilder = HttpInfo.Builder();
        httpInfoBuilder.setUrl(DTConstants.BASE_URL + DTConstants.PATIENTSMANGAGEMENT_DETAILS + id+"/");
        httpInfoBuilder.addHead("X-AUTH-TOKEN", DTConstants.TOKEN);
        httpInfoBuilder.setRequestType(2);
        doHttpAsync(httpInfoBuilder.build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                PatientsManagementDetailsBean bean = info.getRetDetail(PatientsManagementDetailsBean.class);
                callback.onSuccess(bean);
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                callback.onFailure(info.getRetDetail());
            }
        });
    }

    /**
     * Widest form of the patient info save. Each of the 44 Strings after the id is put under a
     * fixed server field name, mostly upper-case keys plus lower-case hospital, age, office and
     * resident_info. The map is then serialized and POSTed. Arguments are matched by position
     * only, so swapping two adjacent Strings still compiles but sends the values under the wrong
     * keys.
     */
    public void doGetSetPatientsManagementInfoRequest(String id, String hospital, String ehrCreateDate, String createOperator, String name, String telNo, String cardNo, String orgCode, String healthRecordNo, String respDoctorName, String addrProvince1, String addrCity1, String addrCounty1, String addrTown1, String addrVillage1, String addrHouseNo1, String addrProvince2, String addrCity2, String addrCounty2, String addrTown2, String addrVillage2, String addrHouseNo2, String addrTown, String jwhName, String sexCode, String birthDate, String idNo, String employerName, String contactName, String contactTelNo, String admissionRoute, String introducerHospital, String residenceMark, String nationalityCode, String aboCode, String rhCode, String educationCode, String occupationCode, String marriageCode, String homeAddress, String permanentAddress, String age, String office, String residentInfo, final DTCallback callback) {
        Map<String, String> map = new HashMap<>();
        // Keys must match the server's field names exactly, including case. Gson's default
        // settings leave map entries with a null value out of the JSON, so passing null for any
        // argument omits that field rather than sending a JSON null.
        map.put("hospital", hospital);
        map.put("EHR_CREATE_DATE", ehrCreateDate);
        map.put("CREATE_OPERATOR", createOperator);
        map.put("NAME", name);
        map.put("TEL_NO", telNo);
        map.put("CARD_NO", cardNo);
        map.put("ORG_CODE", orgCode);
        map.put("HEALTH_RECORD_NO", healthRecordNo);
        map.put("RESP_DOCTOR_NAME", respDoctorName);
        map.put("ADDR_PROVINCE_1", addrProvince1);
        map.put("ADDR_CITY_1", addrCity1);
        map.put("ADDR_COUNTY_1", addrCounty1);
        map.put("ADDR_TOWN_1", addrTown1);
        map.put("ADDR_VILLAGE_1", addrVillage1);
        map.put("ADDR_HOUSE_NO_1", addrHouseNo1);
        map.put("ADDR_PROVINCE_2", addrProvince2);
        map.put("ADDR_CITY_2", addrCity2);
        map.put("ADDR_COUNTY_2", addrCounty2);
        map.put("ADDR_TOWN_2", addrTown2);
        map.put("ADDR_VILLAGE_2", addrVillage2);
        map.put("ADDR_HOUSE_NO_2", addrHouseNo2);
        map.put("ADDR_TOWN", addrTown);
        map.put("JWH_NAME", jwhName);
        map.put("SEX_CODE", sexCode);
        map.put("BIRTH_DATE", birthDate);
        map.put("ID_NO", idNo);
        map.put("EMPLOYER_NAME", employerName);
        map.put("CONTACT_NAME", contactName);
        map.put("CONTACT_TEL_NO", contactTelNo);
        map.put("ADMISSION_ROUTE", admissionRoute);
        map.put("INTRODUCER_HOSPITAL", introducerHospital);
        map.put("RESIDENCE_MARK", residenceMark);
        map.put("NATIONALITY_CODE", nationalityCode);
        map.put("ABO_CODE", aboCode);
        map.put("RH_CODE", rhCode);
        map.put("EDUCATION_CODE", educationCode);
        map.put("OCCUPATION_CODE", occupationCode);
        map.put("MARRIAGE_CODE", marriageCode);
        map.put("HOME_ADDRESS", homeAddress);
        map.put("PERMANENT_ADDRESS", permanentAddress);
        map.put("age", age);
        map.put("office", office);
        map.put("resident_info", residentInfo);
        Gson gson = new Gson();
        String jsonString = gson.toJson(map);
        // All five patient save methods post to SET_PATIENTSMANGAGEMENT_DETAILS + id + "/" and
        // parse the reply as PatientManagementSubmitBean. On the wire they differ only in which
        // keys the body carries.
        doHttpAsync(getHttpInfoWithPost(DTConstants.SET_PATIENTSMANGAGEMENT_DETAILS + id + "/", jsonString), new Callback() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                PatientManagementSubmitBean bean = info.getRetDetail(PatientManagementSubmitBean.class);
                callback.onSuccess(bean);
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                callback.onFailure(info.getRetDetail());
            }
        });
    }
    /**
     * Saves the history and environment fields of a patient record: payment way, drug allergens,
     * past sickness, operation, trauma, transfusion, family and genetic disease, disability and
     * the living-facility codes, plus the five header fields. The id is an int here, while other
     * save methods take a String, but both become the same path text: 12 gives .../12/.
     */
    public void doGetSetPatientsManagementInfoAllRequest(int id,String hospital,String EHR_CREATE_DATE,String CREATE_OPERATOR,String name,String TelNo1,String payWayCOde1,String payWayDesc,String drugAllergensCode1,String drugAllergensDesc,String envRiskTypeCode1,String pastSicknessTypeDesc1,String pastSicknessTypeCode1,String pastSicknessConfirmDate1,String opHistoryMark,String operationName1,String operationDtime1,String traumchHistoryMark,String traumaName1,String traumaOccurDtime1,String bloodTransfmark1,String bloodTransfCause1,String bloodTransfDtime1,String familyDiseaseCode1Ba,String familyDiseaseCode1Ma,String familyDiseaseCode1Xm,String familyDiseaseCode1Zn,String familyDiseaseBa,String familyDiseaseMa,String famuilyDiseaseXm,String famulyDiseaseZn,String geneticDiseaseHistoryMark,String geneticdiseaseHistory,String disabilityCode1,String disabilityDesc,String exhaustfacilityTypeCode,String fuelTypeCode,String waterTypeCode,String toiletTypeCode,String livestockPenTypeCode,final DTCallback callback) {
        Map<String, String> map = new HashMap<>();

        map.put("hospital", hospital);
        map.put("EHR_CREATE_DATE", EHR_CREATE_DATE);
        map.put("CREATE_OPERATOR", CREATE_OPERATOR);
        map.put("TEL_NO", TelNo1);
        map.put("NAME", name);
        map.put("PAY_WAY_CODE1", payWayCOde1);
        map.put("PAY_WAY_DESC", payWayDesc);
        map.put("DRUG_ALLERGENS_CODE1", drugAllergensCode1);
        map.put("DRUG_ALLERGENS_DESC", drugAllergensDesc);
        map.put("ENV_RISK_TYPE_CODE1", envRiskTypeCode1);
        map.put("PAST_SICKNESS_TYPE_DESC1", pastSicknessTypeDesc1);
        map.put("PAST_SICKNESS_TYPE_CODE1", pastSicknessTypeCode1);
        map.put("PAST_SICKNESS_CONFIRM_DATE1", pastSicknessConfirmDate1);
        map.put("OP_HISTORY_MARK", opHistoryMark);
        map.put("OPERATION_NAME1", operationName1);
        map.put("OPERATION_DTIME1", operationDtime1);
        // The JSON key comes only from the string literal, never from the parameter name. So
        // traumchHistoryMark fills TRAUMA_HISTORY_MARK, and famuilyDiseaseXm and famulyDiseaseZn
        // below fill the _XM and _ZN keys.
        map.put("TRAUMA_HISTORY_MARK", traumchHistoryMark);
        map.put("TRAUMA_NAME1", traumaName1);
        map.put("TRAUMA_OCCUR_DTIME1", traumaOccurDtime1);
        map.put("BLOOD_TRANSF_MARK", bloodTransfmark1);
        map.put("BLOOD_TRANSF_CAUSE1", bloodTransfCause1);
        map.put("BLOOD_TRANSF_DTIME1", bloodTransfDtime1);
        // Family disease is sent as four pairs. Each pair has a code key ending in _BA, _MA, _XM
        // or _ZN and a matching text key without CODE1, filled from the parameters in that same
        // order.
        map.put("FAMILY_DISEASE_CODE1_BA", familyDiseaseCode1Ba);
        map.put("FAMILY_DISEASE_CODE1_MA", familyDiseaseCode1Ma);
        map.put("FAMILY_DISEASE_CODE1_XM", familyDiseaseCode1Xm);
        map.put("FAMILY_DISEASE_CODE1_ZN", familyDiseaseCode1Zn);
        map.put("FAMILY_DISEASE_BA", familyDiseaseBa);
        map.put("FAMILY_DISEASE_MA", familyDiseaseMa);
        map.put("FAMILY_DISEASE_XM", famuilyDiseaseXm);
        map.put("FAMILY_DISEASE_ZN", famulyDiseaseZn);
        map.put("GENETIC_DISEASE_HISTORY_MARK", geneticDiseaseHistoryMark);
        map.put("GENETIC_DISEASE_HISTORY", geneticdiseaseHistory);
        map.put("DISABILITY_CODE1", disabilityCode1);
        map.put("DISABILITY_DESC", disabilityDesc);
        map.put("EXHAUST_FACILITY_TYPE_CODE", exhaustfacilityTypeCode);
        map.put("FUEL_TYPE_CODE", fuelTypeCode);
        map.put("WATER_TYPE_CODE", waterTypeCode);
        map.put("TOILET_TYPE_CODE", toiletTypeCode);
        map.put("LIVESTOCK_PEN_TYPE_CODE", livestockPenTypeCode);
        Gson gson = new Gson();
        String jsonString = gson.toJson(map);
        doHttpAsync(getHttpInfoWithPost(DTConstants.SET_PATIENTSMANGAGEMENT_DETAILS + id+"/", jsonString), new Callback() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                PatientManagementSubmitBean bean = info.getRetDetail(PatientManagementSubmitBean.class);
                callback.onSuccess(bean);
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                callback.onFailure(info.getRetDetail());
            }
        });
    }
    /**
     * Saves the identity and address part of a patient record: the five header fields, ID_NO, two
     * full address blocks with suffixes _1 and _2, ADDR_TOWN, JWH_NAME, HEALTH_RECORD_NO and
     * RESP_DOCTOR_NAME. The body is POSTed to the same details path as the other saves.
     */
    public void doGetSetFileInformationRequest(String id,String hospital,String EHR_CREATE_DATE,String CREATE_OPERATOR,String name,String TelNo1,String idNo,String addrProvince1,String addrCity1,String addrCounty1,String addrTown1,String addrVillage1,String addrHouseNo1,String addrProvince2,String addrCity2,String addrCounty2,String addrTown2,String addrVillage2,String addrHouseNo2,String addrTown,String jwhName,String healthRecordNo,String respDoctorName,final DTCallback callback) {
        Map<String, String> map = new HashMap<>();

        map.put("hospital", hospital);
        map.put("EHR_CREATE_DATE", EHR_CREATE_DATE);
        map.put("CREATE_OPERATOR", CREATE_OPERATOR);
        map.put("TEL_NO", TelNo1);
        map.put("NAME", name);
        map.put("ID_NO",idNo);
        map.put("ADDR_PROVINCE_1",addrProvince1);
        map.put("ADDR_CITY_1",addrCity1);
        map.put("ADDR_COUNTY_1",addrCounty1);
        map.put("ADDR_TOWN_1",addrTown1);
        map.put("ADDR_VILLAGE_1",addrVillage1);
        map.put("ADDR_HOUSE_NO_1",addrHouseNo1);
        map.put("ADDR_PROVINCE_2",addrProvince2);
        map.put("ADDR_CITY_2",addrCity2);
        map.put("ADDR_COUNTY_2",addrCounty2);
        map.put("ADDR_TOWN_2",addrTown2);
        map.put("ADDR_VILLAGE_2",addrVillage2);
        map.put("ADDR_HOUSE_NO_2",addrHouseNo2);
        map.put("ADDR_TOWN",addrTown);
        map.put("JWH_NAME",jwhName);
        map.put("HEALTH_RECORD_NO",healthRecordNo);
        map.put("RESP_DOCTOR_NAME",respDoctorName);
        Gson gson = new Gson();
        String jsonString = gson.toJson(map);
        doHttpAsync(getHttpInfoWithPost(DTConstants.SET_PATIENTSMANGAGEMENT_DETAILS +id+"/", jsonString), new Callback() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                PatientManagementSubmitBean bean = info.getRetDetail(PatientManagementSubmitBean.class);
                callback.onSuccess(bean);
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                callback.onFailure(info.getRetDetail());
            }
        });
    }



    /**
     * Shorter overload of the 44-String save. Java picks between them by argument count: this one
     * takes 17 Strings plus the callback. It sends the header fields, sex, ID, contact and coded
     * personal fields only. Its parameters put educationCode before rhCode, the reverse of the
     * longer version, though each still lands under its own key.
     */
    public void doGetSetPatientsManagementInfoRequest(String id,String hospital, String ehrCreateDate, String createOperator, String name, String telNo, String SexCode ,String ID_NO, String CONTACT_NAME,String CONTACT_TEL_NO,String residenceMark, String nationalityCode, String aboCode, String educationCode,String rhCode,String occupationCode,String marriageCode, final DTCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("hospital", hospital);
        map.put("EHR_CREATE_DATE", ehrCreateDate);
        map.put("CREATE_OPERATOR", createOperator);
        map.put("NAME", name);
        map.put("TEL_NO", telNo);
        map.put("SEX_CODE", SexCode);
        map.put("ID_NO", ID_NO);
        map.put("CONTACT_NAME", CONTACT_NAME);
        map.put("CONTACT_TEL_NO", CONTACT_TEL_NO);
        map.put("RESIDENCE_MARK", residenceMark);
        map.put("NATIONALITY_CODE", nationalityCode);
        map.put("ABO_CODE", aboCode);
        map.put("RH_CODE", rhCode);
        map.put("EDUCATION_CODE", educationCode);
        map.put("OCCUPATION_CODE", occupationCode);
        map.put("MARRIAGE_CODE", marriageCode);
        Gson gson = new Gson();
        String jsonString = gson.toJson(map);
        doHttpAsync(getHttpInfoWithPost(DTConstants.SET_PATIENTSMANGAGEMENT_DETAILS + id+"/", jsonString), new Callback() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                PatientManagementSubmitBean bean = info.getRetDetail(PatientManagementSubmitBean.class);
                callback.onSuccess(bean);
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                callback.onFailure(info.getRetDetail());
            }
        });
    }
    /**
     * Sends the first slice of the history fields (payment way, drug allergens, environment risk)
     * with the same five header fields every patient save here includes. It is a subset of what
     * doGetSetPatientsManagementInfoAllRequest sends.
     */
    public void doGetSetPatientsManagementInfoChooseRequest(int id, String hospital, String ehrCreateDate, String createOperator, String name, String telNo, String payWayCode1, String payWayDesc, String drugAllergensCode1, String drugAllergensDesc, String envRiskTypeCode1, final DTCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("hospital", hospital);
        map.put("EHR_CREATE_DATE", ehrCreateDate);
        map.put("CREATE_OPERATOR", createOperator);
        map.put("TEL_NO", telNo);
        map.put("NAME", name);
        map.put("PAY_WAY_CODE1", payWayCode1);
        map.put("PAY_WAY_DESC", payWayDesc);
        map.put("DRUG_ALLERGENS_CODE1", drugAllergensCode1);
        map.put("DRUG_ALLERGENS_DESC", drugAllergensDesc);
        map.put("ENV_RISK_TYPE_CODE1", envRiskTypeCode1);
        Gson gson = new Gson();
        String jsonString = gson.toJson(map);
        doHttpAsync(getHttpInfoWithPost(DTConstants.SET_PATIENTSMANGAGEMENT_DETAILS + id+"/", jsonString), new Callback() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                PatientManagementSubmitBean bean = info.getRetDetail(PatientManagementSubmitBean.class);
                callback.onSuccess(bean);
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                callback.onFailure(info.getRetDetail());
            }
        });
    }


    /**
     * Changes the password by posting old_password, new_password1 and new_password2 exactly as
     * given. The two new values are not compared in this method. The reply is parsed as
     * RequestBean.
     */
    public void doPostSetPasswordRequest(String oldPassword, String newPassword1, String newPassword2, final DTCallback callback) {

        Map<String, String> map = new HashMap<>();

        map.put("old_password", oldPassword);
        map.put("new_password1", newPassword1);
        map.put("new_password2", newPassword2);
        Gson gson = new Gson();
        String jsonString = gson.toJson(map);
        doHttpAsync(getHttpInfoWithPost(DTConstants.SET_PASSWORD, jsonString), new Callback() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                RequestBean bean = info.getRetDetail(RequestBean.class);
                callback.onSuccess(bean);
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                callback.onFailure(info.getRetDetail());
            }
        });
    }

    /**
     * Fetches one page of completed reservations. Like doGetHomeReservationInfoRequest, it appends
     * "page=" with no separator, so page 1 gives HOME_RESERVATION_COMPLETE_LIST + "page=1". The
     * reply is parsed into HomeReservationCompleteBean.
     */
    public void doGetReservationCompleteRequest(int pageNum, final DTCallback callback) {
        HttpInfo.Builder httpInfoBuilder = HttpInfo.Builder();
        httpInfoBuilder.setUrl(DTConstants.BASE_URL + DTConstants.HOME_RESERVATION_COMPLETE_LIST + "page=" + pageNum);
        httpInfoBuilder.addHead("X-AUTH-TOKEN", DTConstants.TOKEN);
        httpInfoBuilder.setRequestType(2);
        doHttpAsync(httpInfoBuilder.build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                HomeReservationCompleteBean bean = info.getRetDetail(HomeReservationCompleteBean.class);
                callback.onSuccess(bean);
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                callback.onFailure(info.getRetDetail());
            }
        });
    }

}
