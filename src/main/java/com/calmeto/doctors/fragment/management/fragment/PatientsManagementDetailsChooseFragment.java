package com.calmeto.doctors.fragment.management.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.calmeto.doctors.R;
import com.calmeto.doctors.base.BaseView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Screen that lists option labels as checkboxes and pre-checks those whose 1-based numbers arrive
 * in the "value" list.
 */
public class PatientsManagementDetailsChooseFragment extends BaseView {

    @BindView(R.id.top_iv_menu)
    RelativeLayout topIvMenu;
    @BindView(R.id.top_tv_middle)
    TextView topTvMiddle;
    @BindView(R.id.top_rl_left)
    RelativeLayout topRlLeft;
    @BindView(R.id.choose_lv)
    ListView chooseLv;

    private String Desc;
    private String TitleKey;
    private ArrayList<String> Intentkey;
    private ArrayList<String> IntentTokey;
    Unbinder unbinder;
    private ArrayList<String> DataPosition;
    private ChooseAdapter chooseAdapter;
    HashMap<String, Boolean> map = new HashMap<>();

    /**
     * The values travel in the fragment's own arguments, so initUI reads them again if the
     * fragment is recreated by the system.
     */
    public static PatientsManagementDetailsChooseFragment newInstance(Bundle args) {
        Bundle mBundle = new Bundle(args);
        PatientsManagementDetailsChooseFragment mFragment = new PatientsManagementDetailsChooseFragment();
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_patientsmanagementdetails_choose_view;
    }

    @Override
    public void initData() {
        // Runs after initUI in BaseView's order only if DataPosition is needed by then; the
        // adapter reads Intentkey and IntentTokey directly, as initUI set them from the arguments.
        chooseAdapter = new ChooseAdapter(getActivity(), Intentkey, IntentTokey);
        chooseLv.setAdapter(chooseAdapter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initUI() {
        Bundle args = getArguments();
        Desc = args.getString("Desc");
        TitleKey = args.getString("TitleKey");
        // "key" holds the labels shown and "value" holds 1-based positions to pre-check; both are
        // used unchecked by the adapter, so a null list fails in getCount or getView.
        Intentkey = args.getStringArrayList("key");
        IntentTokey = args.getStringArrayList("value");
        // DataPosition starts empty here; each menu click collects the checked rows anew.
        DataPosition = new ArrayList<>();
        topTvMiddle.setText(TitleKey);
        topIvMenu.setVisibility(View.VISIBLE);
        topRlLeft.findViewById(R.id.top_iv_left).setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Both ids must also be listed in the generated binding, which wires these clicks.
     */
    @OnClick({R.id.top_iv_menu, R.id.top_rl_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_iv_menu:
                // map is keyed by the row position as a string and has every row from the start
                // (initMap); the checked rows go back to the caller as 1-based codes.
                DataPosition.clear();
                Set<Map.Entry<String, Boolean>> entries = map.entrySet();
                for (Map.Entry<String, Boolean> enery : entries
                        ) {
                    if (enery.getValue()) {
                        DataPosition.add(String.valueOf(Integer.valueOf(enery.getKey()) + 1));
                    }
                }
                getActivity().setResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra("value", DataPosition));
                finish();

                break;
            case R.id.top_rl_left:
                finish();
                break;
        }
    }

    /**
     * Cached child views of a recycled row, stored as the row's tag.
     */
    class ViewHolder {
        CheckBox key;
        ImageView ivChoose;
    }

    private class ChooseAdapter extends BaseAdapter {
        private Context context;
        private ArrayList<String> key;
        private ArrayList<String> value;

        public ChooseAdapter(Context context, ArrayList<String> key, ArrayList<String> value) {
            this.context = context;
            this.key = key;
            this.value = value;
            initMap();
        }

        @Override
        public int getCount() {
            return key.size();
        }

        @Override
        public Object getItem(int position) {
            return key.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * A row keeps the state the user left it in when redrawn; a row drawn for the first time
         * takes its checked state from IntentTokey.
         */
        @Override
        public View getView(final int position, final View convertView, ViewGroup parent) {
            final View view;
            final ViewHolder viewHolder;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                view = View.inflate(context, R.layout.fragment_patientsmanagement_details_choose, null);
                viewHolder.key = view.findViewById(R.id.tv_key);
                viewHolder.ivChoose = view.findViewById(R.id.iv_choose);
                view.setTag(viewHolder);

            } else {
                view = convertView;
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.key.setText(key.get(position));
            // The recycled row's listener is removed first, so restoring the state writes no map entry.
            viewHolder.key.setOnCheckedChangeListener(null);
            if (map.containsKey(String.valueOf(position))) {
                viewHolder.ivChoose.setVisibility(map.get(String.valueOf(position)) ? View.VISIBLE : View.GONE);
                viewHolder.key.setChecked(map.get(String.valueOf(position)));
            } else {
                // An empty value list skips this loop entirely, leaving the recycled row's old check
                // state, visibility and map entry in place.
                for (int i = 0; i < value.size(); i++) {
                    // value entries are 1-based; for example, "3" checks row position 2. A non-numeric
                    // entry throws NumberFormatException.
                    if (position == Integer.valueOf(value.get(i)) - 1) {
                        map.put(String.valueOf(position), true);
                        viewHolder.ivChoose.setVisibility(View.VISIBLE);
                        viewHolder.key.setChecked(true);
                        break;
                    } else {
                        map.put(String.valueOf(position), false);
                        viewHolder.ivChoose.setVisibility(View.GONE);
                        viewHolder.key.setChecked(false);
                    }
                }
            }

            // Set after the state is restored so this row's own listener does not fire for it.
            viewHolder.key.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        viewHolder.ivChoose.setVisibility(View.VISIBLE);
                        map.put(String.valueOf(position), isChecked);
                    } else {
                        viewHolder.ivChoose.setVisibility(View.GONE);
                        map.put(String.valueOf(position), isChecked);
                    }
                }
            });


            return view;
        }

        /**
         * Every row starts unchecked but those given in value, so the menu collects them and a
         * recycled row never shows another row's state, even before a row is drawn.
         */
        private void initMap() {
            for (int i = 0; i < key.size(); i++) {
                map.put(String.valueOf(i), false);
            }
            for (int i = 0; i < value.size(); i++) {
                map.put(String.valueOf(Integer.valueOf(value.get(i)) - 1), true);
            }
        }
    }
}
