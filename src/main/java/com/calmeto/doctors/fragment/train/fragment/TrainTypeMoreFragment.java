/*
 * Lists the trainings in one category a page of 20 at a time with pull-to-refresh, taking the
 * category id and title from the fragment arguments, and opens a tapped training in a video/audio
 * or PPT detail screen. initUI reads the arguments, sets the title and requests the first page.
 * _httpInfoDetails appends each response to the list field that the adapter also holds, advances
 * the page field while rows remain and toggles load-more. The adapter is reached through
 * trainSubjectListView.getAdapter() instead of a field, so every notify casts it back to
 * BaseAdapter. Responses that arrive after the view is destroyed are dropped.
 */
package com.calmeto.doctors.fragment.train.fragment;

import android.content.Context;
import android.content.Intent;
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

import com.bumptech.glide.Glide;
import com.calmeto.doctors.R;
import com.calmeto.doctors.base.BaseView;
import com.calmeto.doctors.fragment.train.activity.AVDetialActivity;
import com.calmeto.doctors.fragment.train.activity.PDFDetailsActivity;
import com.calmeto.doctors.fragment.train.modle.TrainTypeListBean;
import com.calmeto.doctors.util.http.base.DTBaseObject;
import com.calmeto.doctors.util.http.util.DTCallback;
import com.calmeto.doctors.util.http.util.DTHttpUtils;
import com.calmeto.doctors.util.img.NiceImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TrainTypeMoreFragment extends BaseView {
    Unbinder unbinder;
    @BindView(R.id.top_tv_middle)
    TextView topTvMiddle;
    @BindView(R.id.top_iv_left)
    ImageView topIvLeft;
    @BindView(R.id.train_subject_list_view)
    ListView trainSubjectListView;
    @BindView(R.id.train_pull_to_refresh)
    SmartRefreshLayout trainPullToRefresh;
    /**
     * Next page to request, starting at 1; only a success with rows remaining increments it, and
     * refresh resets it.
     */
    private int page = 1;

    /**
     * Read from the arguments in initUI and sent with every page request, including refresh and
     * load-more.
     */
    private int categoryid;
    private String titile;
    /**
     * Shared with the adapter, which reads rows from it by position; the item click listener reads
     * the same list.
     */
    private List<TrainTypeListBean.DataBean> list;

    /**
     * bundle must not be null and should hold "av_categoryid" and "av_title"; they are kept in the
     * arguments, so they are read back when the system recreates the fragment.
     */
    public static TrainTypeMoreFragment newInstance(Bundle bundle) {
        Bundle args = new Bundle();
        TrainTypeMoreFragment fragment = new TrainTypeMoreFragment();
        fragment.setArguments(args);
        args.putInt("av_categoryid", bundle.getInt("av_categoryid"));
        args.putString("av_title", bundle.getString("av_title"));
        return fragment;
    }

    @Override
    public void initUI() {
        // getArguments() is non-null here when the fragment was made by newInstance, which always
        // sets a bundle.
        categoryid = getArguments().getInt("av_categoryid");
        titile = getArguments().getString("av_title");
        topIvLeft.setVisibility(View.VISIBLE);
        topTvMiddle.setText(titile);
        _httpInfoDetails(categoryid,page);
        list = new ArrayList<>();
        TrainTypeMoreAdapter adapter = new TrainTypeMoreAdapter(getActivity(),list);
        trainSubjectListView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        trainPullToRefresh.setRefreshHeader(new ClassicsHeader(getContext()));
        trainPullToRefresh.setRefreshFooter(new ClassicsFooter(getContext()));
        trainPullToRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Like the category screen, refresh restarts from the first page and empties the
                // list first (telling the list view, which may be touched while it loads), so the
                // new page replaces the old rows.
                page = 1;
                list.clear();
                ((BaseAdapter) trainSubjectListView.getAdapter()).notifyDataSetChanged();
                _httpInfoDetails(categoryid,page);
            }
        });
        trainPullToRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // the page field already points at the next page
                _httpInfoDetails(categoryid,page);
            }
        });
    }

    /**
     * The page parameter shadows the field: in the callback, page is the page this request asked
     * for, and TrainTypeMoreFragment.this.page is the field that the next load-more uses.
     */
    private void _httpInfoDetails(int categoryid, int page) {
        DTHttpUtils.getInstance().doGetTrainingListContentDetailsRequest(categoryid, page, new DTCallback() {
            @Override
            public void onSuccess(DTBaseObject object) {
                // Once onDestroyView has unbound the views they are null and getView() returns
                // null, so a late response is ignored.
                if (getView() == null) return;
                TrainTypeListBean trainTypeListBean = (TrainTypeListBean) object;
                // A zero count skips adding rows and leaves the load-more setting as it was.
                if(trainTypeListBean.getCount()!=0){
                    list.addAll(trainTypeListBean.getData());
                    // Rows fetched so far are (page-1)*20 plus this page's size, counting earlier
                    // pages as full. Example: count 30, page 1 with 20 rows gives 20 < 30, so the
                    // field becomes 2 and load-more stays on; page 2 with 10 rows gives 10-20+40 =
                    // 30, not below 30, so load-more is turned off.
                    if (trainTypeListBean.getData().size()-20+page*20 < trainTypeListBean.getCount()){
                        TrainTypeMoreFragment.this.page++;
                        trainPullToRefresh.setEnableLoadMore(true);
                    }else{
                        trainPullToRefresh.setEnableLoadMore(false);
                    }
                    ((BaseAdapter) trainSubjectListView.getAdapter()).notifyDataSetChanged();
                    trainPullToRefresh.finishRefresh();
                }

                // Runs on every success, including after the call inside the branch, so a zero
                // count still stops the refresh and load-more indicators.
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
        // Set again on each request, replacing the earlier listener; position indexes the shared
        // list, which matches the adapter's rows.
        trainSubjectListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes the item's training category first and its id second, which land in the
                // categoryId and trainingId parameters of startAVDetailsActivity.
                startAVDetailsActivity(list.get(position).getTraining_category(),
                        list.get(position).getId(),list.get(position).getType());
            }
        });
    }


    /**
     * 跳转到视频、音频或PPT详情界面
     */
    private void startAVDetailsActivity(int categoryId, int trainingId, int type) {
        // The item's training category goes out under "av_id" and its id under "av_categoryid",
        // and the type is sent as a string. Types 1 and 2 both open AVDetialActivity, and type 3
        // opens PDFDetailsActivity.
        Intent intent = new Intent();
        intent.putExtra("av_id", categoryId);
        intent.putExtra("av_categoryid", trainingId);
        intent.putExtra("av_type", String.valueOf(type));
        switch (type) {
            case 1://视频
                intent.setClass(getActivity(), AVDetialActivity.class);
                break;
            case 2://音频
                intent.setClass(getActivity(), AVDetialActivity.class);
                break;
            case 3://PPT
                intent.setClass(getActivity(), PDFDetailsActivity.class);
                break;
        }
        startActivity(intent);
    }

    /**
     * Renders each training as one of three panels chosen by its type, filling the panel's title
     * and loading its cover image with Glide.
     */
    private class TrainTypeMoreAdapter extends BaseAdapter {
        private Context context;
        private List<TrainTypeListBean.DataBean> items;

        public TrainTypeMoreAdapter(Context context, List<TrainTypeListBean.DataBean> items) {
            this.context = context;
            this.items = items;
        }

        /**
         * Holds every view the three panels use, looked up once when a row is inflated and kept in
         * the row's tag.
         */
        class ViewHolder {
            TextView textVideoKey;
            TextView textAudioKey;
            TextView textPptKey;
            RelativeLayout video;
            RelativeLayout audio;
            RelativeLayout ppt;
            NiceImageView ivVideo;
            NiceImageView ivAudio;
            NiceImageView ivPpt;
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

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            View view = null;
            // A recycled convertView keeps its holder in the tag, so only newly inflated rows pay
            // for the nine findViewById calls.
            if (convertView == null) {
                holder = new ViewHolder();
                view = View.inflate(context, R.layout.fragment_train_subject_item_view, null);
                holder.textVideoKey = view.findViewById(R.id.tv_video_key);
                holder.textAudioKey = view.findViewById(R.id.tv_audio_key);
                holder.textPptKey = view.findViewById(R.id.tv_ppt_key);
                holder.video = view.findViewById(R.id.video);
                holder.audio = view.findViewById(R.id.audio);
                holder.ppt = view.findViewById(R.id.ppt);
                holder.ivVideo = view.findViewById(R.id.iv_video);
                holder.ivAudio = view.findViewById(R.id.iv_audio);
                holder.ivPpt = view.findViewById(R.id.iv_ppt);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ViewHolder) view.getTag();
            }
            // Each case sets the visibility of all three panels because a recycled row may still
            // show the panel of the type it last displayed.
            switch (items.get(position).getType()) {
                case 1://视频
                    holder.video.setVisibility(View.VISIBLE);
                    holder.audio.setVisibility(View.GONE);
                    holder.ppt.setVisibility(View.GONE);
                    holder.textVideoKey.setText(items.get(position).getName());
                    // All three types use the same placeholder drawable while Glide loads
                    // image_file into the panel's image view.
                    Glide.with(context).load(items.get(position).getImage_file())
                            .placeholder(R.drawable.train_cach_audio).into(holder.ivVideo);
                    break;
                case 2://音频
                    holder.audio.setVisibility(View.VISIBLE);
                    holder.video.setVisibility(View.GONE);
                    holder.ppt.setVisibility(View.GONE);
                    holder.textAudioKey.setText(items.get(position).getName());
                    Glide.with(context).load(items.get(position).getImage_file())
                            .placeholder(R.drawable.train_cach_audio).into(holder.ivAudio);
                    break;
                case 3://PPT
                    holder.video.setVisibility(View.GONE);
                    holder.audio.setVisibility(View.GONE);
                    holder.ppt.setVisibility(View.VISIBLE);
                    holder.textPptKey.setText(items.get(position).getName());
                    Glide.with(context).load(items.get(position).getImage_file())
                            .placeholder(R.drawable.train_cach_audio).into(holder.ivPpt);
                    break;
            }
            return view;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields and the back-row click handler through
        // TrainTypeMoreFragment_ViewBinding; the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; the getView() check in the HTTP callbacks keeps late
        // responses away from them.
        unbinder.unbind();
    }

    @OnClick(R.id.top_rl_left)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_rl_left:
                finish();
                break;
        }
    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_train_subject_view;
    }
}
