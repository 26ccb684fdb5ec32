/*
 * Shows one patient reservation and lets the doctor confirm it, optionally after moving its date
 * and time. initUI reads id, time and is_handle from the arguments and picks which button to show;
 * initData then fetches the details by id, fills the views and stores date, hour and minute. The
 * time row opens a picker whose onDateSet rewrites those three fields and updates the hour, minute
 * and period views through setTime. The confirm button opens a dialog built from the same fields,
 * and confirming posts id with the assembled time. Until the details arrive,
 * homeReservationDetailsBean stays null and both actions are ignored.
 */
package com.calmeto.doctors.fragment.home.subclasses;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.hjq.dialog.MessageDialog;
import com.calmeto.doctors.R;
import com.calmeto.doctors.base.BaseView;
import com.calmeto.doctors.fragment.home.model.HomeReservationDetailsBean;
import com.calmeto.doctors.fragment.home.model.HomeReservationProcessingBean;
import com.calmeto.doctors.util.http.base.DTBaseObject;
import com.calmeto.doctors.util.http.util.DTCallback;
import com.calmeto.doctors.util.http.util.DTHttpUtils;
import com.calmeto.doctors.util.img.NiceImageView;
import com.calmeto.doctors.util.loadutil.StringUtils;
import com.calmeto.doctors.util.loadutil.ToastUtils;
import com.calmeto.doctors.util.timerpicker.DateUtil;
import com.calmeto.doctors.util.timerpicker.OnDateSetListener;
import com.calmeto.doctors.util.timerpicker.TimePickerDialog;
import com.calmeto.doctors.util.timerpicker.Type;

import java.text.SimpleDateFormat;
import java.util.Date;

/*
 *  预约详情界面
 */
public class ReservationDetailsFragment extends BaseView implements OnDateSetListener {

    @BindView(R.id.top_tv_middle)
    TextView topTvMiddle;
    @BindView(R.id.top_iv_left)
    ImageView topIvLeft;
    @BindView(R.id.home_reseration_details_iv_avatar)
    NiceImageView homeReserationDetailsIvAvatar;
    @BindView(R.id.home_reseration_details_tv_name)
    TextView homeReserationDetailsTvName;
    @BindView(R.id.home_reseration_details_tv_sex)
    TextView homeReserationDetailsTvSex;
    @BindView(R.id.home_reseration_details_tv_phone)
    TextView homeReserationDetailsTvPhone;
    @BindView(R.id.home_reseration_details_tv_IDcard)
    TextView homeReserationDetailsTvIDcard;
    @BindView(R.id.home_reseration_details_tv_reservationYMD)
    TextView homeReserationDetailsTvReservationYMD;
    @BindView(R.id.home_reseration_details_tv_reservationHM)
    TextView homeReserationDetailsTvReservationHM;
    @BindView(R.id.home_reseration_details_tv_cost)
    TextView homeReserationDetailsTvCost;
    @BindView(R.id.home_reseration_details_tv_hour)
    TextView homeReserationDetailsTvHour;
    @BindView(R.id.home_reseration_details_tv_minute)
    TextView homeReserationDetailsTvMinute;
    @BindView(R.id.home_reseration_details_tv_period)
    TextView homeReserationDetailsTvPeriod;
    @BindView(R.id.reseration_details_up_time)
    LinearLayout reserationDetailsUpTime;
    @BindView(R.id.home_reseration_details_bt_determine)
    Button homeReserationDetailsBtDetermine;
    @BindView(R.id.home_reseration_details_bt_completed)
    Button homeReserationDetailsBtComlete;
    /**
     * Set in onCreateView and released in onDestroyView, so the bound view fields are usable only
     * between those two calls.
     */
    Unbinder unbinder;
    /**
     * Raw reservation time taken from the arguments; it is read only in initUI to decide which
     * button shows.
     */
    private String time;
    /**
     * Value 1 makes initUI show the fixed "confirmed" label and makes onClick ignore the time row
     * and the confirm button.
     */
    private int is_handle;
    private String date;
    private String hour;
    private String minute;
    /**
     * Reservation id from the arguments, sent both when fetching the details and when posting the
     * confirmation.
     */
    private int id;
    private HomeReservationDetailsBean homeReservationDetailsBean;
    /**
     * A new picker is built each time showTimerPicker runs, replacing the previous one.
     */
    TimePickerDialog mDialogHourMinute;
    /**
     * Formats only hour and minute, so getDateToString always returns five characters "HH:mm" and
     * onDateSet can cut at fixed positions.
     */
    SimpleDateFormat sf = new SimpleDateFormat("HH:mm");

    /**
     * argu (id, time, is_handle) becomes the arguments, so a recreated fragment reads them again
     * in initUI. argu must not be null; missing int keys read as 0.
     */
    public static ReservationDetailsFragment newInstance(Bundle argu) {
        ReservationDetailsFragment fragment = new ReservationDetailsFragment();
        fragment.setArguments(argu);
        return fragment;
    }

