/*
 * Shows the doctor's reservations as a paged list with pull-to-refresh and load-more. initUI
 * builds the adapter over homeReservationDataList and requests the first page. initData wires the
 * refresh layout: a refresh clears the list and restarts at page 1, and load-more asks for the
 * current page. _httpRequest appends each answer to the shared list, advances page only while more
 * items remain, and turns load-more on or off. Rows show name, sex, time and a coloured period,
 * flag unread reservations through UnReadPreferences, and open the details fragment on tap.
 */
package com.calmeto.doctors.fragment.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * 首页：医生的预约记录列表，下拉刷新、上拉加载更多（每页20条）
 */
public class HomeFragment extends BaseView {
    @BindView(R.id.top_tv_middle)
    TextView topTvMiddle;
    @BindView(R.id.home_tv_complete)
    TextView homeTvComplete;
    @BindView(R.id.home_iv_search)
    ImageView homeIvSearch;
    @BindView(R.id.home_pull_to_refresh)
    SmartRefreshLayout homePullToRefresh;
    @BindView(R.id.home_recy_patient)
    RecyclerView homeRecyPatient;
    /**
     * Set in onCreateView and released in onDestroyView; after release the bound view fields are
     * null.
     */
    Unbinder unbinder;
    private HomeReservationAdaptor homeReservationAdaptor;
    /**
     * Holds the rows of every page loaded so far. The adapter is given this same list, so
     * appending to it and notifying the adapter is how new pages appear.
     */
    private List<HomeReservationBean.DataBean> homeReservationDataList;
    /**
     * 下一次请求的页码，从1开始，只有还有未取的数据时才加一
     */
    private int page = 1;

    /**
     * The arguments bundle is empty; nothing is passed in.
     */
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initUI() {
        topTvMiddle.setText("预约记录");
        // The list and adapter are created before the first request, so its callback has a list to
        // append to.
        homeReservationDataList = new ArrayList<>();
        homeReservationAdaptor = new HomeReservationAdaptor(getActivity(), homeReservationDataList);
        homeRecyPatient.setAdapter(homeReservationAdaptor);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        homeRecyPatient.setLayoutManager(linearLayoutManager);
        // Loads page 1. The refresh and load-more listeners are set up separately in initData.
        _httpRequest(page);
    }

