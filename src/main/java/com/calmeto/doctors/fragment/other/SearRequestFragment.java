/*
 * Shows search results for one keyword as a paged reservation list in a pull-to-refresh
 * RecyclerView, fetched twenty at a time. The key arrives in the fragment arguments under
 * "search_key", is put in the search box and fetched at once. A new key from the keyboard's search
 * action, or a pull-down refresh, clears the list and restarts at page one; pulling up fetches the
 * next page. The listeners and the HTTP callback share page, search_key and
 * homeReservationDataList: onSuccess appends to the list, moves page forward and turns load-more
 * on or off. The inner adapter reads that same list, formats each row's time, period and unread
 * flag, and opens a details screen on tap.
 */
package com.calmeto.doctors.fragment.other;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.calmeto.doctors.DTConstants;
import com.calmeto.doctors.R;
import com.calmeto.doctors.base.BaseView;
import com.calmeto.doctors.fragment.home.model.HomeReservationBean;
import com.calmeto.doctors.util.UnReadPreferences;
import com.calmeto.doctors.util.http.base.DTBaseObject;
import com.calmeto.doctors.util.http.util.DTCallback;
import com.calmeto.doctors.util.http.util.DTHttpUtils;
import com.calmeto.doctors.util.img.NiceImageView;
import com.calmeto.doctors.util.loadutil.StringUtils;
import com.calmeto.doctors.util.loadutil.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SearRequestFragment extends BaseView {
    @BindView(R.id.search_edit_search)
    EditText searchEditSearch;
    @BindView(R.id.search_iv_clear)
    ImageView searchIvClear;
    @BindView(R.id.home_pull_to_refresh)
    SmartRefreshLayout homePullToRefresh;
    @BindView(R.id.home_recy_patient)
    RecyclerView homeRecyPatient;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    private HomeReservationAdaptor homeReservationAdaptor;
    /**
     * The one list the adapter draws from; the fragment clears and appends to it and then notifies
     * the adapter.
     */
    private List<HomeReservationBean.DataBean> homeReservationDataList;
    /**
     * The next page to request, starting at 1; reset to 1 by a new search or a refresh, and
     * advanced by onSuccess only while more results remain.
     */
    private int page = 1;
    /**
     * The key that refresh and load-more reuse; it changes only when a non-empty search is
     * submitted.
     */
    private String search_key = "";

    public SearRequestFragment() {
    }

    public static SearRequestFragment newInstance(Bundle bundle) {
        SearRequestFragment fragment = new SearRequestFragment();
        // The caller's Bundle becomes the arguments, so a recreated fragment reads the key again
        // in initUI. A null from the Bundle reaches setText and the request unchanged.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initUI() {
        // getArguments() must be non-null here, so the fragment has to be built through
        // newInstance with a Bundle.
        search_key = getArguments().getString("search_key");
        // The text watcher is attached later in initListener, so this setText does not change the
        // clear icon's visibility.
        searchEditSearch.setText(search_key);
        doGetHttpSearchInfo(search_key, page);
        initListener();
        homeReservationDataList = new ArrayList<>();
        // The adapter keeps a reference to this same list, so later clear and addAll calls on the
        // field show up after notifyDataSetChanged.
        homeReservationAdaptor = new HomeReservationAdaptor(getActivity(), homeReservationDataList);
        homeRecyPatient.setAdapter(homeReservationAdaptor);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        homeRecyPatient.setLayoutManager(linearLayoutManager);
    }

    private void initListener() {
        // beforeTextChanged hides the clear icon on every edit and onTextChanged shows it again
        // when text remains. The icon is therefore visible only while the box is non-empty,
        // including after the clear icon sets the text to "".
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
                // Only the search action is handled and consumed by returning true; any other
                // action returns false so the default handling still runs.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    String search_str = searchEditSearch.getText().toString().trim();
                    if (search_str.length() != 0) {
                        // a new search starts over from the first page with the new key
                        search_key = search_str;
                        page = 1;
                        // Old rows are removed and the view refreshed before the request, so the
                        // results of the new key are appended to an empty list.
                        homeReservationDataList.clear();
                        homeReservationAdaptor.notifyDataSetChanged();
                        doGetHttpSearchInfo(search_str, page);
                    } else {
                        // A trimmed-empty entry, which covers whitespace only, leaves search_key,
                        // page and the list unchanged and only shows the toast.
                        checkInputKey();
                    }
                    return true;
                }
                return false;
            }
        });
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
    public void initData() {
        homePullToRefresh.setRefreshHeader(new ClassicsHeader(getContext()));
        homePullToRefresh.setRefreshFooter(new ClassicsFooter(getContext()));
        homePullToRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Same reset as a new search, but it reuses the stored search_key instead of
                // reading the box.
                page = 1;
                homeReservationDataList.clear();
                homeReservationAdaptor.notifyDataSetChanged();
                doGetHttpSearchInfo(search_key, page);
            }
        });
        homePullToRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No reset here: page already holds the next unfetched page, because onSuccess
                // advanced it, and the new rows are appended.
                doGetHttpSearchInfo(search_key, page);
            }
        });
    }

    /**
     * The parameter page shadows the field. Inside the callback, page is the page that was
     * requested, while SearRequestFragment.this.page is the field that later requests read.
     */
    private void doGetHttpSearchInfo(String key, int page) {
        DTHttpUtils.getInstance().doPostSearchRequest(key, page, new DTCallback() {
            @Override
            public void onSuccess(DTBaseObject obj) {
                // After onDestroyView, unbind has nulled the bound views, so a late response is
                // dropped instead of touching them.
                if (getView() == null) return;
                HomeReservationBean homeReservationBean = (HomeReservationBean) obj;
                // A count of 0 means no results, so load-more is switched off and the list is left
                // unchanged.
                if (homeReservationBean.getCount() != 0) {
                    homeReservationDataList.addAll(homeReservationBean.getData());
                    // pages hold 20 items; more are loadable while fewer than the total have been fetched
                    if (homeReservationBean.getData().size() - 20 + page * 20 < homeReservationBean.getCount()) {
                        // This advances the field, so the next load-more asks for the following
                        // page.
                        SearRequestFragment.this.page++;
                        homePullToRefresh.setEnableLoadMore(true);
                    } else {
                        homePullToRefresh.setEnableLoadMore(false);
                    }
                } else {
                    homePullToRefresh.setEnableLoadMore(false);
                }
                homeReservationAdaptor.notifyDataSetChanged();
                // Both finish calls run because the same callback serves the first load, a refresh
                // and a load-more, and it does not know which one started the request.
                homePullToRefresh.finishRefresh();
                homePullToRefresh.finishLoadMore();
            }

            @Override
            public void onFailure(String e) {
                if (getView() == null) return;
                // Load-more stays off until a later successful response turns it back on.
                homePullToRefresh.setEnableLoadMore(false);
                homePullToRefresh.finishRefresh();
                homePullToRefresh.finishLoadMore();
                ToastUtils.showFailureMsg(getActivity(), e);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The binding is kept so onDestroyView can release it; the bound fields are null until
        // this runs.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This nulls the bound views; any later access to them, such as a late HTTP callback, must
        // first check getView().
        unbinder.unbind();
    }

    @OnClick({R.id.tv_search_view, R.id.search_iv_clear})
    public void onClick(View view) {
        int id = view.getId();
        // A click on any other id does nothing. tv_search_view calls finish(), and the clear icon
        // empties the box, which through the text watcher also hides the icon.
        if (id != R.id.search_iv_clear) {
            if (id == R.id.tv_search_view) {
                finish();
                return;
            }
            return;
        }
        searchEditSearch.setText("");
    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_search_request;
    }

    /**
     * Draws reservation rows from the fragment's shared list and uses the fragment's getActivity()
     * and startFragment, so it lives as an inner class.
     */
    public class HomeReservationAdaptor extends RecyclerView.Adapter<HomeReservationAdaptor.MyViewHolder> {
        private List<HomeReservationBean.DataBean> list;
        private Context context;

        public HomeReservationAdaptor(Context context, List<HomeReservationBean.DataBean> list) {
            this.context = context;
            // The reference is stored, not copied, so the adapter sees every change the fragment
            // makes to the list.
            this.list = list;
        }

        @Override
        public HomeReservationAdaptor.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View layout = LayoutInflater.from(context).inflate(R.layout.fragment_home_reservation_item, parent, false);
            HomeReservationAdaptor.MyViewHolder myViewHolder = new HomeReservationAdaptor.MyViewHolder(layout);
            return myViewHolder;
        }

        @Override
        public void onBindViewHolder(HomeReservationAdaptor.MyViewHolder holder, int position) {
            // data is the same object as list; this is only a shorter name for it.
            List<HomeReservationBean.DataBean> data = list;
            // Name and sex are emptied first, so a blank one does not leave a recycled row's old
            // text in place.
            holder.homeReserationItemTvName.setText("");
            holder.homeReserationItemTvSex.setText("");
            if (StringUtils.isNotBlank(data.get(position).getRealname())) {

                holder.homeReserationItemTvName.setText(data.get(position).getRealname());
            }
            if (StringUtils.isNotBlank(data.get(position).getGender())) {

                holder.homeReserationItemTvSex.setText(data.get(position).getGender());
            }
            // The time needs at least 16 characters, or substring throws. Characters 5–6 and 8–9
            // are joined by a dot for the time view, and characters 11–12 and 14–15 are joined by
            // a colon for the hours view.
            if (StringUtils.isNotBlank(data.get(position).getResident_time())) {
                String time = data.get(position).getResident_time().substring(5, 7) + "." +
                        data.get(position).getResident_time().substring(8, 10);

                holder.homeReserationItemTvTime.setText(time);
                String hours = data.get(position).getResident_time().substring(11, 13) + ":" +
                        data.get(position).getResident_time().substring(14, 16);

                holder.homeReserationItemTvHours.setText(hours);
                // An is_handle of 1 gets a morning or afternoon label from the hour; any other
                // value is labelled unconfirmed in grey.
                if (data.get(position).getIs_handle() == 1) {
                    // Characters 11–12 are parsed as the hour: "13" gives afternoon in blue, and
                    // "09" gives morning in red. Non-digit characters there make Integer.valueOf
                    // throw a NumberFormatException.
                    if (Integer.valueOf(data.get(position).getResident_time().substring(11, 13)) >= 12) {
                        holder.homeReserationItemTvPeriod.setText(getActivity().getResources().getString(R.string.afternoon));
                        holder.homeReserationItemTvPeriod.setTextColor(Color.parseColor("#007AFF"));
                        holder.homeReserationItemTvHours.setTextColor(Color.parseColor("#007AFF"));
                    } else {
                        holder.homeReserationItemTvPeriod.setText(getActivity().getResources().getString(R.string.morning));
                        holder.homeReserationItemTvPeriod.setTextColor(Color.parseColor("#FF0000"));
                        holder.homeReserationItemTvHours.setTextColor(Color.parseColor("#FF0000"));
                    }
                } else {
                    holder.homeReserationItemTvPeriod.setText(getActivity().getResources().getString(R.string.unconfirmed));
                    holder.homeReserationItemTvPeriod.setTextColor(Color.parseColor("#999999"));
                    holder.homeReserationItemTvHours.setTextColor(Color.parseColor("#999999"));
                }
            }
            // items marked "1" as read hide the unread flag
            if ("1".equals(UnReadPreferences.get(context,
                    String.valueOf(data.get(position).getId()), ""))) {
                holder.homeReserationItemFlag.setVisibility(View.GONE);
            } else {
                holder.homeReserationItemFlag.setVisibility(View.VISIBLE);
            }
            // The listener captures position from bind time and passes id, is_handle and the raw
            // time string to the details fragment under those keys.
            holder.homeReserationItemList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", data.get(position).getId());
                    bundle.putInt("is_handle", data.get(position).getIs_handle());
                    bundle.putString("time", data.get(position).getResident_time());
                    startFragment(DTConstants.RESERVATION_DETAILS_FRAGMENT, bundle);
                }
            });
            // The placeholder and the error image are the same drawable; SOURCE caches the
            // original data on disk.
            Glide.with(context)
                    .load("")
                    .placeholder(R.drawable.mine_cache_head)
                    .error(R.drawable.mine_cache_head)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(holder.homeReserationItemIvAvatar);
        }

        @Override
        public int getItemCount() {
            // A null list gives zero rows instead of throwing.
            return list == null ? 0 : list.size();
        }

        /**
         * Looks up each row's child views once when the row is inflated, so binding only sets
         * their contents.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            private View view;

            private LinearLayout homeReserationItemList;
            private NiceImageView homeReserationItemIvAvatar;
            private ImageView homeReserationItemFlag;
            private TextView homeReserationItemTvName;
            private TextView homeReserationItemTvSex;
            private TextView homeReserationItemTvTime;
            private TextView homeReserationItemTvHours;
            private TextView homeReserationItemTvPeriod;

            public MyViewHolder(View view) {
                super(view);
                this.view = view;
                homeReserationItemList = this.view.findViewById(R.id.reseration_list_itme);
                homeReserationItemIvAvatar = this.view.findViewById(R.id.home_reseration_item_iv_avatar);
                homeReserationItemFlag = this.view.findViewById(R.id.home_reseration_item_flag);
                homeReserationItemTvName = this.view.findViewById(R.id.home_reseration_item_tv_name);
                homeReserationItemTvSex = this.view.findViewById(R.id.home_reseration_item_tv_sex);
                homeReserationItemTvTime = this.view.findViewById(R.id.home_reseration_item_tv_time);
                homeReserationItemTvHours = this.view.findViewById(R.id.home_reseration_item_tv_hours);
                homeReserationItemTvPeriod = this.view.findViewById(R.id.home_reseration_item_tv_period);
            }
        }
    }
}