    @Override
    public void initUI() {
        id = getArguments().getInt("id");
        time = getArguments().getString("time");
        is_handle = getArguments().getInt("is_handle");
        topIvLeft.setVisibility(View.VISIBLE);
        topTvMiddle.setText(getActivity().getResources().getString(R.string.reservation_details));
        // The substrings rebuild the first 17 characters of time with character 10 replaced by a
        // space, so "2019-03-05T14:30:00" becomes "2019-03-05 14:30:". time must hold at least 17
        // characters or substring throws. A past time wins over is_handle and shows the completed
        // label.
        if (DateUtil.getCurTimeLong() > (DateUtil.getStringToDate(time.substring(0, 5) + time.substring(5, 8)
                + time.substring(8, 10) + " " + time.substring(11, 14) + time.substring(14, 17), "yyyy-MM-dd HH:mm"))) {
            homeReserationDetailsBtDetermine.setVisibility(View.GONE);
            homeReserationDetailsBtComlete.setVisibility(View.VISIBLE);
            homeReserationDetailsBtComlete.setText("已完成");
        } else if (is_handle == 1) {
            homeReserationDetailsBtDetermine.setVisibility(View.GONE);
            homeReserationDetailsBtComlete.setVisibility(View.VISIBLE);
            homeReserationDetailsBtComlete.setText("预约已确定");
        } else {
            homeReserationDetailsBtDetermine.setVisibility(View.VISIBLE);
            homeReserationDetailsBtComlete.setVisibility(View.GONE);
            homeReserationDetailsBtDetermine.setText("确定预约");
        }
    }

    @Override
    public void initData() {
        doGetHomeReservationItemDetails();
    }