    @Override
    public void initData() {
        homePullToRefresh.setRefreshHeader(new ClassicsHeader(getContext()));
        homePullToRefresh.setRefreshFooter(new ClassicsFooter(getContext()));
        homePullToRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // 下拉刷新从第一页重新加载
                page = 1;
                // Clearing before the request keeps page 1 from being appended below the old rows.
                homeReservationDataList.clear();
                homeReservationAdaptor.notifyDataSetChanged();
                _httpRequest(page);
            }
        });
        homePullToRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page already points at the next unfetched page, because a successful load
                // advanced it.
                _httpRequest(page);
            }
        });
    }

    /**
     * The parameter shadows the field. The callback's check uses the page that was asked for,
     * while HomeFragment.this.page is the one that gets advanced.
     */
    private void _httpRequest(int page) {
        DTHttpUtils.getInstance().doGetHomeReservationInfoRequest(page, new DTCallback() {
            @Override
            public void onSuccess(DTBaseObject obj) {
                // The answer can arrive after onDestroyView has unbound the views, whose fields
                // are then null. Returning here keeps the callback from touching them.
                if (getView() == null) return;
                HomeReservationBean homeReservationBean = (HomeReservationBean) obj;
                // A count of 0 means there are no reservations at all, so load-more is only turned
                // off.
                if (homeReservationBean.getCount() != 0) {
                    homeReservationDataList.addAll(homeReservationBean.getData());
                    // 每页20条，已取的条数少于总数时还可以加载更多
                    if (homeReservationBean.getData().size() - 20 + page * 20 < homeReservationBean.getCount()) {
                        // Items fetched so far are (page - 1) * 20 plus this page's size. With
                        // count 45, page 1 of 20 gives 20 < 45, so page becomes 2. Page 3 of 5
                        // gives 45, which is not below 45, so load-more is turned off.
                        HomeFragment.this.page++;
                        homePullToRefresh.setEnableLoadMore(true);
                    } else {
                        homePullToRefresh.setEnableLoadMore(false);
                    }
                } else {
                    homePullToRefresh.setEnableLoadMore(false);
                }
                // Both finish calls run on every answer, because the request may have come from
                // either a refresh or a load-more.
                homeReservationAdaptor.notifyDataSetChanged();
                homePullToRefresh.finishRefresh();
                homePullToRefresh.finishLoadMore();
            }

            @Override
            public void onFailure(String e) {
                if (getView() == null) return;
                // Load-more stays off after a failure until a pull-down refresh restarts from page
                // 1 and turns it back on.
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
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_home;
    }

    /**
     * Both targets open another fragment through startFragment with an empty bundle.
     */
    @OnClick({R.id.home_iv_search, R.id.home_tv_complete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_iv_search: //搜索
                startFragment(DTConstants.SEARCH_FRAGMENT, new Bundle());
                break;
            case R.id.home_tv_complete: //已完成预约
                startFragment(DTConstants.RESERVATIONCOMPLETE_FRAGMENT, new Bundle());
                break;
        }
    }

    /**
     * An inner, non-static class, so it can call the fragment's getActivity and startFragment.
     */
    public class HomeReservationAdaptor extends RecyclerView.Adapter<HomeReservationAdaptor.MyViewHolder> {
        private List<HomeReservationBean.DataBean> list;
        private Context context;

        public HomeReservationAdaptor(Context context, List<HomeReservationBean.DataBean> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against the parent but not attached, because RecyclerView adds the row
            // itself.
            View layout = LayoutInflater.from(context).inflate(R.layout.fragment_home_reservation_item, parent, false);
            return new MyViewHolder(layout);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            final HomeReservationBean.DataBean item = list.get(position);
            holder.homeReserationItemTvName.setText(StringUtils.isNull(item.getRealname()));
            holder.homeReserationItemTvSex.setText(StringUtils.isNull(item.getGender()));
            if (StringUtils.isNotBlank(item.getResident_time())) {
                // resident_time 形如 yyyy-MM-dd HH:mm:ss，显示 MM.dd 和 HH:mm
                String time = item.getResident_time();
                holder.homeReserationItemTvTime.setText(time.substring(5, 7) + "." + time.substring(8, 10));
                holder.homeReserationItemTvHours.setText(time.substring(11, 13) + ":" + time.substring(14, 16));
                String period;
                String color;
                // Confirmed reservations (is_handle 1) are split by hour: an hour of 14 gives the
                // afternoon label in blue, and an hour of 09 the morning label in red. Any other
                // is_handle gets the unconfirmed label in grey. The chosen colour is applied to
                // both the period text and the hours text.
                if (item.getIs_handle() == 1) {
                    if (Integer.valueOf(time.substring(11, 13)) >= 12) {
                        period = getActivity().getResources().getString(R.string.afternoon);
                        color = "#007AFF";
                    } else {
                        period = getActivity().getResources().getString(R.string.morning);
                        color = "#FF0000";
                    }
                } else {
                    period = getActivity().getResources().getString(R.string.unconfirmed);
                    color = "#999999";
                }
                holder.homeReserationItemTvPeriod.setText(period);
                holder.homeReserationItemTvPeriod.setTextColor(Color.parseColor(color));
                holder.homeReserationItemTvHours.setTextColor(Color.parseColor(color));
            }
            // 已读的预约（标记为"1"）不显示未读标志
            if ("1".equals(UnReadPreferences.get(context, String.valueOf(item.getId()), ""))) {
                holder.homeReserationItemFlag.setVisibility(View.GONE);
            } else {
                holder.homeReserationItemFlag.setVisibility(View.VISIBLE);
            }
            // position is captured as it was at bind time. notifyItemChanged uses it to rebind
            // just this row, so the row's flag hides.
            holder.homeReserationItemList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 点击后标记为已读，刷新这一行，再打开预约详情
                    UnReadPreferences.put(context, String.valueOf(item.getId()), "1");
                    notifyItemChanged(position);
                    Bundle bundle = new Bundle();
                    // The details fragment receives the id, the confirmation state and the raw
                    // time string.
                    bundle.putInt("id", item.getId());
                    bundle.putInt("is_handle", item.getIs_handle());
                    bundle.putString("time", item.getResident_time());
                    startFragment(DTConstants.RESERVATION_DETAILS_FRAGMENT, bundle);
                }
            });
            // Placeholder and error both show the default head image, so every row shows a picture
            // while the avatar loads or if it fails. SOURCE caches the downloaded original on
            // disk.
            Glide.with(context)
                    .load(StringUtils.isNull(item.getResident_heater_image()))
                    .placeholder(R.drawable.mine_cache_head)
                    .error(R.drawable.mine_cache_head)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(holder.homeReserationItemIvAvatar);
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return list == null ? 0 : list.size();
        }

        /**
         * Finds the row's views once per inflated row, so binding does not search the view tree
         * each time.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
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
                homeReserationItemList = view.findViewById(R.id.reseration_list_itme);
                homeReserationItemIvAvatar = view.findViewById(R.id.home_reseration_item_iv_avatar);
                homeReserationItemFlag = view.findViewById(R.id.home_reseration_item_flag);
                homeReserationItemTvName = view.findViewById(R.id.home_reseration_item_tv_name);
                homeReserationItemTvSex = view.findViewById(R.id.home_reseration_item_tv_sex);
                homeReserationItemTvTime = view.findViewById(R.id.home_reseration_item_tv_time);
                homeReserationItemTvHours = view.findViewById(R.id.home_reseration_item_tv_hours);
                homeReserationItemTvPeriod = view.findViewById(R.id.home_reseration_item_tv_period);
            }
        }
    }
}
