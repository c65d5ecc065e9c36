/*
 * Builds and submits an order to exchange points for a single item. The item arrives as the
 * "ExchangeListBean" extra of the launching intent. onCreate binds the views, installs the
 * delivery/pickup switch listener, fills the price labels and requests the default address. The
 * View callbacks setAddress and setIntegralStore receive the presenter's results. The address and
 * store pickers report back through onActivityResult, which fills the fields the submit branch
 * sends. Whether selectAddress or sh is visible records whether an address has been chosen, and
 * submission checks that.
 */
package com.prilavik.opchangegou.newui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newnet.BaseActivitys;
import com.prilavik.opchangegou.newnet.fresco.ImageUtils;
import com.prilavik.opchangegou.newui.beans.IntegralStoreBean;
import com.prilavik.opchangegou.newui.beans.IntegralStoreTwoBean;
import com.prilavik.opchangegou.newui.caontract.IntegralShopContract;
import com.prilavik.opchangegou.newui.presenter.IntegralShopPresenter;
import com.prilavik.opchangegou.ui.classification.activity.MainActivity;
import com.prilavik.opchangegou.ui.classification.activity.NewChangeStoreActivity;
import com.prilavik.opchangegou.ui.classification.activity.PersonAddressActivity;
import com.prilavik.opchangegou.ui.classification.bean.AddressQueryBean;
import com.prilavik.opchangegou.ui.classification.bean.LoginBean;
import com.prilavik.opchangegou.utils.getUserEntry.GetUserEntryUtils;
import com.prilavik.opchangegou.utils.getUserEntry.UserEntryBean;
import com.prilavik.opchangegou.utils.viewUtils.CustomDatePicker;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jaydenxiao.common.commonutils.TimeUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Uses request code 1 for the address picker (success result 2) and request code 2 for the store
 * picker (success result 3); onActivityResult matches on exactly these pairs.
 */
