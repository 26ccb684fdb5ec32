/*
 * Shows the doctor's patient list, grouped by initial letter. On data load it fetches patients
 * over HTTP, rebuilds each record with a pinyin spelling of the name, and gives the list to a
 * sorting adapter with a count footer. Typing in the search box filters that full list by name or
 * pinyin. Touching a letter on the side bar scrolls to the first patient with that initial, and
 * tapping a row opens the detail screen with the patient id. Bound view fields are valid only
 * between onCreateView and onDestroyView.
 */
package com.calmeto.doctors.fragment.management;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.calmeto.doctors.DTConstants;
import com.calmeto.doctors.R;
import com.calmeto.doctors.base.BaseView;
import com.calmeto.doctors.fragment.management.adaptor.PatientsManagementContactAdapter;
import com.calmeto.doctors.fragment.management.contacts.HanziToPinyin;
import com.calmeto.doctors.fragment.management.contacts.widget.SideBar;
import com.calmeto.doctors.fragment.management.model.Contacts;
import com.calmeto.doctors.fragment.management.model.Contacts.DataBean;
import com.calmeto.doctors.util.http.base.DTBaseObject;
import com.calmeto.doctors.util.http.util.DTCallback;
import com.calmeto.doctors.util.http.util.DTHttpUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 患者管理：患者联系人列表，支持搜索和按字母定位
 */
public class PatientsManagementFragment extends BaseView implements SideBar.OnTouchingLetterChangedListener, TextWatcher {

    @BindView(R.id.patientsmanagement_tv_dialog)
    TextView patientsmanagementTvDialog;
    @BindView(R.id.school_friend_sidrbar)
    SideBar schoolFriendSidrbar;
    @BindView(R.id.patientsmanagement_edit_search)
    EditText patientsmanagementEditSearch;
    @BindView(R.id.patientsmanagement_iv_clear)
    ImageView patientsmanagementIvClear;
    @BindView(R.id.patientsmanagement_list)
    ListView patientsmanagementList;
    @BindView(R.id.top_tv_middle)
    TextView topTvMiddle;
    Unbinder unbinder;

    /**
     * Full list of loaded patients. Search filters into new lists and never removes from it. The
     * adapter sorts this same list object in place when it is built.
     */
    private ArrayList<DataBean> datas = new ArrayList<>();

    private PatientsManagementContactAdapter mAdapter;
    private TextView mFooterView;

    public static PatientsManagementFragment newInstance() {

        Bundle args = new Bundle();

        PatientsManagementFragment fragment = new PatientsManagementFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private Contacts contacts;

    @Override
    public void initUI() {
        topTvMiddle.setText(getActivity().getResources().getString(R.string.bottom_bar_management));
        schoolFriendSidrbar.setTextView(patientsmanagementTvDialog);
        schoolFriendSidrbar.setOnTouchingLetterChangedListener(this);
        // The fragment receives every edit to the search box, which drives the filtering in
        // onTextChanged.
        patientsmanagementEditSearch.addTextChangedListener(this);

        mFooterView = (TextView) View.inflate(getActivity(),
                R.layout.fragment_patientsmanagement_contactitem_list_count, null);

        // The footer counts as a list row, so the item click handler skips positions past the
        // adapter's count.
        patientsmanagementList.addFooterView(mFooterView);
    }

    @Override
    public void initData() {
        httpRequest();
    }

    private void httpRequest() {
        DTHttpUtils.getInstance().doGetPatientsMangementListRequest(new DTCallback() {
            @Override
            public void onSuccess(DTBaseObject object) {
                // The view may be destroyed while the request is pending. Unbind has then nulled
                // the fields that parser writes to.
                if (getView() == null) return;
                contacts = (Contacts) object;
                // An empty result leaves no adapter, so search does nothing and a letter touch
                // just selects row 0.
                if (contacts.getData().size() != 0) {

                    // The beans are serialized to JSON and read back, so parser builds fresh
                    // DataBean objects holding only the five listed fields plus pinyin.
                    Gson gson = new Gson();
                    String json = gson.toJson(contacts.getData());
                    parser(json);
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });

        patientsmanagementList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // the footer row (contact count) has no patient behind it
                if (position >= mAdapter.getCount()) {
                    return;
                }
                // The detail fragment receives the tapped patient's id under the key "id".
                Bundle bundle = new Bundle();
                bundle.putInt("id" , mAdapter.getItem(position).getId());
               startFragment(DTConstants.PATIENTSMANAGEMENTD_DETAILS_FRAGMENT, bundle);
            }
        });
    }

    private void parser(String json) {
        try {

            JSONArray array = new JSONArray(json);
                for(int i =0 ;i<array.length() ; i++){
                    JSONObject o = array.optJSONObject(i);
                    DataBean phoneContactBean = new DataBean();
                    phoneContactBean.setNAME(o.optString("NAME"));
                    phoneContactBean.setTEL_NO(o.optString("TEL_NO"));
                    phoneContactBean.setID_NO(o.optString("ID_NO"));
                    phoneContactBean.setId(o.optInt("id"));
                    phoneContactBean.setDaojian_no(o.optString("daojian_no"));

                    // Pinyin is stored so that typed Latin letters can match a Chinese name.
                    String pinyin = HanziToPinyin.getPinYin(phoneContactBean.getNAME());
                    phoneContactBean.setPinyin(pinyin);
                    datas.add(phoneContactBean);
                }

            // The footer shows the full total, for example 12 records give "12位联系人". Search
            // filtering does not change it.
            mFooterView.setText(datas.size() + "位联系人");

            // Each successful load builds a new adapter, and its constructor sorts datas.
            mAdapter = new PatientsManagementContactAdapter(patientsmanagementList, datas);
            patientsmanagementList.setAdapter(mAdapter);

        } catch (JSONException e) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and click listeners once the view hierarchy is gone.
        unbinder.unbind();
    }


    @Override
    public int getRootViewId() {
        return R.layout.fragment_patientsmanagement;
    }


    @OnClick({R.id.patientsmanagement_edit_search, R.id.patientsmanagement_iv_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.patientsmanagement_edit_search:
                break;

        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each keystroke rebuilds the matches from the full list, so deleting characters widens
        // the results again. The test is a case-sensitive substring match on the name or the
        // pinyin. An empty query matches everyone and restores the whole list.
        ArrayList<DataBean> list = new ArrayList<DataBean>();
        for (DataBean bean : datas) {
            if (bean.getNAME().contains(s) || bean.getPinyin().contains(s)) {
                list.add(bean);
            }
        }
        // Before the first successful load there is no adapter, so the text is ignored.
        if (mAdapter != null) {
            mAdapter.refresh(list);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onTouchingLetterChanged(String s) {
        // Without an adapter the position stays 0, so the list jumps to the top.
        int position = 0;
        if (mAdapter != null) {
            position = mAdapter.getPositionForSection(s.charAt(0));
        }

        // A letter with no patients gives -1 and leaves the scroll position unchanged. The
        // exception is a touched label containing "#", which scrolls to the top.
        if (position != -1) {
            patientsmanagementList.setSelection(position);
        } else if (s.contains("#")) {
            patientsmanagementList.setSelection(0);
        }
    }
}
