/*
 * Profile page that shows the user's avatar, name and phone, and lets the user change the avatar
 * or open an edit page for the name or phone. initData fetches the user info into userBean and the
 * views. The name and phone rows pass values from userBean to the edit page and then call finish.
 * Tapping the avatar offers the camera, the gallery, or a full-size view of resultUri. Camera and
 * gallery results come back to onActivityResult, which sends the picked image to UCrop; a
 * successful crop replaces resultUri, loads it into the avatar view and stores its string in
 * preferences.
 */
package com.calmeto.doctors.fragment.mine.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.calmeto.doctors.DTConstants;
import com.calmeto.doctors.R;
import com.calmeto.doctors.base.BaseView;
import com.calmeto.doctors.fragment.mine.model.UserBean;
import com.calmeto.doctors.util.http.base.DTBaseObject;
import com.calmeto.doctors.util.http.util.DTCallback;
import com.calmeto.doctors.util.http.util.DTHttpUtils;
import com.calmeto.doctors.util.img.NiceImageView;
import com.calmeto.doctors.util.loadutil.StringUtils;
import com.vondear.rxtools.RxPhotoTool;
import com.vondear.rxtools.RxSPTool;
import com.vondear.rxtools.view.dialog.RxDialogScaleView;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * 个人信息页面
 */
public class MineDetailsFragment extends BaseView {
    Unbinder unbinder;
    @BindView(R.id.top_iv_left)
    ImageView topIvLeft;
    @BindView(R.id.top_tv_middle)
    TextView topTvMiddle;
    @BindView(R.id.mine_tv_name)
    TextView mineTvName;
    @BindView(R.id.mine_tv_phone)
    TextView mineTvPhone;
    @BindView(R.id.mine_iv_head)
    NiceImageView mineIvHead;
    @BindView(R.id.top_rl_left)
    RelativeLayout topRlLeft;
    /**
     * Last user info response. It stays null until the first successful request, which the name
     * and phone rows check for.
     */
    private UserBean userBean;
    /**
     * Image shown by the full-size view; it starts as the bundled head drawable and becomes the
     * latest crop output.
     */
    private Uri resultUri;