public class IntegralShopActivity extends BaseActivitys implements IntegralShopContract.View {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.goods_img)
    SimpleDraweeView goodsImg;
    @BindView(R.id.ping_name)
    TextView pingName;
    @BindView(R.id.ping_integral)
    TextView pingIntegral;
    @BindView(R.id.ping_nub)
    TextView pingNub;
    @BindView(R.id.shop_nub)
    TextView shopNub;
    @BindView(R.id.switchZ)
    Switch switchZ;
    @BindView(R.id.yunhui_price)
    TextView yunhuiPrice;
    @BindView(R.id.all_price)
    TextView allPrice;
    @BindView(R.id.peis)
    TextView peis;
    @BindView(R.id.zt)
    TextView zt;
    @BindView(R.id.people_info)
    TextView peopleInfo;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.zt_rel)
    RelativeLayout ztRel; //自取
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.time_title)
    TextView timeTitle;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.start_rel)
    RelativeLayout startRel;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.end_rel)
    RelativeLayout endRel;
    @BindView(R.id.edit_speak)
    EditText editSpeak;
    @BindView(R.id.tv_order_submit)
    TextView tvOrderSubmit;
    @BindView(R.id.bottom_price)
    TextView bottomPrice;
    @BindView(R.id.zero)
    RelativeLayout zero;
    @BindView(R.id.select_address)
    RelativeLayout selectAddress;
    @BindView(R.id.sh)
    RelativeLayout sh;
    @BindView(R.id.fh_time)
    RelativeLayout fhTime;
    /**
     * init dereferences this with no null check, so the launching intent must carry the extra.
     */
    private IntegralStoreBean.ExchangeListBean exchangeListBean;
    /**
     * userName, userPhone and addressZ start empty and are overwritten by either the default
     * address in setAddress or a picker result; submit sends whatever they hold at that moment.
     */
    private String userName = "";
    private String userPhone = "";
    private String addressZ = "";
    /**
     * Assigned only at submit time: selfStoreId for pickup, empty for delivery.
     */
    private String PickStoreId = "";
    /**
     * Set from the "storeId" extra of a store-picker result.
     */
    private String selfStoreId = ""; // 自取门店id
    private IntegralShopPresenter integralShopPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any bound view field is touched, including the switch in switchS and the
        // labels in init.
        ButterKnife.bind(this);
        tvTitle.setText("确认积分订单");
        tvTitle.setTextSize(18);
        integralShopPresenter = new IntegralShopPresenter(this, this);
        // The listener reacts only to later changes, so the initial switch state does not trigger
        // the store picker.
        switchS();
        // Read before init, which depends on it.
        exchangeListBean = (IntegralStoreBean.ExchangeListBean) getIntent().getSerializableExtra("ExchangeListBean");
        init();
        //获取默认地址
        integralShopPresenter.getAddress(GetUserEntryUtils.getUserEntry().getStoreList().get(0).getStoreId() + "", "", GetUserEntryUtils.getUserEntry().getCompanyId() + "");
    }

    private void init() {
        // Shows the first price value of the first price list; an empty list at either level
        // throws here.
        ImageUtils.setImg(this, goodsImg, exchangeListBean.getCommodityBaseInfo().getCommodityMainPic(), 65, 65);
        pingName.setText(exchangeListBean.getCommodityBaseInfo().getCommodityName());
        pingIntegral.setText("￥" + exchangeListBean.getCommodityPriceList().get(0).getPriceList().get(0).getPriceVal() + "积分");
        // allPrice and bottomPrice copy the formatted text, so all three labels always show the
        // same amount.
        allPrice.setText(pingIntegral.getText().toString());
        bottomPrice.setText(pingIntegral.getText().toString());
    }

    /**
     * 自取和配送的转换
     */
    private void switchS() {
        switchZ.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked means self-pickup: the delivery address panels are hidden and the
                // pickup-store row is shown.
                if (isChecked) {
                    zt.setVisibility(View.GONE);
                    peis.setVisibility(View.VISIBLE);
                    timeTitle.setText("自取日期");
                    ztRel.setVisibility(View.VISIBLE);
                    if (sh.getVisibility() == View.VISIBLE) {
                        sh.setVisibility(View.GONE);
                    }
                    if (selectAddress.getVisibility() == View.VISIBLE)
                        selectAddress.setVisibility(View.GONE);
                    // The label still holds its placeholder, so no store has been chosen yet; the
                    // store picker opens automatically with request code 2.
                    if (shopName.getText().toString().equals("点击选择自取门店")) {
                        Intent intent = new Intent();
                        intent.setClass(IntegralShopActivity.this, NewChangeStoreActivity.class);
                        intent.putExtra("position", "1");
                        startActivityForResult(intent, 2);
                    }
                } else {
                    // Unchecked means delivery. An empty peopleInfo means no address was ever
                    // filled in, so the selection prompt is shown instead of the address summary.
                    if (peopleInfo.getText().toString().equals("")) {
                        if (sh.getVisibility() == View.VISIBLE)
                            sh.setVisibility(View.GONE);
                        if (selectAddress.getVisibility() == View.GONE) {
                            selectAddress.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (sh.getVisibility() == View.GONE)
                            sh.setVisibility(View.VISIBLE);
                        if (selectAddress.getVisibility() == View.VISIBLE) {
                            selectAddress.setVisibility(View.GONE);
                        }
                    }
                    zt.setVisibility(View.VISIBLE);
                    peis.setVisibility(View.GONE);
                    timeTitle.setText("预计发货日期");
                    ztRel.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_shop;
    }

    @Override
    public int getStatusBar() {
        return -1;
    }

    @Override
    public int getTextColor() {
        return 8192;
    }

    /**
     * One handler for every clickable row, dispatched on view id.
     */
    @OnClick({R.id.iv_back, R.id.tv_order_submit, R.id.zt_rel, R.id.select_address, R.id.sh, R.id.start_rel, R.id.end_rel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Opens the same store picker as the switch does, so both routes land in
            // onActivityResult case 2.
            case R.id.zt_rel://自取门店
                Intent intent = new Intent();
                intent.setClass(IntegralShopActivity.this, NewChangeStoreActivity.class);
                intent.putExtra("position", "1");
                startActivityForResult(intent, 2);
                break;
            // The prompt and the summary both open the address picker, so a chosen address can be
            // replaced.
            case R.id.select_address:
            case R.id.sh:
                Intent intents = new Intent();
                intents.setClass(IntegralShopActivity.this, PersonAddressActivity.class);
                intents.putExtra("position", "1");
                startActivityForResult(intents, 1);
                break;
            case R.id.tv_order_submit://提交订单
                // The date and time labels start with placeholder text; still seeing that text
                // means the user never picked a value.
                if (startTime.getText().toString().equals("点击选择日期")) {
                    setShow("请选择日期");
                    return;
                }
                if (endTime.getText().toString().equals("点击选择时分")) {
                    setShow("请选择时分");
                    return;
                }
                // Encodes the delivery mode sent to the server: 1 for logistics, 2 for
                // self-pickup.
                int type = 0; //配送方式 1物流 2自取
                if (switchZ.isChecked()) {
                    type = 2;
                    // Copied before the store check; if the check fails, the method returns and
                    // nothing is sent.
                    PickStoreId = selfStoreId;
                    if (shopName.getText().toString().equals("点击选择自取门店")) {
                        setShow("请选择自取门店");
                        return;
                    }
                } else {
                    type = 1;
                    PickStoreId = "";
                    // A visible prompt means no address has been filled in, which is exactly what
                    // onActivityResult and setAddress hide once an address is set.
                    if (selectAddress.getVisibility() == View.VISIBLE) {
                        setShow("请选择地址");
                        return;
                    }
                }
                // Takes the id of the first supplier store whose storeType is 0; it stays 0 if the
                // list has no such store.
                int storeId = 0;
                for (int i = 0; i < MainActivity.userBeanBean.getSupplierStoreList().size(); i++) {
                    if (MainActivity.userBeanBean.getSupplierStoreList().get(i).getStoreType() == 0) {
                        storeId = MainActivity.userBeanBean.getSupplierStoreList().get(i).getId();
                        break;
                    }

                }
                // The date label and the time label are each passed twice. The date text still
                // carries the weekday suffix added by initDate. Store, company and user data come
                // from MainActivity.userBeanBean and its first store entry.
                integralShopPresenter.getIntegralStore(startTime.getText().toString(), endTime.getText().toString(), startTime.getText().toString(),
                        endTime.getText().toString(), PickStoreId, "", MainActivity.userBeanBean.getUserId() + "", MainActivity.userBeanBean.getCompanyId() + "",
                        MainActivity.userBeanBean.getStoreList().get(0).getId() + "", MainActivity.userBeanBean.getCompanyName(),
                        MainActivity.userBeanBean.getStoreList().get(0).getStoreName(), MainActivity.userBeanBean.getStoreList().get(0).getStoreName(),
                        exchangeListBean.getExchangeCommodityId() + "",
                        storeId + "", type + "", addressZ, userName, userPhone, editSpeak.getText().toString());
                break;
            case R.id.start_rel:
                initDate();
                break;
            case R.id.end_rel:
                initTime();
                break;
        }
    }

    //选择日期
    public void initDate() {
        // The date picker range runs from now to one year ahead.
        String beginTime = TimeUtil.formatData(TimeUtil.dateFormatYMDHM, System.currentTimeMillis()); //当前日期
        /**
         * @描述 获取当前日期时间后一年的日期时间
         */
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, 1);// 年份加上1
        long afterThreeMonthTime = c.getTimeInMillis();// 获取当前时间后一年时间毫秒

        String endTime = TimeUtil.formatData(TimeUtil.dateFormatYMDHM, afterThreeMonthTime); //获取当前日期后一年日期

        CustomDatePicker customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // Keeps the first space-separated token of the picker string as the date, then
                // appends four spaces and the weekday name from getDay.
                String timeStr = time.split(" ")[0] + "    " + getDay(time.split(" ")[0]); //获取日期

                startTime.setText(timeStr);
            }
        }, beginTime, endTime);
        // 不显示时和分
        customDatePicker.showSpecificTime(false);
        // Allows the wheels to scroll in a loop.
        customDatePicker.setIsLoop(true); // 允许循环滚动
        customDatePicker.show(beginTime);
    }

    /**
     * Parses the date as yyyy-MM-dd and returns its weekday name through Day. If parsing fails,
     * cal keeps the current time, so today's weekday is returned instead.
     */
    private String getDay(String str) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date = null;
        try {
            date = sdf.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null)
            cal.setTime(new Date(date.getTime()));
        // DAY_OF_WEEK is a static Calendar constant reached through the instance; its value runs
        // from 1 (Sunday) to 7 (Saturday).
        int s = cal.get(cal.DAY_OF_WEEK);
        return Day(s);
    }


    //选择时间
    public void initTime() {
        // The range runs from now to ten days ahead, but only the time part of the result is kept,
        // so the date shown in this picker does not reach the order.
        String beginTime = TimeUtil.formatData(TimeUtil.dateFormatYMDHM, System.currentTimeMillis()); //当前日期
        /**
         * @描述 获取当前日期时间后十天的日期时间
         */
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, 10);// 日期加上10天
        long afterThreeMonthTime = c.getTimeInMillis();// 获取当前时间后十天时间毫秒

        String endTime = TimeUtil.formatData(TimeUtil.dateFormatYMDHM, afterThreeMonthTime); //获取当前日期后十天日期

        CustomDatePicker customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {

                System.out.println("输出时间----" + time);

                // The second space-separated token of the picker string is the hour-minute part.
                String timeStr = time.split(" ")[1]; //获取时间
                // Qualified with the outer class because the local endTime String shadows the
                // field.
                IntegralShopActivity.this.endTime.setText(timeStr);
            }
        }, beginTime, endTime);
        // 显示时和分
        customDatePicker.showSpecificTime(true);
        customDatePicker.setIsLoop(true); // 允许循环滚动
        customDatePicker.show(beginTime);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1://获取地址的
                // Only result code 2 counts as a completed address choice; any other result leaves
                // the previous address in place.
                if (resultCode == 2) {
                    // data is read without a null check, so the picker must return an intent with
                    // this result code.
                    userName = data.getStringExtra("userName");
                    userPhone = data.getStringExtra("userPhone");
                    String userProvince = data.getStringExtra("userProvince");
                    String userCity = data.getStringExtra("userCity");
                    String userArea = data.getStringExtra("userArea");
                    String userAddress = data.getStringExtra("userAddress");

                    // The four parts are joined with no separator; the same string is shown in
                    // address and sent at submit.
                    addressZ = userProvince + userCity + userArea + userAddress;

                    String peopleInfos = "姓名：" + userName + "    " + "电话  " + userPhone;

                    peopleInfo.setText(peopleInfos);

                    String addresss = userProvince + userCity + userArea + userAddress;
                    address.setText(addresss);

                    // Switching to the summary panel is what lets the submit check pass for
                    // delivery.
                    selectAddress.setVisibility(View.GONE);
                    sh.setVisibility(View.VISIBLE);
                }
                break;
            case 2://获取自取的
                // Only result code 3 counts as a chosen store.
                if (resultCode == 3) {
                    String storeNameZ = data.getStringExtra("storeName");
                    // The id is stored even when the name is empty; in that case shopName keeps
                    // its placeholder, so submit still refuses.
                    selfStoreId = data.getStringExtra("storeId");
                    if (!TextUtils.isEmpty(storeNameZ)) {
                        shopName.setText(storeNameZ);
                    }
                }
                break;
        }
    }

    @Override
    public void setShow(String show) {
        Toast.makeText(this, show, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setAddress(AddressQueryBean data) {
        // A null or empty list means the user has no saved address, so the selection prompt is
        // shown.
        if (data.getReturnList() == null || data.getReturnList().size() <= 0) {//没地址
            selectAddress.setVisibility(View.VISIBLE);
            sh.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < data.getReturnList().size(); i++) {
                AddressQueryBean.ReturnListBean returnListBean = data.getReturnList().get(i);
                // Only the default entry fills the order. Each non-default entry before it resets
                // the panels to the prompt, and the loop stops at the first default. If no entry
                // is default, the prompt stays visible.
                if (returnListBean.getIsdefault() == 1) { //默认 只有默认地址才能用
                    userName = returnListBean.getUsername();
                    userPhone = returnListBean.getTelephone();
                    String userProvince = returnListBean.getProvince() + returnListBean.getCity() + returnListBean.getArea() + returnListBean.getAddress();
                    String peopleInfos = "姓名：" + userName + "    " + "电话  " + userPhone;
                    addressZ = userProvince;
                    peopleInfo.setText(peopleInfos);
                    address.setText(userProvince);
                    selectAddress.setVisibility(View.GONE);
                    sh.setVisibility(View.VISIBLE);
                    break;
                } else {
                    selectAddress.setVisibility(View.VISIBLE);
                    sh.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void setIntegralStore(IntegralStoreTwoBean data) {
        // On success the screen closes; on failure the server message is shown and the form stays
        // open for another try.
        if (data.isFlag()) {
            setShow("兑换成功");
            finish();
        } else {
            setShow(data.getMessage());
        }
    }

    /**
     * Maps Calendar DAY_OF_WEEK values to Chinese weekday names, where 1 is Sunday and 7 is
     * Saturday. Any other value yields an empty string.
     */
    private String Day(int s) {
        String disDay = "";
        switch (s) {
            case 1:
                disDay = "星期日";
                break;
            case 2:
                disDay = "星期一";
                break;
            case 3:
                disDay = "星期二";
                break;
            case 4:
                disDay = "星期三";
                break;
            case 5:
                disDay = "星期四";
                break;
            case 6:
                disDay = "星期五";
                break;
            case 7:
                disDay = "星期六";
                break;
        }
        return disDay;
    }

}
