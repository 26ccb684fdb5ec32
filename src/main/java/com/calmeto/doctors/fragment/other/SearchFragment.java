/*
 * Entry screen for a search. It focuses the search box and raises the soft keyboard when the UI is
 * set up. On the keyboard's search action it passes the trimmed text in a Bundle under
 * "search_key" to the results fragment, whose initUI reads that key. Empty or whitespace-only
 * input shows a toast instead. The clear icon empties the box and tv_search_view calls finish();
 * the binding made in onCreateView is released in onDestroyView.
 */
package com.calmeto.doctors.fragment.other;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.calmeto.doctors.DTConstants;
import com.calmeto.doctors.R;
import com.calmeto.doctors.base.BaseView;
import com.calmeto.doctors.util.loadutil.StringUtils;
import com.calmeto.doctors.util.loadutil.ToastUtils;

public class SearchFragment extends BaseView {
    @BindView(R.id.search_edit_search)
    EditText searchEditSearch;
    @BindView(R.id.search_iv_clear)
    ImageView searchIvClear;
    Unbinder unbinder;

    public SearchFragment() {
    }

    public static SearchFragment newInstance(Bundle bundle) {
        Bundle args = new Bundle();
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * EditText获取焦点并且打开软键盘
     */
    public void showSoftInputFromWindow(EditText editText) {
        // Both focusable flags are set first because requestFocus fails in touch mode on a view
        // that is not focusable in touch mode.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // A flags value of 0 is a plain show request for the focused view.
        imm.showSoftInput(editText, 0);
    }

    @Override
    public void initUI() {
        showSoftInputFromWindow(searchEditSearch);
    }

    @Override
    public void initData() {
        // Together, the two callbacks keep the clear icon visible only while the box has text,
        // including after a clear.
        searchEditSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                searchIvClear.setVisibility(View.GONE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    searchIvClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        searchEditSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    String search_str = searchEditSearch.getText().toString().trim();
                    // Only trimmed, non-empty text is passed on, so the results screen never
                    // receives leading or trailing spaces from this path.
                    if (search_str.length() != 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("search_key", search_str);
                        startFragment(DTConstants.SEARCH_REQUEST_FRAGMENT, bundle);
                    } else {
                        checkInputKey();
                    }
                    // Returning true consumes the search action even when only the toast was
                    // shown.
                    return true;
                }
                return false;
            }
        });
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

    @OnClick({R.id.tv_search_view, R.id.search_iv_clear})
    public void onClick(View view) {
        int id = view.getId();
        // Ids other than the two bound ones return without effect; clearing the text also hides
        // the icon through the text watcher.
        if (id != R.id.search_iv_clear) {
            if (id == R.id.tv_search_view) {
                finish();
                return;
            }
            return;
        }
        searchEditSearch.setText("");
    }


    private boolean checkInputKey() {
        // Blank text shows the "keywords cannot be empty" toast and gives false; any other text
        // gives true.
        if (StringUtils.isBlank(searchEditSearch.getText())) {
            ToastUtils.showToast(context, R.string.tips_search_keywords_cannot_be_empty);
            return false;
        }
        return true;
    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_search;
    }
}
