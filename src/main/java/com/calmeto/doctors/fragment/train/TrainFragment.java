/*
 * Builds the training home screen: a pull-to-refresh page with an auto-playing banner, four
 * featured tiles, a fixed grid of five shortcut entries and a list of category rows. Two
 * independent network requests fill it. The banner request puts its first four entries in the
 * carousel and entries 4 to 7 in the fixed tiles. The second request splits its items into the
 * first item's category and everything else, and hands both lists to a row adapter. Every item
 * click goes through one helper that picks the detail activity from the item's type string, and
 * each row's "more" control opens a per-category list screen.
 */
package com.calmeto.doctors.fragment.train;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.ms.banner.Banner;
import com.ms.banner.listener.OnBannerClickListener;
import com.calmeto.doctors.DTConstants;
import com.calmeto.doctors.R;
import com.calmeto.doctors.base.BaseView;
import com.calmeto.doctors.fragment.train.activity.AVDetialActivity;
import com.calmeto.doctors.fragment.train.activity.PDFDetailsActivity;
import com.calmeto.doctors.fragment.train.modle.TrainingBannerBean;
import com.calmeto.doctors.fragment.train.modle.TrainingOtherBean;
import com.calmeto.doctors.util.banner.CustomViewHolder;
import com.calmeto.doctors.util.http.base.DTBaseObject;
import com.calmeto.doctors.util.http.util.DTCallback;
import com.calmeto.doctors.util.http.util.DTHttpUtils;
import com.calmeto.doctors.util.img.NiceImageView;
import com.calmeto.doctors.util.loadutil.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TrainFragment extends BaseView {

    /**
     * Rebuilt on each successful second request; it holds trainOtherlist1 and trainOtherlist by
     * reference, not copies.
     */
    private TrainTypeAdaptor typeAdaptor;
    /**
     * Items whose category differs from the first returned item's. It is shared with the row
     * adapter, so clearing it on refresh also empties that adapter's second row.
     */
    private List<TrainingOtherBean.DataBean> trainOtherlist;
    /**
     * Items in the same category as the first returned item, in response order. The row adapter's
     * first row reads this list.
     */
    private List<TrainingOtherBean.DataBean> trainOtherlist1;
    /**
     * Row count handed to the row adapter: 1 when every item fell into the first category,
     * otherwise 2.
     */
    private int count;
    @BindView(R.id.train_banner)
    Banner trainBanner;
    @BindView(R.id.train_business_rc_view)
    RecyclerView trainBusinessRcView;
    @BindView(R.id.train_rc_view)
    RecyclerView trainRcView;
    @BindView(R.id.train_av_video_type)
    ImageView trainAvVideoType;
    @BindView(R.id.train_iv_video)
    NiceImageView trainIvVideo;
    @BindView(R.id.train_tv_video)
    TextView trainTvVideo;
    @BindView(R.id.train_av_audio_type)
    ImageView trainAvAudioType;
    @BindView(R.id.train_iv_audio)
    NiceImageView trainIvAudio;
    @BindView(R.id.train_tv_audio)
    TextView trainTvAudio;
    @BindView(R.id.train_show_vedio)
    RelativeLayout trainShowVideo;
    @BindView(R.id.train_show_audio)
    RelativeLayout trainShowAudio;
    @BindView(R.id.train_show_ppt)
    LinearLayout trainShowPpt;
    @BindView(R.id.train_pull_to_refresh)
    SmartRefreshLayout trainPullToRefresh;
    Unbinder unbinder;
    @BindView(R.id.train_type_ppt)
    ImageView trainTypePpt;
    @BindView(R.id.ppt_iv)
    NiceImageView pptIv;
    @BindView(R.id.ppt_tv)
    TextView pptTv;
    @BindView(R.id.ppt)
    LinearLayout ppt;
    @BindView(R.id.train_type_ppt1)
    ImageView trainTypePpt1;
    @BindView(R.id.ppt_iv1)
    NiceImageView pptIv1;
    @BindView(R.id.ppt_tv1)
    TextView pptTv1;
    @BindView(R.id.ppt1)
    LinearLayout ppt1;

    /**
     * Attaches an empty arguments Bundle, so getArguments() is non-null even though nothing is
     * read from it here.
     */
    public static TrainFragment newInstance() {
        Bundle args = new Bundle();
        TrainFragment fragment = new TrainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initUI() {
        trainBusinessRcView.setNestedScrollingEnabled(false);
        trainRcView.setNestedScrollingEnabled(false);
        // This must run before the two requests, because it creates the two lists that the second
        // request's callback appends to.
        initRecycleView();
        _httpRequest();
        _http2Request();
    }

    private void initRecycleView() {
        TrainBusinessAdaptor businessAdaptor = new TrainBusinessAdaptor(getActivity(), initBusinessTv(), initBusinessIv());
        trainBusinessRcView.setAdapter(businessAdaptor);
        // Four columns against the five entries below gives two rows: four items in the first and
        // "知识库" alone in the second.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        trainBusinessRcView.setLayoutManager(manager);
        trainOtherlist = new ArrayList<>();
        trainOtherlist1 = new ArrayList<>();
    }

    /**
     * Icons for the shortcut grid, index-aligned with initBusinessTv(). The adapter reads both
     * lists by the same position, so the two must stay the same length and order.
     */
    private List<Integer> initBusinessIv() {
        List<Integer> list = new ArrayList<>();
        list.add(R.drawable.train_technology);
        list.add(R.drawable.train_test);
        list.add(R.drawable.train_examination);
        list.add(R.drawable.train_regular_examination);
        list.add(R.drawable.train_knowledge_base);
        return list;
    }

    /**
     * Labels for the shortcut grid. The adapter takes its item count from this list, so its size
     * decides how many cells are drawn.
     */
    private List<String> initBusinessTv() {
        List<String> list = new ArrayList<>();
        list.add("技术培训");
        list.add("自主测试");
        list.add("考试记录");
        list.add("定期考试");
        list.add("知识库");
        return list;
    }

    @Override
    public void initData() {
        trainPullToRefresh.setRefreshHeader(new ClassicsHeader(getContext()));
        trainPullToRefresh.setRefreshFooter(new ClassicsFooter(getContext()));
        // Load-more is turned off, so only the pull-down header triggers a reload, even though a
        // footer is set.
        trainPullToRefresh.setEnableLoadMore(false);
        trainPullToRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Both category lists are cleared before re-requesting; without this the new
                // response would be appended to the old one and rows would show duplicates.
                trainOtherlist.clear();
                trainOtherlist1.clear();
                _httpRequest();
                _http2Request();
            }
        });
    }

    /**
     * 技术培训 8个图片
     */
    private void _httpRequest() {
        // The response is one list used in two ways. Indices 0 to 3 feed the carousel and indices
        // 4 to 7 feed the four fixed tiles. This callback never finishes the refresh indicator;
        // the second request does that.
        DTHttpUtils.getInstance().doGetTrainingBannerRequest(new DTCallback() {
            @Override
            public void onSuccess(DTBaseObject object) {
                // The response can arrive after the view is destroyed, once the ButterKnife fields
                // are unbound; returning here keeps those fields from being touched.
                if (getView() == null) return;
                final TrainingBannerBean trainingBannerBean = (TrainingBannerBean) object;
//                轮播图的设置
                if (trainingBannerBean.getData() != null) {
                    // Starts at 4 because the first four entries belong to the banner. Entries
                    // past index 7 match no case and are ignored. For example, with 6 entries only
                    // the video tile (4) and audio tile (5) are filled, and the PPT tiles keep
                    // whatever visibility the layout gives them.
                    for (int i = 4; i < trainingBannerBean.getData().size(); i++) {
                        // The click listeners run later, so each one captures this fixed copy of
                        // the loop index instead of i.
                        final int position = i;
                        switch (i) {
                            // Entry 4 fills the large video tile. Its corner badge comes from the
                            // entry's type, not from the tile's position.
                            case 4:
                                trainShowVideo.setVisibility(View.VISIBLE);
                                Glide.with(getActivity()).load(trainingBannerBean.getData().get(i).getImage_url()).into(trainIvVideo);
                                trainTvVideo.setText(trainingBannerBean.getData().get(i).getTitle());
                                trainShowVideo.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startAVDetailsActivity(trainingBannerBean.getData().get(position).getId(), trainingBannerBean.getData().get(position).getCategory_id(), trainingBannerBean.getData().get(position).getType());
                                    }
                                });
//                                音视频ppt类型展示
                                AVP(trainAvVideoType, trainingBannerBean.getData().get(i).getType());
                                break;
                            // Entry 5 fills the audio tile, with a placeholder image shown while
                            // Glide loads.
                            case 5:
                                trainShowAudio.setVisibility(View.VISIBLE);
                                Glide.with(getActivity()).load(trainingBannerBean.getData().get(i).getImage_url()).placeholder(R.drawable.train_cach_audio).into(trainIvAudio);
                                trainTvAudio.setText(trainingBannerBean.getData().get(i).getTitle());
                                trainShowAudio.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startAVDetailsActivity(trainingBannerBean.getData().get(position).getId(), trainingBannerBean.getData().get(position).getCategory_id(), trainingBannerBean.getData().get(position).getType());
                                    }
                                });
//                                音视频ppt类型展示
                                AVP(trainAvAudioType, trainingBannerBean.getData().get(i).getType());
                                break;
                            // Entry 6 makes the PPT container visible as well as the first PPT
                            // tile. Here the click is on the image, not on the whole tile.
                            case 6:
                                trainShowPpt.setVisibility(View.VISIBLE);
                                ppt.setVisibility(View.VISIBLE);
                                pptTv.setText(trainingBannerBean.getData().get(i).getTitle());
                                Glide.with(getActivity()).load(trainingBannerBean.getData().get(i).getImage_url()).placeholder(R.drawable.train_cach_audio).into(pptIv);
                                pptIv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        startAVDetailsActivity(trainingBannerBean.getData().get(position).getId(), trainingBannerBean.getData().get(position).getCategory_id(), trainingBannerBean.getData().get(position).getType());
                                    }
                                });
                                //                  非音视频 ppt 类型图片展示
                                AVP(trainTypePpt, trainingBannerBean.getData().get(i).getType());
                                break;
                            // Entry 7 only makes its own tile visible and does not touch the
                            // container shown in case 6.
                            case 7:
                                ppt1.setVisibility(View.VISIBLE);
                                pptTv1.setText(trainingBannerBean.getData().get(i).getTitle());
                                Glide.with(getActivity()).load(trainingBannerBean.getData().get(i).getImage_url()).into(pptIv1);
                                pptIv1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        startAVDetailsActivity(trainingBannerBean.getData().get(position).getId(), trainingBannerBean.getData().get(position).getCategory_id(), trainingBannerBean.getData().get(position).getType());
                                    }
                                });
                                //                  非音视频 ppt 类型图片展示
                                AVP(trainTypePpt1, trainingBannerBean.getData().get(i).getType());
                                break;
                        }
                    }
                    // Called on every successful response, including refreshes, so the carousel is
                    // rebuilt from the latest data each time.
                    trainBanner.updateBannerStyle(4);
                    // Titles and images are both cut to the first four entries in order, so page n
                    // of the carousel is entry n of the data list. With fewer than four entries
                    // the carousel simply has fewer pages.
                    trainBanner.setBannerTitles(titleListString(trainingBannerBean.getData())).setPages(imgListString(trainingBannerBean.getData()), new CustomViewHolder()).setAutoPlay(true)
                            .setDelayTime(3000).setOnBannerClickListener(new OnBannerClickListener() {
                        @Override
                        public void onBannerClick(int position) {
                            // The page position indexes the full data list directly; this works
                            // because the carousel pages are entries 0 to 3 in their original
                            // order.
                            startAVDetailsActivity(trainingBannerBean.getData().get(position).getId(), trainingBannerBean.getData().get(position).getCategory_id(), trainingBannerBean.getData().get(position).getType());
                        }
                    }).start();
                }
            }

            // A failure here leaves the banner and tiles as they were and shows no message. Only
            // the second request's callbacks report errors and stop the refresh spinner.
            @Override
            public void onFailure(String msgError) {

            }
        });
    }

    /**
     * 其他培训
     */
    private void _http2Request() {
        // Splits the items into two groups keyed on the first item's category. For example,
        // categories [A, A, B, C] give trainOtherlist1 = [A, A] and trainOtherlist = [B, C] with
        // count = 2. The second row is then titled B and shows both the B and C items.
        DTHttpUtils.getInstance().doGetTrainingOtherRequest(new DTCallback() {
            @Override
            public void onSuccess(DTBaseObject object) {
                if (getView() == null) return;
                final TrainingOtherBean trainingOtherBean = (TrainingOtherBean) object;

                // A zero count skips the whole rebuild. Any adapter already attached keeps its
                // (possibly just cleared) lists, and its getItemCount() then reports no rows.
                if (trainingOtherBean.getCount() != 0) {
//                    实现数据的填充
                    String str = trainingOtherBean.getData().get(0).getTraining_category();
                    for (TrainingOtherBean.DataBean bean : trainingOtherBean.getData()
                    ) {
                        // Every item goes into trainOtherlist and the first-category items also go
                        // into trainOtherlist1. The removeAll below then strips from
                        // trainOtherlist every element that trainOtherlist1 contains.
                        trainOtherlist.add(bean);
                        if (bean.getTraining_category().equals(str)) {
                            trainOtherlist1.add(bean);
                        }
                    }
                    trainOtherlist.removeAll(trainOtherlist1);

                    // If the first-category list holds every item, there is no second group, so
                    // only one row is requested from the adapter.
                    if (trainOtherlist1.size() == trainingOtherBean.getData().size()) {
                        count = 1;
                    } else {
                        count = 2;
                    }
                    // A new adapter and layout manager are set on each success, so a refresh
                    // replaces the rows instead of updating them in place.
                    typeAdaptor = new TrainTypeAdaptor(getActivity(), trainOtherlist1, trainOtherlist, count);
                    trainRcView.setAdapter(typeAdaptor);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                    trainRcView.setLayoutManager(layoutManager);

                }

                // The refresh indicator is finished whether or not any data came back, and on
                // failure too, so that a later pull can reload.
                trainPullToRefresh.finishRefresh();
            }

            @Override
            public void onFailure(String msgError) {
                // Without this guard the failure path would reach the unbound refresh layout after
                // the view is gone.
                if (getView() == null) return;
                trainPullToRefresh.finishRefresh();
                ToastUtils.showFailureMsg(getActivity(), msgError);
            }
        });
    }


    /**
     * 跳转详情 Activity
     */
    private void startAVDetailsActivity(int trainingId, int categoryId, String type) {
        // Shared by the banner, the fixed tiles and the category rows. The type string picks the
        // target: "1" and "2" open AVDetialActivity and "3" opens PDFDetailsActivity.
        Intent intent = new Intent();
        // The categoryId parameter goes under "av_id" and trainingId under "av_categoryid",
        // exactly as written. Callers pass the item's id first and its category id second.
        intent.putExtra("av_id", categoryId);
        intent.putExtra("av_categoryid", trainingId);
        // The raw type string is passed along too, so the detail screen receives the same
        // "1"/"2"/"3" value that chose it.
        intent.putExtra("av_type", type);
        switch (type) {
            case "1":
                intent.setClass(getActivity(), AVDetialActivity.class);
                break;
            case "2":
                intent.setClass(getActivity(), AVDetialActivity.class);
                break;
            case "3":
                intent.setClass(getActivity(), PDFDetailsActivity.class);
                break;
        }
        startActivity(intent);
    }


    /*
  判断是否为视频、音频
   */
    private void AVP(ImageView imageView, String type) {
        // Sets the tile's badge from the type: "1" video, "2" audio, "3" PPT. Any other value
        // leaves the ImageView showing whatever it had before.
        switch (type) {
            case "1":
                imageView.setImageResource(R.drawable.train_video);
                break;
            case "2":
                imageView.setImageResource(R.drawable.train_audio);
                break;
            case "3":
                imageView.setImageResource(R.drawable.train_ppt);
                break;
        }

    }

    /**
     * 图片加载
     */
    private List<String> imgListString(List<TrainingBannerBean.DataBean> datas) {
        // Only indices below 4 are collected, so the carousel never has more than four images no
        // matter how long the response is.
        List<String> strings = new ArrayList<>();
        strings.clear();
        for (int i = 0; i < datas.size(); i++) {
            if (i < 4) {
                strings.add(datas.get(i).getImage_url());
            }
        }
        return strings;

    }

    /**
     * 标题数据加载
     */
    private List<String> titleListString(List<TrainingBannerBean.DataBean> datas) {
        // Applies the same index-below-4 rule as imgListString(), so titles and images stay paired
        // page for page.
        List<String> strings = new ArrayList<>();
        strings.clear();
        for (int i = 0; i < datas.size(); i++) {
            if (i < 4) {
                strings.add(datas.get(i).getTitle());
            }
        }
        return strings;

    }


    /**
     * Grid adapter for the five shortcut cells, built from the two parallel lists of labels and
     * icons.
     */
    public class TrainBusinessAdaptor extends RecyclerView.Adapter<TrainBusinessAdaptor.MyViewHolder> {

        private Context context;
        private List<String> key;
        private List<Integer> value;

        /**
         * The key list holds the labels and the value list holds the drawable ids. The value list
         * must be at least as long as the key list, or binding a cell will fail.
         */
        public TrainBusinessAdaptor(Context context, List<String> key, List<Integer> value) {
            this.context = context;
            this.key = key;
            this.value = value;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(context, R.layout.fragment_train_business, null);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            // The icon and label for a cell both come from the same position in their lists.
            holder.trainBusinessIv.setImageResource(value.get(position));
            holder.trainBusinessTv.setText(key.get(position));

            holder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // Only the first cell ("技术培训") opens a screen; clicks on the other positions
                    // fall through the switch and do nothing.
                    switch (position) {
                        case 0:
                            startFragment(DTConstants.TRAIN_REMMENDED_MORE_FRAGMENT, bundle);
                            break;
                    }

                }
            });
        }

        @Override
        public int getItemCount() {
            // A null label list yields an empty grid instead of an exception.
            return key == null ? 0 : key.size();
        }


        class MyViewHolder extends RecyclerView.ViewHolder {
            private View view;
            private NiceImageView trainBusinessIv;
            private TextView trainBusinessTv;

            public MyViewHolder(View itemView) {
                super(itemView);
                view = itemView;
                trainBusinessIv = view.findViewById(R.id.train_business_iv);
                trainBusinessTv = view.findViewById(R.id.train_business_tv);
            }
        }
    }

    /**
     * Adapter for the category rows. Row 0 always shows firstList and row 1 shows secondList; each
     * row lays out up to four items in fixed slots.
     */
    public class TrainTypeAdaptor extends RecyclerView.Adapter<TrainTypeAdaptor.MyViewHolder> {
        private Context context;
        private List<TrainingOtherBean.DataBean> firstList;
        private List<TrainingOtherBean.DataBean> secondList;
        private int count;

        /**
         * Both lists are held by reference, so the fragment clearing them on refresh changes what
         * this adapter sees.
         */
        public TrainTypeAdaptor(Context context, List<TrainingOtherBean.DataBean> firstList, List<TrainingOtherBean.DataBean> secondList, int count) {
            this.context = context;
            this.secondList = secondList;
            this.firstList = firstList;
            this.count = count;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(context, R.layout.fragment_train_type_view, null);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, int position) {
            // Each row is titled with its list's first item's category, and "more" opens that same
            // category. This only works while the list is non-empty, which getItemCount() guards
            // for firstList.
            if (position == 0) {
                holder.train_view_title.setText(firstList.get(0).getTraining_category());
                holder.train_view_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        _intentMore(firstList.get(0));
                    }
                });

                // Every item is passed to initAVP, but only indices 0 to 3 have a slot, so a fifth
                // or later item in a category is not shown here.
                for (int i = 0; i < firstList.size(); i++) {
                    initAVP(holder, i, firstList);
                }
            } else {
                // Row 1 is only requested when count is 2. That happens when some item's category
                // differs from the first item's, which means secondList then holds at least one
                // item.
                holder.train_view_title.setText(secondList.get(0).getTraining_category());
                holder.train_view_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        _intentMore(secondList.get(0));
                    }
                });
                for (int i = 0; i < secondList.size(); i++) {
                    initAVP(holder, i, secondList);
                }
            }
        }


        /**
         * Maps the item index to a fixed slot: 0 is the video slot, 1 the audio slot, 2 the slot
         * named showppt1 and 3 the slot named showppt. Each slot is only switched to visible here
         * and never hidden.
         */
        private void initAVP(final MyViewHolder holder, final int i, final List<TrainingOtherBean.DataBean> list) {
            switch (i) {
                case 0:
                    holder.showvideo.setVisibility(View.VISIBLE);
                    Glide.with(getActivity()).load(list.get(i).getImage_url()).into(holder.train_view_video);
                    holder.train_view_vedio_title.setText(list.get(i).getTitle());
                    holder.train_view_video.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The index and list are final parameters, so each listener opens the
                            // item it was bound with.
                            startAVDetailsActivity(list.get(i).getId(), list.get(i).getCategory_id(), list.get(i).getType());
                        }
                    });
                    initType(holder.trainVideoIvType, list.get(i).getType());
                    break;
                case 1:
                    holder.showaudio.setVisibility(View.VISIBLE);
                    Glide.with(getActivity()).load(list.get(i).getImage_url()).into(holder.train_view_audio);
                    holder.train_view_audio_title.setText(list.get(i).getTitle());
                    holder.train_view_audio.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startAVDetailsActivity(list.get(i).getId(), list.get(i).getCategory_id(), list.get(i).getType());
                        }
                    });
                    initType(holder.trainPptAudioType, list.get(i).getType());

                    break;

                // Index 2 goes to the "1"-suffixed PPT views and index 3 to the unsuffixed ones,
                // the opposite of the fixed tiles above, where entry 6 fills ppt and entry 7 fills
                // ppt1.
                case 2:
                    holder.showppt1.setVisibility(View.VISIBLE);
                    holder.trainPptTv1.setText(list.get(i).getTitle());
                    Glide.with(getActivity()).load(list.get(i).getImage_url()).placeholder(R.drawable.train_cach_audio).into(holder.trainPptIv1);
                    holder.trainPptIv1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startAVDetailsActivity(list.get(i).getId(), list.get(i).getCategory_id(), list.get(i).getType());
                        }
                    });
                    //                  非音视频 ppt 类型图片展示
                    initType(holder.trainPptIv1Type, list.get(i).getType());
                    break;
                case 3:
                    holder.showppt.setVisibility(View.VISIBLE);
                    holder.trainPptTv.setText(list.get(i).getTitle());
                    Glide.with(getActivity()).load(list.get(i).getImage_url()).into(holder.trainPptIv);
                    holder.trainPptIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startAVDetailsActivity(list.get(i).getId(), list.get(i).getCategory_id(), list.get(i).getType());
                        }
                    });
                    //                  非音视频 ppt 类型图片展示
                    initType(holder.trainPptIvType, list.get(i).getType());
                    break;

            }

        }

        /**
         * Uses the same type-to-badge mapping as AVP() in the fragment: "1" video, "2" audio, "3"
         * PPT, and any other value leaves the image unchanged.
         */
        private void initType(ImageView imageView, String type) {
            switch (type) {
                case "1":
                    imageView.setImageResource(R.drawable.train_video);
                    break;
                case "2":
                    imageView.setImageResource(R.drawable.train_audio);
                    break;
                case "3":
                    imageView.setImageResource(R.drawable.train_ppt);
                    break;
            }

        }

        @Override
        public int getItemCount() {
            // count is 1 or 2, set from whether a second category exists. This keeps the row count
            // from exceeding the lists that hold data; once a refresh has emptied them, no rows.
            return firstList.isEmpty() ? 0 : count;
        }

        /**
         * Looks up every slot of the row layout once per holder so binding doesn't search the view
         * tree again.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            private View view;
            private TextView train_view_title;
            private RelativeLayout train_view_more;
            private NiceImageView train_view_video;
            private TextView train_view_vedio_title;
            private NiceImageView train_view_audio;
            private TextView train_view_audio_title;
            private RelativeLayout showvideo;
            private RelativeLayout showaudio;
            private LinearLayout showallppt;
            private LinearLayout showppt;
            private NiceImageView trainPptIv;
            private TextView trainPptTv;
            private LinearLayout showppt1;
            private NiceImageView trainPptIv1;
            private TextView trainPptTv1;
            private ImageView trainPptIvType;
            private ImageView trainPptIv1Type;
            private ImageView trainPptAudioType;
            private ImageView trainVideoIvType;


            public MyViewHolder(View itemView) {
                super(itemView);
                view = itemView;
                showvideo = view.findViewById(R.id.show_video);
                showaudio = view.findViewById(R.id.show_audio);
                showallppt = view.findViewById(R.id.show_all_ppt);
                showppt = view.findViewById(R.id.show_ppt);
                showppt1 = view.findViewById(R.id.show_ppt1);
                train_view_title = view.findViewById(R.id.train_view_title);
                train_view_more = view.findViewById(R.id.train_view_more);
                train_view_video = view.findViewById(R.id.train_view_video);
                train_view_vedio_title = view.findViewById(R.id.train_view_vedio_title);
                train_view_audio = view.findViewById(R.id.train_view_audio);
                train_view_audio_title = view.findViewById(R.id.train_view_audio_title);
                train_view_title = view.findViewById(R.id.train_view_title);
                trainPptIv = view.findViewById(R.id.train_ppt_iv);
                trainPptTv = view.findViewById(R.id.train_ppt_tv);
                trainPptIv1 = view.findViewById(R.id.train_ppt_iv1);
                trainPptTv1 = view.findViewById(R.id.train_ppt_tv1);
                trainPptIvType = view.findViewById(R.id.train_ppt_iv_type);
                trainPptIv1Type = view.findViewById(R.id.train_ppt_iv1_type);
                trainPptAudioType = view.findViewById(R.id.train_view_audio_type);
                trainVideoIvType = view.findViewById(R.id.train_view_vedio_type);
            }

        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The @BindView fields stay null until this bind runs against the view the base class
        // created; the returned Unbinder is kept for onDestroyView().
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super releases the view references once the view is gone. Callbacks
        // arriving later find getView() null and return before touching them.
        unbinder.unbind();
    }

    /**
     * Both the button and the text open the same recommended-more screen with an empty bundle.
     */
    @OnClick({R.id.train_bt_recommend_more, R.id.train_tv_recommend_more})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.train_tv_recommend_more:

                startFragment(DTConstants.TRAIN_REMMENDED_MORE_FRAGMENT, bundle);
                break;
            case R.id.train_bt_recommend_more:
                startFragment(DTConstants.TRAIN_REMMENDED_MORE_FRAGMENT, bundle);
                break;
        }
    }


    /**
     * 跳转更多 fragment
     */
    private void _intentMore(TrainingOtherBean.DataBean data) {
        // Called with the first item of a row's list, so the next screen gets that row's category
        // id and title.
        Bundle bundle = new Bundle();
        //传递 category_id 和标题给下个页面做更多展示
        bundle.putInt("av_categoryid", data.getCategory_id());
        bundle.putString("av_title", data.getTraining_category());
        startFragment(DTConstants.TRAIN_TYPE1_MORE_FRAGMENT, bundle);
    }


    @Override
    public int getRootViewId() {
        // Layout resource that holds every view bound above; the ids in the @BindView fields must
        // exist in it.
        return R.layout.fragment_train;
    }
}