    private void doGetHomeReservationItemDetails() {
        DTHttpUtils.getInstance().doGetHomeReservationItemDetailsRequest(id, new DTCallback() {
            @Override
            public void onSuccess(DTBaseObject serializable) {
                // The guard keeps a late reply from writing into views that onDestroyView has
                // already cleared.
                if (getView() == null) return;
                homeReservationDetailsBean = (HomeReservationDetailsBean) serializable;
                // With no data object the bean is still stored, so the time row and confirm button
                // become active even though date, hour and minute stay null.
                if (homeReservationDetailsBean.getData() != null) {
                    homeReserationDetailsTvName.setText(StringUtils.isNull(homeReservationDetailsBean.getData().getRealname()));
                    homeReserationDetailsTvSex.setText(StringUtils.isNull(homeReservationDetailsBean.getData().getGender()));
                    homeReserationDetailsTvPhone.setText(StringUtils.isNull(homeReservationDetailsBean.getData().getPhone()));
                    // Unlike the other fields, the identity number is passed to setText without
                    // StringUtils.isNull.
                    homeReserationDetailsTvIDcard.setText(homeReservationDetailsBean.getData().getIdentity_number());
                    // resident_time "2019-03-05 14:30" shows as year 2019, month 03 and day 05,
                    // each followed by its unit character; the string must hold at least 10
                    // characters.
                    homeReserationDetailsTvReservationYMD.setText(homeReservationDetailsBean.getData().getResident_time().substring(0, 4) + "年" + homeReservationDetailsBean.getData().getResident_time().substring(5, 7) + "月" + homeReservationDetailsBean.getData().getResident_time().substring(8, 10) + "日");
                    // date ("yyyy-MM-dd..."), hour and minute (two-digit strings) are the state
                    // later edited by the picker and sent on confirm.
                    date = homeReservationDetailsBean.getData().getResident_time();
                    // Characters 11 to 13 and 14 to 16 give "14" and "30" for "2019-03-05 14:30",
                    // so resident_time needs at least 16 characters.
                    hour = homeReservationDetailsBean.getData().getResident_time().substring(11, 13);
                    minute = homeReservationDetailsBean.getData().getResident_time().substring(14, 16);
                    // This combined label is set only here; later picker changes update the
                    // separate hour, minute and period views, not this one.
                    homeReserationDetailsTvReservationHM.setText(hour + "：" + minute);
                    setTime(hour, minute);
                    // Appending an empty string turns the amount into text before it reaches
                    // setText.
                    homeReserationDetailsTvCost.setText(homeReservationDetailsBean.getData().getReserve_money() + "");
                    // The same default head image is used while loading and when the load fails.
                    Glide.with(getActivity()).
                            load(StringUtils.isNull(homeReservationDetailsBean.getData().getResident_heater_image()))
                            .placeholder(R.drawable.mine_cache_head)
                            .error(R.drawable.mine_cache_head)
                            .into(homeReserationDetailsIvAvatar);

                }

            }

            // A failed request shows the server's message and leaves the views unfilled and
            // homeReservationDetailsBean null, so the time row and the confirm button do nothing.
            @Override
            public void onFailure(String error) {
                if (getView() == null) return;
                ToastUtils.showFailureMsg(getActivity(), error);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view returned by super is the one bound here, so the bound fields refer to views
        // inside this fragment's own layout.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding here matches the bind in onCreateView. A response that arrives after this
        // point finds getView() null and is dropped.
        unbinder.unbind();
    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_reservation_details;
    }

    /**
     * The completed button is left out, so clicking it does nothing.
     */
    @OnClick({R.id.top_rl_left, R.id.reseration_details_up_time, R.id.home_reseration_details_bt_determine})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_rl_left:
                // The back area closes the screen whatever the loading or handling state is.
                finish();
                break;
            case R.id.reseration_details_up_time:
                // Once is_handle is 1, or while the details are not loaded, both the time editor and
                // the confirm button are ignored.
                if (is_handle != 1 && homeReservationDetailsBean != null) {
                    showTimerPicker();
                }

                break;
            case R.id.home_reseration_details_bt_determine:
                if (is_handle != 1 && homeReservationDetailsBean != null) {
                    showDialog();
                }

                break;

        }
    }

    private void showTimerPicker() {
        // The picker starts at the chosen date, hour and minute (the stored ones until the picker
        // sets others), with seconds fixed at 00.
        long time = DateUtil.getStringToDate(date.substring(0, 4) + "-" + date.substring(5, 7) + "-" + date.substring(8, 10) + " " + hour + ":" + minute + ":00", "yyyy-MM-dd HH:mm:ss");
        // Type.ALL lets the picker change the date as well as the time, and setCallBack(this)
        // routes the chosen value to onDateSet.
        mDialogHourMinute = new TimePickerDialog.Builder()
                .setType(Type.ALL)
                .setCallBack(this)
                .setWheelItemTextSize(30)
                .setCurrentMillseconds(time)
                .setThemeColor(Color.parseColor("#00000000"))
                .setWheelItemTextNormalColor(Color.parseColor("#999999"))
                .setWheelItemTextSelectorColor(Color.parseColor("#101010"))
                .build();
        mDialogHourMinute.show(getActivity().getSupportFragmentManager(), "hour_minute");


    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // For a choice of 6 March 2019 at 09:05, formatted is "09:05", date becomes "2019-03-06",
        // hour "09" and minute "05". Both formats use the default time zone, so date and time
        // agree.
        String formatted = getDateToString(millseconds);
        // From here on date holds exactly ten characters, which covers every later substring(0,
        // 10) cut.
        date = new SimpleDateFormat("yyyy-MM-dd").format(new Date(millseconds));
        hour = formatted.substring(0, 2);
        minute = formatted.substring(formatted.length() - 2, formatted.length());
        setTime(hour, minute);

    }

    private void setTime(String hour, String minute) {
        // The hour string is parsed as a number, so "09" gives 9 and shows the morning label while
        // "12" and later show the afternoon label; a non-numeric hour throws
        // NumberFormatException.
        if (Integer.valueOf(hour) >= 12) {
            homeReserationDetailsTvPeriod.setText(getActivity().getResources().getString(R.string.afternoon));
            homeReserationDetailsTvPeriod.setTextColor(Color.parseColor("#007AFF"));
        } else {
            homeReserationDetailsTvPeriod.setText(getActivity().getResources().getString(R.string.morning));
            homeReserationDetailsTvPeriod.setTextColor(Color.parseColor("#FF0000"));
        }
        homeReserationDetailsTvHour.setText(hour);
        homeReserationDetailsTvMinute.setText(minute);

    }

    /**
     * Requires date, hour and minute to be set, which onClick ensures by checking that the details
     * bean is loaded.
     */
    private void showDialog() {
        new MessageDialog.Builder(getActivity())
                .setTitle("确定患者预约")
                .setMessage(date.substring(0, 4) + "年" + date.substring(5, 7) + "月" + date.substring(8, 10) + "日")
                .setTimeTitle(hour + " : " + minute)
                .setConfirm(getActivity().getResources().getString(R.string.sure))
                .setCancel(getActivity().getResources().getString(R.string.cancel))
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(Dialog dialog) {
                        // The time is sent as "yyyy-MM-dd-HH-mm": the chosen date, then the chosen
                        // hour and minute joined by dashes.
                        DTHttpUtils.getInstance().doPostReservationProcessingRequest(String.valueOf(id),date.substring(0,10)+"-"+hour+"-"+minute, new DTCallback() {
                            @Override
                            public void onSuccess(DTBaseObject serializable) {
                                // A reply arriving after the view is destroyed is dropped instead
                                // of closing or toasting.
                                if (getView() == null) return;
                                HomeReservationProcessingBean reservationProcessingBean= (HomeReservationProcessingBean) serializable;
                                // The screen closes only when the reply message equals exactly
                                // "已处理". Any other message, or a failure (its message shown),
                                // leaves the screen open.
                                if (reservationProcessingBean.getMsg().equals("已处理")){
                                    finish();
                                    ToastUtils.showToast(getActivity(),"确定预约成功");
                                }
                            }

                            @Override
                            public void onFailure(String error) {
                                if (getView() == null) return;
                                ToastUtils.showFailureMsg(getActivity(), error);
                            }
                        });
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        // Cancelling only shows a toast; the chosen date and time stay in the
                        // fields for the next attempt.
                        ToastUtils.showToast(getActivity(), "取消了");
                    }
                })
                .show();
    }

    /**
     * Used by onDateSet; formatting goes through the shared sf instance.
     */
    public String getDateToString(long milSecond) {
        Date date = new Date(milSecond);
        return sf.format(date);
    }
}