    public static MineDetailsFragment newInstance(Bundle bundle) {
        Bundle args = new Bundle();
        MineDetailsFragment fragment = new MineDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initUI() {
        topTvMiddle.setText("个人信息");
        topTvMiddle.setVisibility(View.VISIBLE);
        topRlLeft.setVisibility(View.VISIBLE);
        topIvLeft.setVisibility(View.VISIBLE);

        Resources resources = getActivity().getResources();
        resultUri = Uri.parse(
                ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                        resources.getResourcePackageName(R.drawable.mine_cache_head) + '/' +
                        resources.getResourceTypeName(R.drawable.mine_cache_head) + '/' +
                        resources.getResourceEntryName(R.drawable.mine_cache_head)
        );
    }

    @Override
    public void initData() {
        // Fetched only from initData, not again on resume.
        _httpRequest();
    }

    private void _httpRequest() {
        DTHttpUtils.getInstance().doGetUserInfoRequest(new DTCallback() {
            @Override
            public void onSuccess(DTBaseObject dtBaseObject) {
                // Skips the update when the response lands after the view is gone and unbind has
                // cleared the bound fields.
                if (getView() == null) return;
                userBean = (UserBean) dtBaseObject;
                if (userBean != null) {
                    // The head drawable covers both loading and failure, and the original image is
                    // cached on disk.
                    Glide.with(getActivity())
                            .load(StringUtils.isNull(userBean.getData().getPhoto()))
                            .placeholder(R.drawable.mine_cache_head)
                            .error(R.drawable.mine_cache_head)
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                            .into(mineIvHead);
                    mineTvName.setText(StringUtils.isNull(userBean.getData().getName()));
                    mineTvPhone.setText(StringUtils.isNull(userBean.getData().getPhone()));
                }
            }

            @Override
            public void onFailure(String s) {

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
        return R.layout.fragment_mine_details;
    }

    @OnClick({R.id.top_rl_left, R.id.mine_click_head, R.id.mine_click_name, R.id.mine_click_phone})
    public void onClick(View view) {
        // Filled only by the name and phone cases.
        Bundle data = new Bundle();
        // The name and phone rows do nothing until userBean has been loaded; back does not read it.
        switch (view.getId()) {
            case R.id.top_rl_left:  //左上角返回按钮
                finish();
                break;
            case R.id.mine_click_head:  //点击头像
                // 拍照和相册由本页启动，结果回到onActivityResult的5001/5002
                new AlertDialog.Builder(getActivity()).setItems(new String[]{"拍照", "从相册选择", "查看大图"},
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // which is the index into the three-item list: 0 is the camera, 1
                                // is the gallery, and any other value opens the full-size view.
                                if (which == 0) {
                                    RxPhotoTool.openCameraImage(MineDetailsFragment.this);
                                } else if (which == 1) {
                                    RxPhotoTool.openLocalImage(MineDetailsFragment.this);
                                } else {
                                    RxDialogScaleView scaleDialog = new
                                            RxDialogScaleView(getActivity());
                                    // Shows resultUri, so it is the bundled head drawable until a
                                    // crop has succeeded in this fragment instance.
                                    scaleDialog.setImageUri(resultUri);
                                    scaleDialog.show();
                                }
                            }
                        }).show();
                break;
            case R.id.mine_click_name:  //点击姓名
                if (userBean == null) break;
                // Both edit cases put name. key is "name" here and "phone" below, and hinttext
                // carries the current value of that field.
                data.putString("name", userBean.getData().getName());
                data.putString("title", "姓名");
                data.putString("key", "name");
                data.putString("hinttext", userBean.getData().getName());
                startFragment(DTConstants.SET_DETAILS_FRAGMENT, data);
                finish();
                break;
            case R.id.mine_click_phone:  //点击手机号
                if (userBean == null) break;
                data.putString("name", userBean.getData().getName());
                data.putString("hinttext", userBean.getData().getPhone());
                data.putString("title", "手机号");
                data.putString("key", "phone");
                startFragment(DTConstants.SET_DETAILS_FRAGMENT, data);
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        // Handles the request codes listed below: camera and gallery lead to a crop, and crop
        // output updates the avatar. super is called afterwards for every code.
        switch (requestCode) {
            case 5001: // 相机拍照
                if (resultCode == Activity.RESULT_OK) {
                    // The photo Uri is read from RxPhotoTool, not from the returned Intent.
                    initUCrop(RxPhotoTool.imageUriFromCamera);
                }
                break;
            case 5002: // 相册选图
                if (resultCode == Activity.RESULT_OK) {
                    // The gallery reply carries the chosen image Uri in the Intent.
                    Uri selectedImage = data.getData();
                    initUCrop(selectedImage);
                }
                break;
            case 5003: // 裁剪结果
                // Loads RxPhotoTool.cropImageUri as a circle and shows a half-size thumbnail
                // first.
                Glide.with(getActivity())
                        .load(RxPhotoTool.cropImageUri)
                        .diskCacheStrategy(DiskCacheStrategy.RESULT)
                        .bitmapTransform(new CropCircleTransformation(getActivity()))
                        .thumbnail(0.5f)
                        .placeholder(R.drawable.mine_cache_head)
                        .priority(Priority.LOW)
                        .error(R.drawable.mine_cache_head)
                        .fallback(R.drawable.mine_cache_head)
                        .into(mineIvHead);
                break;
            case UCrop.REQUEST_CROP:
                if (resultCode == Activity.RESULT_OK) {
                    // The crop output replaces the default drawable for the full-size view and is
                    // saved under the key "AVATAR".
                    resultUri = UCrop.getOutput(data);
                    roadImageView(resultUri, mineIvHead);
                    RxSPTool.putContent(getActivity(), "AVATAR", resultUri.toString());
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    // On a crop error, the avatar and resultUri keep their current values.
                    UCrop.getError(data);
                }
                break;
            case UCrop.RESULT_ERROR:
                UCrop.getError(data);
                break;
            default:
                break;
        }
        // Runs after every case, including codes that match none of them.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Loads the Uri into the given view as a circle, showing a half-size thumbnail first and the
     * head drawable for loading, error and a null Uri. It then returns a File for the path that
     * RxPhotoTool resolves from the Uri.
     */
    private File roadImageView(Uri resultUri, ImageView mIvAvatar) {
        Glide.with(getActivity())
                .load(resultUri)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)//硬盘缓存后的图片大小
                .bitmapTransform(new CropCircleTransformation(getActivity()))
                .thumbnail(0.5f)
                .placeholder(R.drawable.mine_cache_head)
                .priority(Priority.LOW)
                .error(R.drawable.mine_cache_head)
                .fallback(R.drawable.mine_cache_head)
                .into(mIvAvatar);
        return new File(RxPhotoTool.getImageAbsolutePath(getActivity(), resultUri));
    }

    private void initUCrop(Uri uri) {

        // The file name is a timestamp to the second: eight date digits, an underscore, six time
        // digits, then ".jpeg", in the app's cache directory.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        long time = System.currentTimeMillis();
        String imageName = dateFormat.format(new Date(time));

        Uri destinationUri = Uri.fromFile(new File(getActivity().getCacheDir(), imageName + ".jpeg"));
        UCrop.Options options = new UCrop.Options();
        // One entry for each UCrop tab: scale, rotate, and all gestures on the aspect-ratio tab.
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setToolbarColor(ActivityCompat.getColor(getActivity(), R.color.colorPrimary));
        options.setStatusBarColor(ActivityCompat.getColor(getActivity(), R.color.colorPrimaryDark));
        // Lets the user zoom up to five times; 666 ms is the snap-back animation when the image is
        // pushed outside the crop bounds.
        options.setMaxScaleMultiplier(5);
        options.setImageToCropBoundsAnimDuration(666);
        // Gives a square output no bigger than 1000x1000; the result comes back to this fragment
        // as UCrop.REQUEST_CROP.
        UCrop.of(uri, destinationUri)
                .withAspectRatio(1, 1)
                .withMaxResultSize(1000, 1000)
                .withOptions(options)
                .start(getActivity(), this);
    }
}
