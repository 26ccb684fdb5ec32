/*
 * Shows one training's video or audio. initUI binds the views, attaches playback controls, then
 * asks DTHttpUtils for the content details using the three intent extras. On success the title is
 * set from the name, and the file address is completed against BASE_URL and played in the
 * VideoView. On failure the server's message is shown as a toast. Tapping the back area finishes
 * the activity.
 */
package com.calmeto.doctors.fragment.train.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.doctors.DTConstants;
import com.calmeto.doctors.R;
import com.calmeto.doctors.base.PureActivity;
import com.calmeto.doctors.fragment.train.modle.TrainContentDetialsBean;
import com.calmeto.doctors.util.http.base.DTBaseObject;
import com.calmeto.doctors.util.http.util.DTCallback;
import com.calmeto.doctors.util.http.util.DTHttpUtils;
import com.calmeto.doctors.util.loadutil.StringUtils;
import com.calmeto.doctors.util.loadutil.ToastUtils;

import java.net.URI;

/**
 * 视频、音频详情：intent 带 av_id（分类 id）、av_categoryid（培训 id）、av_type（字符串）
 */
public class AVDetialActivity extends PureActivity {
    @BindView(R.id.top_iv_left)
    ImageView topIvLeft;
    @BindView(R.id.top_tv_middle)
    TextView topTvMiddle;
    @BindView(R.id.av_details_video)
    VideoView avDetailsVideo;

    @Override
    public int getRootViewId() {
        return R.layout.activity_av_details;
    }

    @Override
    public void initUI() {
        // Binding must come first, because the view fields are null until it runs.
        ButterKnife.bind(this);
        topIvLeft.setVisibility(View.VISIBLE);
        // The controller is attached before any URI is set, so its controls are ready when
        // playback begins.
        avDetailsVideo.setMediaController(new MediaController(this));
        _httpRequest();
    }

    private void _httpRequest() {
        Intent intent = getIntent();
        // A missing int extra arrives as 0 and a missing av_type as null, and both are sent to the
        // request unchanged.
        DTHttpUtils.getInstance().doGetTrainingContentDetailsRequest(intent.getIntExtra("av_id", 0),
                intent.getIntExtra("av_categoryid", 0), intent.getStringExtra("av_type"), new DTCallback() {
                    @Override
                    public void onSuccess(DTBaseObject dtBaseObject) {
                        TrainContentDetialsBean bean = (TrainContentDetialsBean) dtBaseObject;
                        topTvMiddle.setText(StringUtils.isNull(bean.getData().getName()));
                        avDetailsVideo.setVideoURI(Uri.parse(getFileUrl(bean.getData().getFile_url())));
                        // Calling start right after setVideoURI works because VideoView remembers
                        // the request and begins once the media is prepared.
                        avDetailsVideo.start();
                    }

                    @Override
                    public void onFailure(String s) {
                        ToastUtils.showFailureMsg(AVDetialActivity.this, s);
                    }
                });
    }

    /**
     * 服务器给的地址可能是相对的（如 media/x.mp4），相对地址按 BASE_URL 补全
     */
    private String getFileUrl(String fileUrl) {
        // URI.resolve keeps an absolute address as it is and resolves a relative one against the
        // base path. With base path /api/, media/x.mp4 becomes /api/media/x.mp4, while
        // /media/x.mp4 replaces the path. With base path /api (no trailing slash), media/x.mp4
        // becomes /media/x.mp4. fileUrl must be a non-null, valid URI reference, or URI.create
        // throws.
        return URI.create(DTConstants.BASE_URL).resolve(fileUrl).toString();
    }

    @OnClick(R.id.top_rl_left)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_rl_left:  //左上角返回按钮
                finish();
                break;
        }
    }
}
