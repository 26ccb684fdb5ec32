/*
 * Attaches TrainFragment to its layout. The constructor fills twenty-one view fields of the
 * fragment: the banner, two lists, the pull-to-refresh layout, and the video, audio, ppt and ppt1
 * cards with their icon, picture and text. It also sends taps on both recommend-more views to the
 * fragment's one onClick, which has to tell them apart by view id. The two tapped views are kept
 * here so unbind can detach them. unbind then nulls every field it filled and may run only once.
 */
package com.calmeto.doctors.fragment.train;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.doctors.R;
import com.calmeto.doctors.util.img.NiceImageView;
import com.ms.banner.Banner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the training screen's views and both "recommend more" click handlers, and clears them on unbind.
 */
public class TrainFragment_ViewBinding<T extends TrainFragment> implements Unbinder {
  protected T target;

  /**
   * Button form of recommend-more, held only so unbind can remove its listener.
   */
  private View view2131296843;

  /**
   * Text form of recommend-more, held for the same reason.
   */
  private View view2131296871;

  @UiThread
  public TrainFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type stops binding with an exception that names the field from
    // the quoted text. Layout ids and field types must therefore change together.
    target.trainBanner = Utils.findRequiredViewAsType(source, R.id.train_banner, "field 'trainBanner'", Banner.class);
    target.trainBusinessRcView = Utils.findRequiredViewAsType(source, R.id.train_business_rc_view, "field 'trainBusinessRcView'", RecyclerView.class);
    target.trainRcView = Utils.findRequiredViewAsType(source, R.id.train_rc_view, "field 'trainRcView'", RecyclerView.class);
    target.trainAvVideoType = Utils.findRequiredViewAsType(source, R.id.train_av_video_type, "field 'trainAvVideoType'", ImageView.class);
    // The layout must use NiceImageView or a subclass of it here, or the typed lookup throws.
    target.trainIvVideo = Utils.findRequiredViewAsType(source, R.id.train_iv_video, "field 'trainIvVideo'", NiceImageView.class);
    target.trainTvVideo = Utils.findRequiredViewAsType(source, R.id.train_tv_video, "field 'trainTvVideo'", TextView.class);
    target.trainAvAudioType = Utils.findRequiredViewAsType(source, R.id.train_av_audio_type, "field 'trainAvAudioType'", ImageView.class);
    target.trainIvAudio = Utils.findRequiredViewAsType(source, R.id.train_iv_audio, "field 'trainIvAudio'", NiceImageView.class);
    target.trainTvAudio = Utils.findRequiredViewAsType(source, R.id.train_tv_audio, "field 'trainTvAudio'", TextView.class);
    target.trainShowVideo = Utils.findRequiredViewAsType(source, R.id.train_show_vedio, "field 'trainShowVideo'", RelativeLayout.class);
    target.trainShowAudio = Utils.findRequiredViewAsType(source, R.id.train_show_audio, "field 'trainShowAudio'", RelativeLayout.class);
    target.trainShowPpt = Utils.findRequiredViewAsType(source, R.id.train_show_ppt, "field 'trainShowPpt'", LinearLayout.class);
    target.trainPullToRefresh = Utils.findRequiredViewAsType(source, R.id.train_pull_to_refresh, "field 'trainPullToRefresh'", SmartRefreshLayout.class);
    target.trainTypePpt = Utils.findRequiredViewAsType(source, R.id.train_type_ppt, "field 'trainTypePpt'", ImageView.class);
    target.pptIv = Utils.findRequiredViewAsType(source, R.id.ppt_iv, "field 'pptIv'", NiceImageView.class);
    target.pptTv = Utils.findRequiredViewAsType(source, R.id.ppt_tv, "field 'pptTv'", TextView.class);
    target.ppt = Utils.findRequiredViewAsType(source, R.id.ppt, "field 'ppt'", LinearLayout.class);
    target.trainTypePpt1 = Utils.findRequiredViewAsType(source, R.id.train_type_ppt1, "field 'trainTypePpt1'", ImageView.class);
    target.pptIv1 = Utils.findRequiredViewAsType(source, R.id.ppt_iv1, "field 'pptIv1'", NiceImageView.class);
    target.pptTv1 = Utils.findRequiredViewAsType(source, R.id.ppt_tv1, "field 'pptTv1'", TextView.class);
    target.ppt1 = Utils.findRequiredViewAsType(source, R.id.ppt1, "field 'ppt1'", LinearLayout.class);
    // Both recommend-more views call the same onClick. The fragment receives the tapped view and
    // must switch on its id.
    view = Utils.findRequiredView(source, R.id.train_bt_recommend_more, "method 'onClick'");
    view2131296843 = view;
    // The debounce state is shared by every DebouncingOnClickListener, so a tap on one
    // recommend-more view right after a tap on the other is ignored too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.train_tv_recommend_more, "method 'onClick'");
    view2131296871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind is allowed once; a second call throws rather than touch fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, the fragment's view fields read as null, so code that runs after unbind must not
    // use them.
    target.trainBanner = null;
    target.trainBusinessRcView = null;
    target.trainRcView = null;
    target.trainAvVideoType = null;
    target.trainIvVideo = null;
    target.trainTvVideo = null;
    target.trainAvAudioType = null;
    target.trainIvAudio = null;
    target.trainTvAudio = null;
    target.trainShowVideo = null;
    target.trainShowAudio = null;
    target.trainShowPpt = null;
    target.trainPullToRefresh = null;
    target.trainTypePpt = null;
    target.pptIv = null;
    target.pptTv = null;
    target.ppt = null;
    target.trainTypePpt1 = null;
    target.pptIv1 = null;
    target.pptTv1 = null;
    target.ppt1 = null;

    // Listeners are removed before the references are dropped; otherwise the views would still
    // hold the fragment through the anonymous listeners.
    view2131296843.setOnClickListener(null);
    view2131296843 = null;
    view2131296871.setOnClickListener(null);
    view2131296871 = null;

    // Clearing target last marks the binding as spent for the check above.
    this.target = null;
  }
}
