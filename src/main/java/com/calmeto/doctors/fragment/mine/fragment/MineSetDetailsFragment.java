/*
 * Lets the user edit one profile field. initUI reads the field key, the current name, the title
 * and the current value from the arguments, and a tap on save sends the trimmed text together with
 * the key and a name to the server. On success the page closes. On failure the callback's message
 * is shown and the page stays open with the typed text, so save can be tapped again.
 */
package com.calmeto.doctors.fragment.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.calmeto.doctors.R;
import com.calmeto.doctors.base.BaseView;
import com.calmeto.doctors.util.http.base.DTBaseObject;
import com.calmeto.doctors.util.http.util.DTCallback;
import com.calmeto.doctors.util.http.util.DTHttpUtils;
import com.calmeto.doctors.util.loadutil.StringUtils;
import com.calmeto.doctors.util.loadutil.ToastUtils;

/**
 * 修改用户信息页面：MineDetailsFragment 传入 name（当前姓名）、title、key（要改的字段）和
 * hinttext（当前值）
 */
public class MineSetDetailsFragment extends BaseView {
    Unbinder unbinder;
    @BindView(R.id.top_iv_left)
    ImageView topIvLeft;
    @BindView(R.id.top_tv_middle)
    TextView topTvMiddle;
    @BindView(R.id.mine_set_details_edit)
    EditText mineSetDetailsEdit;
    /**
     * Current name from the arguments. It is sent unchanged unless the edited field is the name
     * itself.
     */
    private String name;
    /**
     * Which field is being edited; compared with the literal "name" when building the request.
     */
    private String key;

    /**
     * The caller's bundle becomes the arguments directly. initUI reads name, key, title and
     * hinttext from it, so it must not be null.
     */
    public static MineSetDetailsFragment newInstance(Bundle bundle) {
        MineSetDetailsFragment fragment = new MineSetDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initUI() {
        Bundle bundle = getArguments();
        name = bundle.getString("name");
        key = bundle.getString("key");
        // title and hinttext pass through StringUtils.isNull before display, while name and key
        // are stored as read and may be null. A null key simply makes the "name" comparison false.
        topTvMiddle.setText(StringUtils.isNull(bundle.getString("title")));
        topIvLeft.setVisibility(View.VISIBLE);
        mineSetDetailsEdit.setHint(StringUtils.isNull(bundle.getString("hinttext")));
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
        unbinder.unbind();
    }

    @Override
    public void initData() {

    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_mine_set_details;
    }

    private void _httpRequest() {
        // Surrounding spaces are dropped. An empty box yields "" and is sent as is.
        String value = mineSetDetailsEdit.getText().toString().trim();
        // 修改的就是姓名时，新值就是要提交的 name
        String newName = "name".equals(key) ? value : name;
        // Example: key "name", old name "A" and typed " B " give newName "B" and value "B". Any
        // other key with the same input sends name "A" and value "B".
        DTHttpUtils.getInstance().doGetSetUserInfoRequest(newName, key, value, new DTCallback() {
            @Override
            public void onSuccess(DTBaseObject dtBaseObject) {
                // finish runs only on success, so a failed save leaves the page and its text in
                // place.
                finish();
            }

            @Override
            public void onFailure(String s) {
                // Shows the failure text from the callback. The edit box keeps its content for a
                // retry.
                ToastUtils.showFailureMsg(getActivity(), s);
            }
        });
    }

    @OnClick({R.id.top_rl_left, R.id.mine_set_details_tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_rl_left:  //左上角返回按钮
                finish();
                break;
            case R.id.mine_set_details_tv_save:  //保存
                // The page closes from the success callback, not here.
                _httpRequest();
                break;
        }
    }
}
