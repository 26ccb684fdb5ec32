/*
 * Shows a paged, pull-to-refresh list of completed reservations. initUI sets the title, sends the
 * request for page 1 and attaches an adapter that shares the reservationCompleteData list with the
 * fragment; initData then wires refresh, which clears the list and restarts at page 1, and
 * load-more, which asks for the current page. Each response appends its rows to the shared list,
 * advances page only when a full page of 20 arrives, and turns load-more on or off to match.
 * Tapping a row opens the reservation details screen through startFragment, and the search icon
 * opens the search screen.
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
import com.calmeto.doctors.fragment.home.model.HomeReservationCompleteBean;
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

public class HomeCompleteFragment extends BaseView{
    @BindView(R.id.top_iv_left)
    ImageView topIvLeft;
    @BindView(R.id.top_tv_middle)
    TextView topTvMiddle;
    @BindView(R.id.home_complete_recy_patient)
    RecyclerView homeCompleteRecyPatient;
    @BindView(R.id.home_complete_pull_to_refresh)
    SmartRefreshLayout homeCompletePullToRefresh;
    @BindView(R.id.home_complete_iv_search)
    ImageView homeCompleteEditSearch;

    /**
     * Single list instance shared with the adapter: refresh clears it and each response appends to
     * it, and the adapter only shows the change after notifyDataSetChanged.
     */
    private List<HomeReservationCompleteBean.DataBean> reservationCompleteData;
    private HomeReservationCompleteAdaptor homeReservationCompleteAdaptor;
    Unbinder unbinder;
    /**
     * Next page to request, starting at 1. It is advanced only in the success callback after a
     * full page, so after a failure the next load-more asks for the same page again.
     */
    private int page = 1;

    public static HomeCompleteFragment newInstance(Bundle args) {
        Bundle bundle = new Bundle();
        HomeCompleteFragment fragment = new HomeCompleteFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initUI() {
        topTvMiddle.setText(getActivity().getResources().getString(R.string.complete_reservation));
        topIvLeft.setVisibility(View.VISIBLE);
        // The first page is fetched with page still 1; initData, which adds the refresh and
        // load-more listeners, runs later in onActivityCreated.
        _httpRequest(page);

        reservationCompleteData = new ArrayList<>();
        homeReservationCompleteAdaptor = new HomeReservationCompleteAdaptor(getActivity(), reservationCompleteData);
        homeCompleteRecyPatient.setAdapter(homeReservationCompleteAdaptor);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        homeCompleteRecyPatient.setLayoutManager(linearLayoutManager);

    }

    @Override
    public void initData() {
        homeCompletePullToRefresh.setRefreshHeader(new ClassicsHeader(getContext()));
        homeCompletePullToRefresh.setRefreshFooter(new ClassicsFooter(getContext()));
        // Refresh resets paging: the list is emptied and the adapter told before page 1 is fetched
        // again, so stale rows are not shown while the request is in flight.
        homeCompletePullToRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                reservationCompleteData.clear();
                homeReservationCompleteAdaptor.notifyDataSetChanged();
                _httpRequest(page);
            }
        });
        homeCompletePullToRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Requests the page the last full response advanced to; for example after two full
                // pages of 20, page is 3.
                _httpRequest(page);
            }
        });
    }

    private void _httpRequest(int page) {
        DTHttpUtils.getInstance().doGetReservationCompleteRequest(page, new DTCallback() {
            @Override
            public void onSuccess(DTBaseObject result) {
                if (getView() == null) return;
                HomeReservationCompleteBean homeReservationCompleteBean = (HomeReservationCompleteBean) result;
                // A count of 0 means no rows for this page: load-more is switched off and the list
                // is left as it was.
                if (homeReservationCompleteBean.getCount() != 0) {
                    reservationCompleteData.addAll(homeReservationCompleteBean.getData());
                    // A page of exactly 20 rows is taken as full, so another may follow. For
                    // example 45 completed reservations load as 20 (page becomes 2), 20 (page
                    // becomes 3) and 5, at which point load-more is disabled.
                    if (homeReservationCompleteBean.getData().size() == 20){
                        ++HomeCompleteFragment.this.page;
                        homeReservationCompleteAdaptor.notifyDataSetChanged();
                        homeCompletePullToRefresh.setEnableLoadMore(true);
                    }else if (homeReservationCompleteBean.getData().size() < 20){
                        homeCompletePullToRefresh.setEnableLoadMore(false);
                        homeReservationCompleteAdaptor.notifyDataSetChanged();
                    }
                } else {
                    homeCompletePullToRefresh.setEnableLoadMore(false);
                    homeReservationCompleteAdaptor.notifyDataSetChanged();
                }
                // Both the refresh and the load-more states are finished here.
                homeCompletePullToRefresh.finishRefresh();
                homeCompletePullToRefresh.finishLoadMore();
            }
            @Override
            public void onFailure(String msg) {
                // On failure page stays unchanged and the list keeps what it had; only the refresh
                // and load-more indicators are stopped and the message is shown.
                if (getView() == null) return;
                homeCompletePullToRefresh.finishRefresh();
                homeCompletePullToRefresh.finishLoadMore();
                ToastUtils.showFailureMsg(getActivity(), msg);
            }
        });
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super.onCreateView has already inflated the layout, bound it and run initUI.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // This is a second binding on top of the one in BaseView; it is released in onDestroyView
        // while BaseView's binding is released in onDestroy. A response that arrives after
        // onDestroyView finds getView() null and is dropped.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_home_complete;
    }
    /**
     * Both ids are wired through the generated binding; the back area closes the host activity,
     * and the search icon opens the search screen in a new ContentActivity with an empty Bundle.
     */
    @OnClick({R.id.top_rl_left, R.id.home_complete_iv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_rl_left:
                finish();
                break;
            case R.id.home_complete_iv_search:
                startFragment(DTConstants.SEARCH_FRAGMENT,new Bundle());
                break;
        }
    }
    /**
     * Inner class so rows can call the fragment's startFragment. It holds the fragment's own list,
     * not a copy, so clearing or appending there changes what it shows after notifyDataSetChanged.
     */
    public class HomeReservationCompleteAdaptor extends RecyclerView.Adapter<HomeReservationCompleteAdaptor.MyViewHolder> {
        private Context context;
        private List<HomeReservationCompleteBean.DataBean> list;

        public HomeReservationCompleteAdaptor(Context context, List<HomeReservationCompleteBean.DataBean> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false; RecyclerView attaches the row itself.
            View view = LayoutInflater.from(context).inflate(R.layout.fragment_home_reservation_item, parent, false);
            MyViewHolder myViewHolder = new MyViewHolder(view);
            return myViewHolder;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            final List<HomeReservationCompleteBean.DataBean> data = list;
            // The flag icon is always hidden for completed reservations.
            holder.homeReserationItemFlag.setVisibility(View.GONE);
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
            // resident_time must be at least 16 characters or substring throws
            // StringIndexOutOfBoundsException. Characters 5-6 and 8-9 are joined with a dot for
            // the date view and 11-12 and 14-15 with a colon for the hour view, so a value shaped
            // "YYYY-MM-DD hh:mm" shows "MM.DD" and "hh:mm".
            if (StringUtils.isNotBlank(data.get(position).getResident_time())) {
                String mTime = data.get(position).getResident_time().substring(5, 7) + "."
                        + data.get(position).getResident_time().substring(8, 10);
                holder.homeReserationItemTvTime.setText(mTime);
                String mTime2 = data.get(position).getResident_time().substring(11, 13) + ":"
                        + data.get(position).getResident_time().substring(14, 16);
                holder.homeReserationItemTvHours.setText(mTime2);
                holder.homeReserationItemTvPeriod.setText("已完成");
                // Status and hour share the grey used for completed entries.
                holder.homeReserationItemTvPeriod.setTextColor(Color.parseColor("#999999"));
                holder.homeReserationItemTvHours.setTextColor(Color.parseColor("#999999"));
            }
            // The listener captures position at bind time and reads the shared list when tapped;
            // the Bundle keys id, is_handle and time go to the details screen as Intent extras
            // through startFragment.
            holder.homeReserationItemList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final Bundle bundle = new Bundle();
                    bundle.putInt("id", data.get(position).getId());
                    bundle.putInt("is_handle", data.get(position).getIs_handle());
                    bundle.putString("time", data.get(position).getResident_time());
                    startFragment(DTConstants.RESERVATION_DETAILS_FRAGMENT, bundle);
                }
            });
            // The same drawable serves as placeholder while loading and as fallback on error;
            // SOURCE caches the original downloaded data on disk.
            Glide.with(context).load(data.get(position).getResident_heater_image())
                    .placeholder(R.drawable.mine_cache_head).error(R.drawable.mine_cache_head)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(holder.homeReserationItemIvAvatar);
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return list == null ? 0 : list.size();
        }

        /**
         * Looks up the row's views once with findViewById so binding a recycled row does not
         * search the layout again.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            private View view;
            private NiceImageView homeReserationItemIvAvatar;
            private TextView homeReserationItemTvName;
            private TextView homeReserationItemTvSex;
            private TextView homeReserationItemTvTime;
            private TextView homeReserationItemTvPeriod;
            private TextView homeReserationItemTvHours;
            private LinearLayout homeReserationItemList;
            private ImageView homeReserationItemFlag;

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
