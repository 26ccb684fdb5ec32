/*
 * Holds the server base address, the endpoint paths, the session token and the integer codes that
 * choose which screen ContentActivity shows. DTMainActivity writes TOKEN at startup from stored
 * preferences. ContentActivity reads KEY_FRAGMENT from an intent and switches on the fragment
 * codes below, so the codes and that switch must change together.
 */
package com.calmeto.doctors;

public final class DTConstants {

    // The system property doctors.base.url points the app at another server (runs and tests).
    public static final String BASE_URL = System.getProperty("doctors.base.url", "https://203.0.113.10:8042/");

    /**
     * Paths have no leading slash, which fits BASE_URL's trailing slash, and the list paths below
     * end in "?" so query parameters can be written straight after them.
     */
    public static final String LOGIN_IN = "user/login/";
    public static final String USER_INFO = "user/info/";//用户信息
    public static final String SET_USER_INFO = "user/modify/"; //修改用户信息
    public static final String SET_PASSWORD = "user/passwordmodify/"; //修改密码

    public static final String HOME_RESERVATION_LIST = "reservation/records/?"; //预约记录列表
    public static final String HOME_RESERVATION_DETAILS = "reservation/modifysee/"; //查看预约患者详情
    public static final String HOME_RESERVATION_COMPLETE_LIST = "reservation/complete/?"; //完成预约记录列表
    public static final String SET_HOME_RESERVATION_DETAILS = "reservation/modifhandle/"; //修改预约患者详情内容


    public static final String RESERVATION_SEARCH = "reservation/searchqueryreservation/"; //预约查询


    public static final String PATIENTSMANGAGEMENT_LIST = "heal/jm_info_list/"; //患者随访列表
    public static final String PATIENTSMANGAGEMENT_DETAILS = "heal/jm_info_detail/"; //患者随访列表详情
    /**
     * Same string as the details path above, so reading and modifying follow-up details use one
     * endpoint.
     */
    public static final String SET_PATIENTSMANGAGEMENT_DETAILS = "heal/jm_info_detail/"; //修改患者随访列表详情

    public static final String TRAINING_BANNER = "skilltrain/skill_index_top/"; //医生培训banner
    public static final String TRAINING_OTHER_TYPE = "skilltrain/skill_index_type/"; //医生培训 除banner以外其他分类数据展示
    public static final String TRAINING_LISET= "skilltrain/training_categorys/"; //医生培训二级分类列表
    /**
     * Same string as TRAINING_LISET, and TRAINING_LIST_CONTENT_DETAILS is a prefix of
     * TRAINING_CONTEXT_DETILS.
     */
    public static final String TRAINING_CONTEXT_LISET= "skilltrain/training_categorys/"; //培训内容列表
    public static final String TRAINING_LIST_CONTENT_DETAILS= "skilltrain/trainings/"; //培训内容列表详情
    public static final String TRAINING_CONTEXT_DETILS= "skilltrain/trainings/details/"; //培训内容列表详情




    /**
     * Mutable, and empty until DTMainActivity.onCreate copies the stored "token" preference into
     * it; that preference also defaults to empty, so an empty value means no saved token.
     */
    public static  String TOKEN = "";

    public  static  final String  MARK  = "set_user_info";












    /**
     * Intent extra key holding one of the int fragment codes; ContentActivity reads it with
     * default 0, which matches no case, so an intent without it opens an empty screen.
     */
    public static final String KEY_FRAGMENT = "key_fragment";
    public static final String KEY_TITLE = "key_title";

    /**
     * fragment
     */
    //预约记录（待完成的）
    public static final int RESERVATIONCOMPLETE_FRAGMENT = 1;

    //预约信息填写
    public static final int RESERVATION_INFO_FRAGMENT = 2;
    //搜索
    public static final int SEARCH_FRAGMENT = 3;
    //预约的患者详情
    public static final int RESERVATION_DETAILS_FRAGMENT = 4;
    //患者详情
    public static final int PATIENTSMANAGEMENTD_DETAILS_FRAGMENT = 5;
    //按条件选择患者
    public static final int PATIENTSMANAGEMENTD_DETAILS_CHOOS_FRAGMENT = 6;
    //用户信息
    public static final int SET_USER_DETAILS_FRAGMENT = 7;
    //修改用户信息
    public static final int SET_DETAILS_FRAGMENT = 8;
    //修改用密码
    public static final int SET_PASSWORD_FRAGMENT = 9;



    //推荐培训更多
    public static final int TRAIN_REMMENDED_MORE_FRAGMENT = 16;
    //各类型中一级列表
    public static final int TRAIN_TYPE1_MORE_FRAGMENT = 17;

    //随访记录
    public static final int PATIENTSMANAGEMENTD_FOLLOWUP_RECORD_FRAGMENT = 18;
    //意见反馈
    public static final int MINE_OPINION_FRAGMENT = 19;
    //关于我们
    public static final int MINE_ABOUT_FRAGMENT = 21;




    /**
     * Fragment codes are case labels in ContentActivity's switch, so each must be a distinct
     * compile-time constant; 0 is the fallback when the extra is missing, so no code uses it, and
     * gaps in the numbering mean nothing.
     */
    public static final int SEARCH_REQUEST_FRAGMENT = 20;



}
