/*
 * Pages of categories come from DTHttpUtils.doGetTrainingRequest through the callback in
 * _httpListDetailsRequest into the list field, which the adapter shares, so appending rows and
 * calling notifyDataSetChanged redraws the ListView. The same callback advances the page field and
 * turns load-more on or off by comparing the rows received with the server's count. It ends the
 * refresh and load-more indicators on success and on failure. Refresh resets the page to 1 and
 * clears the list before requesting, while load-more and the iv click request whatever page the
 * field already holds.
 */
package com.calmeto.doctors.fragment.train.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.calmeto.doctors.DTConstants;
import com.calmeto.doctors.R;
import com.calmeto.doctors.base.BaseView;
import com.calmeto.doctors.fragment.train.modle.TrainListBean;
import com.calmeto.doctors.util.http.base.DTBaseObject;
import com.calmeto.doctors.util.http.util.DTCallback;
import com.calmeto.doctors.util.http.util.DTHttpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists training categories in pages of 20 with pull-to-refresh; tapping a category opens its
 * training list through startFragment(DTConstants.TRAIN_TYPE1_MORE_FRAGMENT, ...) with the id
 * and name under "av_categoryid" and "av_title".
 */
public class TrainRecommendedMoreFragment extends BaseView {
    private TrainRecommendedMoreAdapter adapter;
    /**
     * Set in onCreateView and released in onDestroyView; calling unbind a second time throws.
     */
    Unbinder unbinder;
    @BindView(R.id.top_tv_middle)
    TextView topTvMiddle;
    @BindView(R.id.top_iv_left)
    ImageView topIvLeft;
    @BindView(R.id.train_recommended_list_view)
    ListView trainRecommendedListView;
    @BindView(R.id.train_pull_to_refresh)
    SmartRefreshLayout trainPullToRefresh;
    @BindView(R.id.status_null)
    RelativeLayout statusNull;
    /**
     * Next page to request, starting at 1; the success callback increments it only when more rows
     * remain, and refresh puts it back to 1.
     */
    private int page = 1;

    private List<TrainListBean.DataBean> list;

    public static TrainRecommendedMoreFragment newInstance(Bundle bundle) {
        Bundle args = new Bundle();
        TrainRecommendedMoreFragment fragment = new TrainRecommendedMoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initUI() {
        topIvLeft.setVisibility(View.VISIBLE);
        topTvMiddle.setText("技术培训");
        _httpListDetailsRequest(page);
        list = new ArrayList<>();
        adapter = new TrainRecommendedMoreAdapter(getActivity(),list);
        trainRecommendedListView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        trainPullToRefresh.setRefreshHeader(new ClassicsHeader(getContext()));
        trainPullToRefresh.setRefreshFooter(new ClassicsFooter(getContext()));
        trainPullToRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from the first page and empties the list first (telling the list
                // view, which may be touched while it loads), so the new page replaces the old rows
                // instead of being added to them.
                page =1;
                list.clear();
                adapter.notifyDataSetChanged();
                 _httpListDetailsRequest(page);
            }
        });
        trainPullToRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // the page field already points at the next page
                _httpListDetailsRequest(page);
            }
        });
    }

    /**
     * The page parameter shadows the field: inside the callback, page is the page this request
     * asked for, while TrainRecommendedMoreFragment.this.page is the field that the next load-more
     * reads.
     */
    private void _httpListDetailsRequest(int page) {
        DTHttpUtils.getInstance().doGetTrainingRequest(page, new DTCallback() {
            @Override
            public void onSuccess(DTBaseObject object) {
                // After onDestroyView the bound views are null and getView() returns null, so a
                // late response is dropped instead of touching them.
                if (getView() == null) return;
                TrainListBean trainListBean = (TrainListBean) object;
                if(trainListBean.getData()!=null){
                    List<TrainListBean.DataBean> data = trainListBean.getData();
                    list.addAll(data);
                    // Rows seen so far are (page-1)*20 plus this page's size, counting earlier
                    // pages as full, and more remain while that is below the count. Example: count
                    // 45, page 2 with 20 rows gives 40 < 45, so the field moves to 3; page 3 with
                    // 5 rows gives 5-20+60 = 45, not below 45, so load-more is turned off.
                    if (trainListBean.getData().size()-20+page*20 < trainListBean.getCount()){
                        TrainRecommendedMoreFragment.this.page++;
                        trainPullToRefresh.setEnableLoadMore(true);
                    }else{
                        trainPullToRefresh.setEnableLoadMore(false);
                    }
                    adapter.notifyDataSetChanged();
                }else{
                    // A null data list shows the empty-state layout; rows already listed stay in
                    // place.
                    statusNull.setVisibility(View.VISIBLE);
                }
                // Ends the refresh and load-more states on both success paths; failure does the
                // same so neither stays spinning.
                trainPullToRefresh.finishRefresh();
                trainPullToRefresh.finishLoadMore();
            }

            @Override
            public void onFailure(String msg) {
                if (getView() == null) return;
                trainPullToRefresh.finishRefresh();
                trainPullToRefresh.finishLoadMore();
            }
        });
        // Each request sets the listener again, replacing the earlier one; it reads list at tap
        // time, so position maps to the row the adapter drew from the same list.
        trainRecommendedListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putInt("av_categoryid",list.get(position).getId());
                bundle.putString("av_title",list.get(position).getCategory_name());
                // 打开该分类的培训列表
                startFragment(DTConstants.TRAIN_TYPE1_MORE_FRAGMENT,bundle);
            }
        });
    }

    /**
     * Shows each category's name in one text view, reading rows from the list it was given, which
     * is the fragment's own list.
     */
    private class TrainRecommendedMoreAdapter extends BaseAdapter {
        private Context context;
        private List<TrainListBean.DataBean> items;

        public TrainRecommendedMoreAdapter(Context context, List<TrainListBean.DataBean> items) {
            this.context = context;
            this.items = items;
        }

        class ViewHolder {
            TextView textView;
        }

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses convertView when the list view offers one and keeps the looked-up text view in
         * its tag, so findViewById runs only for newly inflated rows.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            View view = null;
            if (convertView == null) {
                holder = new ViewHolder();
                view = View.inflate(context, R.layout.fragment_train_recommended_item_view, null);
                holder.textView = view.findViewById(R.id.tv_key);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ViewHolder) view.getTag();
            }
            holder.textView.setText(items.get(position).getCategory_name());
            return view;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler through
        // TrainRecommendedMoreFragment_ViewBinding; the returned Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields, which is why the HTTP callbacks check getView() first.
        unbinder.unbind();
    }

    /**
     * Receives clicks on the back row, the search row and the iv view, all wired by the binding
     * class with debounced listeners.
     */
    @OnClick({R.id.top_rl_left, R.id.train_recommended_search, R.id.iv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_rl_left:
                finish();
                break;
            case R.id.train_recommended_search:
                break;
            case R.id.iv:
                // Requests the page the field currently holds without clearing the list first.
                _httpListDetailsRequest(page);
                break;
        }
    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_train_recommended_more;
    }
}
