/*
 * Calls DTHttpUtils requests directly against the server Backend starts, and each test begins with
 * a fresh login of the seed doctor. send wraps a request in a callback, runs the main looper until
 * an answer arrives, and returns either the bean or the failure text. The write test sends five
 * patient writes for id 7, which the seed holds, and for 9999, which it lacks. It then reads
 * patient 7 back and checks one stored field from each write.
 */
package com.calmeto.doctors;

import com.calmeto.doctors.fragment.management.model.PatientManagementSubmitBean;
import com.calmeto.doctors.fragment.management.model.PatientsManagementDetailsBean;
import com.calmeto.doctors.fragment.train.modle.TrainListBean;
import com.calmeto.doctors.util.http.base.DTBaseObject;
import com.calmeto.doctors.util.http.util.DTCallback;
import com.calmeto.doctors.util.http.util.DTHttpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The DTHttpUtils calls that no screen makes, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class BackendCallsTest {
    private static final DTHttpUtils HTTP = DTHttpUtils.getInstance();
    // Patient 7's NAME, TEL_NO and ID_NO as in the seed: every write keeps them.
    private static final String NAME = "赵敏", TEL = "13700000007", ID_NO = "120101197504240915";

    @Before
    public void setUp() {
        Backend.start();
        Backend.login();
    }

    /** Sends a request and waits for its callback: the bean on success, else the failure text. */
    private static Object send(Consumer<DTCallback> request) {
        // A one-element array lets the anonymous callback hand its answer out. A failure becomes a
        // non-null string even when its message is null, so the wait below ends on either outcome.
        final Object[] answer = new Object[1];
        request.accept(new DTCallback() {
            @Override
            public void onSuccess(DTBaseObject object) {
                answer[0] = object;
            }

            @Override
            public void onFailure(String message) {
                answer[0] = "failure: " + message;
            }
        });
        // Fails after ten seconds when neither callback has been called.
        Backend.waitFor(() -> answer[0] != null);
        return answer[0];
    }

    @Test
    public void trainingCategoryComesAsOneItemList() {
        // Category 2 must come back as a list of exactly one entry carrying that id.
        TrainListBean bean = (TrainListBean) send(c -> HTTP.doGetTrainingContextRequest(2, c));
        assertEquals(1, bean.getData().size());
        assertEquals(2, bean.getData().get(0).getId());
        assertEquals("急救技能", bean.getData().get(0).getCategory_name());
    }

    @Test
    public void patientWritesStoreTheirFieldsAndUnknownIdFails() {
        // The same five writes run once for a known id and once for an unknown one.
        for (int id : new int[]{7, 9999}) {
            Object[] answers = {
                    send(c -> HTTP.doGetSetPatientsManagementInfoRequest(String.valueOf(id), "市第一人民医院",
                            "2019-03-09", "李明华", NAME, TEL, "1", ID_NO, "赵家人", "13600000077", "2", "1", "1",
                            "5", "2", "3", "1", c)),
                    send(c -> HTTP.doGetSetPatientsManagementInfoChooseRequest(id, "市第一人民医院", "2019-03-09",
                            "李明华", NAME, TEL, "2", "新型农村合作医疗", "2", "青霉素", "3", c)),
                    send(c -> HTTP.doGetSetPatientsManagementInfoAllRequest(id, "市第一人民医院", "2019-03-09",
                            "李明华", NAME, TEL, "2", "新型农村合作医疗", "2", "青霉素", "3", "高血压", "2",
                            "2015-06-18", "1", "阑尾切除术", "2010-05-01", "0", "", "", "0", "", "", "2", "1", "2",
                            "1", "", "高血压", "", "", "0", "", "1", "", "1", "2", "2", "1", "3", c)),
                    send(c -> HTTP.doGetSetFileInformationRequest(String.valueOf(id), "市第一人民医院",
                            "2019-03-09", "李明华", NAME, TEL, ID_NO, "广东省", "广州市", "越秀区", "解放街道",
                            "解放社区", "17号", "广东省", "广州市", "越秀区", "解放街道", "解放社区", "17号", "解放街道",
                            "解放社区居委会", "HR20190077", "李明华", c)),
                    send(c -> HTTP.doGetSetPatientsManagementInfoRequest(String.valueOf(id), "市第一人民医院",
                            "2019-03-09", "李明华", NAME, TEL, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, ID_NO, "市纺织厂", null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, c))};
            for (Object answer : answers) {
                if (id == 7) {
                    // The answer's text is the assertion message, so the reply is shown when the
                    // code is not 200.
                    assertEquals(String.valueOf(answer), 200, ((PatientManagementSubmitBean) answer).getCode());
                } else {
                    // The failure text must start with the server's JSON body carrying code 404.
                    assertTrue(String.valueOf(answer), String.valueOf(answer).startsWith("failure: {\"code\":404"));
                }
            }
        }
        PatientsManagementDetailsBean.DataBean p = ((PatientsManagementDetailsBean)
                send(c -> HTTP.doGetPatientsManagementDetailsRequest(7, c))).getData();
        // Concatenating the three fields checks them in one assertion: none of the writes may
        // change the name, phone or ID number.
        assertEquals(NAME + TEL + ID_NO, p.getNAME() + p.getTEL_NO() + p.getID_NO());
        // one field of each write: the basic info, the choices, the whole record, the file information
        assertEquals("赵家人", p.getCONTACT_NAME());
        assertEquals("青霉素", p.getDRUG_ALLERGENS_DESC());
        assertEquals("阑尾切除术", p.getOPERATION_NAME1());
        assertEquals("高血压", p.getFAMILY_DISEASE_MA());
        assertEquals("解放社区居委会", p.getJWH_NAME());
        assertEquals("HR20190077", p.getHEALTH_RECORD_NO());
        // Only the last write, which sends null for most fields, carries this employer name.
        assertEquals("市纺织厂", p.getEMPLOYER_NAME());
        assertEquals("2019-03-09", p.getEHR_CREATE_DATE());
    }
}
