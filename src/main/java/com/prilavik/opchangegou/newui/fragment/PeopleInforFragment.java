/*
 * Builds the account screen shown by this fragment. On the first onCreateView it binds the layout,
 * picks a store id, creates two presenters, prepares the permission launcher and back handler,
 * asks for contact info and the personal layout, and wires click listeners; every onStart
 * refreshes the store header and asks for the points-center and order-inquiry flags. Presenter
 * callbacks fill views and shared fields: setRequireOpenScore chains the points and coupon
 * requests, and setRequireInfo fills tel and ewm, which the customer-service menu entry reads. The
 * QR popup's save button passes through a storage-permission check tracked by permissionsId, and
 * EventBus events toggle the inquiry panels using a flag kept in AppInfo.
 */
package com.prilavik.opchangegou.newui.fragment;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.api.other.SPUtilsUser;
import com.prilavik.opchangegou.app.MyApplication;
import com.prilavik.opchangegou.databinding.FragmentPeopleBinding;
import com.prilavik.opchangegou.evbean.EvPeopleInforBean;
import com.prilavik.opchangegou.mbean.ENumBean;
import com.prilavik.opchangegou.newnet.fresco.ImageUtils;
import com.prilavik.opchangegou.newnet.netutils.SpUtils;
import com.prilavik.opchangegou.newui.activity.FreeDetailActivity;
import com.prilavik.opchangegou.newui.activity.IntegralStoreActivity;
import com.prilavik.opchangegou.newui.activity.MyIntegralStore;
import com.prilavik.opchangegou.newui.activity.OneClickBuyActivity;
import com.prilavik.opchangegou.newui.activity.PrivacyInforActivity;
import com.prilavik.opchangegou.newui.activity.SzActivity;
import com.prilavik.opchangegou.newui.adapter.PeopleAdapter;
import com.prilavik.opchangegou.newui.adapter.PeopleLabelAdapter;
import com.prilavik.opchangegou.newui.beans.FreeCheckBean;
import com.prilavik.opchangegou.newui.beans.FreeDetailBean;
import com.prilavik.opchangegou.newui.beans.PeopleBean;
import com.prilavik.opchangegou.newui.beans.PeopleImgBean;
import com.prilavik.opchangegou.newui.beans.PeopleIntegralBean;
import com.prilavik.opchangegou.newui.beans.PeopleLabelBean;
import com.prilavik.opchangegou.newui.beans.PeoplePhoneBean;
import com.prilavik.opchangegou.newui.caontract.FreeDetailContract;
import com.prilavik.opchangegou.newui.caontract.PeopleInforContract;
import com.prilavik.opchangegou.newui.popup.EwmPopow;
import com.prilavik.opchangegou.newui.presenter.FreeDetailPresenter;
import com.prilavik.opchangegou.newui.presenter.PeopleInforPresenter;
import com.prilavik.opchangegou.newui.util.AppInfo;
import com.prilavik.opchangegou.ui.classification.activity.ForgotPasswordActivity;
import com.prilavik.opchangegou.ui.classification.activity.MainActivity;
import com.prilavik.opchangegou.ui.classification.activity.ModifyDataActivity;
import com.prilavik.opchangegou.ui.classification.activity.MyOrderActivity;
import com.prilavik.opchangegou.ui.classification.activity.NewLoginChangeActivity;
import com.prilavik.opchangegou.ui.classification.activity.PersonAddressActivity;
import com.prilavik.opchangegou.ui.classification.bean.AlipayLogBean;
import com.jaydenxiao.common.zz.dialog.IOSDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的界面Fragment
 */
public class PeopleInforFragment extends Fragment implements PeopleInforContract.View, FreeDetailContract.View {
    /**
     * Created once from the cached view in onCreateView; every callback, including presenter and
     * EventBus ones, writes through this binding.
     */
    private FragmentPeopleBinding fragmentPeopleBinding;
    /**
     * Cached root view: onCreateView builds it only while this is null and returns the same
     * instance on later calls, so the set-up steps run once per fragment instance.
     */
    private View view;
    private IOSDialog iosDialog;
    /**
     * Menu icons indexed by function code minus one in setPeopleInfor, e.g. code "7" reads img[6];
     * the array holds 17 entries, so codes from the server must lie between 1 and 17.
     */
    private final int img[] = {
            R.mipmap.people_youhuij, R.mipmap.people_jifen_img, R.mipmap.people_jifenstore, R.mipmap.people_tuiguang, R.mipmap.people_tuandui,
            R.mipmap.people_ka, R.mipmap.people_address, R.mipmap.people_tuichu, R.mipmap.people_kefu, R.mipmap.people_update,
            R.mipmap.people_infor, R.mipmap.people_sez, R.mipmap.people_sez, R.mipmap.people_sez, R.mipmap.people_sez,R.mipmap.people_sez,R.mipmap.people_sez
    };
    /**
     * Menu labels indexed the same way as img (code "7" reads str[6], 收货地址); index 17 is read only
     * for the fixed phone-cancellation entry.
     */
    private final String str[] = {
            "优惠券", "我的积分", "积分商城", "推广奖励", "我的团队", "绑定银行卡", "收货地址", "退出登录", "客服热线 (每天8:30 ~ 20:00)", "修改密码", "个人信息",
            "账号设置", "退货售后1","退货售后2","直播房间","用户协议","隐私政策","账号注销（电话客服注销）"
    };
    /**
     * Backing list for the function menu; the click listener looks up an item by adapter position
     * here and switches on its type, so adapter and listener must share this list.
     */
    private final List<PeopleImgBean> peopleImgBeanList = new ArrayList<>();
    /**
     * Filled by setRequireInfo from the first contact entry; both the dial fallback of type 9 and
     * type 102 build a "tel:" URI from it.
     */
    private String tel = "";//电话
    /**
     * A non-empty value means setRequireInfo also created ewmPopow, and type 9 then shows the QR
     * popup instead of dialing.
     */
    private String ewm = "";//二维码
    private EwmPopow ewmPopow;
    /**
     * Both storage permissions must be granted before the QR image is saved; a single missing one
     * sends the user through the request dialog.
     */
    private final String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * 0 until both permissions are known to be granted, then 1; set by requestPermissionTwo or the
     * launcher callback, and read by the popup's down handler to skip the checks.
     */
    private int permissionsId = 0;
    /**
     * Registered by result() during onCreateView, so it exists before any popup save can call
     * launch on it.
     */
    private ActivityResultLauncher<String[]> someActivityResultLauncher;

    /**
     * Real display height in pixels, including system bars, measured once in onCreateView.
     */
    private int screenHeight; //手机屏幕高度

    private PeopleInforPresenter peopleInforPresenter;
    /**
     * Id of the first supplier store whose storeType is 0; stays 0 when none matches and is still
     * sent to getPeopleInfor as "0".
     */
    private int storeid = 0;
    private FreeDetailPresenter freeDetailPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Re-creating the view would repeat the EventBus registration, which EventBus rejects with
        // an exception for an already registered subscriber, so all set-up stays inside this
        // guard.
        if (view == null) {
            //View的创建
            view = inflater.inflate(R.layout.fragment_people, container, false);
            //DataBinding绑定创建
            fragmentPeopleBinding = DataBindingUtil.bind(view);
            // Both presenters receive the host activity and this fragment as their view, so their
            // results return through the set* methods below.
            freeDetailPresenter = new FreeDetailPresenter(getActivity(), this);
            peopleInforPresenter = new PeopleInforPresenter(getActivity(), this);
            // Scans supplier stores in order and keeps the first one with storeType 0; break stops
            // at that first match.
            for (int i = 0; i < MainActivity.userBeanBean.getSupplierStoreList().size(); i++) {
                if (MainActivity.userBeanBean.getSupplierStoreList().get(i).getStoreType() == 0) {
                    storeid = MainActivity.userBeanBean.getSupplierStoreList().get(i).getId();
                    break;
                }
            }

            /* 获取屏幕高度*/
            Point point = new Point();
            // getRealSize reports the full physical size, unlike getSize, which leaves out system
            // decorations.
            getActivity().getWindowManager().getDefaultDisplay().getRealSize(point);
            screenHeight = point.y;

            // Fills the two static label grids before any network result can arrive.
            init();
            // Matched by unregister in onDestroy rather than onDestroyView, so events keep
            // arriving while the cached view is detached.
            EventBus.getDefault().register(this);
            back();//当前页面返回
            // The launcher must exist before the popup's save handler can reach
            // someActivityResultLauncher.launch.
            result();//SD卡读写权限回调
            // Only checks permissions; it sets permissionsId to 1 when both are already granted
            // and never prompts.
            requestPermissionTwo();
            // Answer arrives in setRequireInfo, which sets tel, ewm and the QR popup.
            peopleInforPresenter.getRequireInfo(MainActivity.userBeanBean.getSupplierCompanyId());//联系电话

            // Ids are turned into strings by concatenation; the answer arrives in setPeopleInfor,
            // which builds the background, the banner and the function menu.
            peopleInforPresenter.getPeopleInfor(MainActivity.userBeanBean.getSupplierCompanyId() + "", storeid + "", MainActivity.userBeanBean.getCompanyId() + "");//个人信息

            try {
                // Reads versionName for the fixed package name; if the lookup throws, the catch
                // below leaves the layout's default text in place.
                String s = "版本号：" + getActivity().getPackageManager().getPackageInfo("com.prilavik.opchangegou", 0).versionName;
                fragmentPeopleBinding.vision.setText(s);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Listeners are attached last, once the binding and presenters exist.
            bindView();//监听
        }

        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment becomes visible, so store name and logo are
        // refreshed from MainActivity's static beans; the logo always comes from the first store
        // in the list.
        fragmentPeopleBinding.peopleName.setText(MainActivity.storeListBean.getStoreName());//店铺名称
        fragmentPeopleBinding.peopleImg.setImageURI(MainActivity.userBeanBean.getStoreList().get(0).getStoreLogo());//店铺Logo
        // The answer goes to setRequireOpenScore, which may chain the points and coupon requests.
        peopleInforPresenter.getRequireOpenScore((long) MainActivity.supplierStoreListBean.getId());//积分交易中心

        // The answer goes to setOpenProductInfo, which toggles the inquiry panels and stores the
        // one-click flag.
        peopleInforPresenter.getOpenProductInfo(MainActivity.storeListBean.getId() + "", MainActivity.userBeanBean.getSupplierCompanyId() + "");//询单
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the single register call in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setShow(String s) {
        // Also serves as the "暂未开放" toast for menu entries that have no screen.
        Toast.makeText(getActivity(), s, Toast.LENGTH_SHORT).show();
    }

    /**
     * 获取优惠券
     */
    @Override
    public void setCard(FreeDetailBean bean) {
        // Shows the number of returned coupons; a null bean or list leaves the previous count
        // untouched.
        if (bean != null) {
            if (bean.getReturnList() != null) {
                String s = bean.getReturnList().size() +"";
                fragmentPeopleBinding.freeCoupon.setText(s);
            }
        } 
    }

    //个人信息banner等

    @Override
    public void setPeopleInfor(PeopleBean bean) {
        // Each personal block is handled by blockId; ids other than 1, 3 and 5 are skipped, and an
        // empty list returns at once.
        if (bean.getPersonalList() != null) {
            if (bean.getPersonalList().size() == 0) {
                return;
            }
            for (int i = 0; i < bean.getPersonalList().size(); i++) {
                PeopleBean.PersonalListBean p = bean.getPersonalList().get(i);
                switch (p.getBlockId()) {
                    case 1://获取背景图
                        if (p.getIsEnalble() == 1) {//判断隐藏
                            // showContent holds the image URI; an isEnalble value other than 1
                            // keeps the layout's default background.
                            fragmentPeopleBinding.peopleBack.setImageURI(Uri.parse(p.getShowContent()));//背景图
                        }
                        break;
                    case 3://获取Banner
                        if (p.getIsEnalble() == 1) {//判断隐藏
                            fragmentPeopleBinding.peopleMibbleImg.setVisibility(View.VISIBLE);
                            // The banner view is made visible only when enabled; 230 and 146 are
                            // handed to ImageUtils along with the URL.
                            ImageUtils.setImg(getActivity(), fragmentPeopleBinding.peopleMibbleImg, p.getShowContent(), 230, 146);
                        }
                        break;
                    case 5://功能列表
                        // showContent is a comma-separated list of function codes. For "2,7,9" the
                        // list becomes 优惠券(1), 我的积分(2), 收货地址(7), 客服热线(9), then the fixed entries
                        // 100, 101 and 102. A token that is not a number makes Integer.parseInt
                        // throw.
                        if (!p.getShowContent().equals("")) {//判断是否有功能项
                            //添加默认功能 优惠券
                            String[] strings = p.getShowContent().split(",");
                            PeopleImgBean peopleImgBean = new PeopleImgBean();
                            peopleImgBean.setImg(img[0]);
                            peopleImgBean.setName(str[0]);
                            peopleImgBean.setType(1);
                            // The coupon entry is added first whatever the codes say, and the loop
                            // below skips code 1 so it does not appear twice.
                            peopleImgBeanList.add(peopleImgBean);

                            for (String s : strings) {
                                if (Integer.parseInt(s) != 1) {
                                    PeopleImgBean peopleImgBean1 = new PeopleImgBean();
                                    // The code minus one picks both icon and label, and the code
                                    // itself becomes the click type.
                                    peopleImgBean1.setImg(img[Integer.parseInt(s) - 1]);
                                    peopleImgBean1.setName(str[Integer.parseInt(s) - 1]);
                                    peopleImgBean1.setType(Integer.parseInt(s));
                                    peopleImgBeanList.add(peopleImgBean1);
                                }
                            }
                            //添加静态 用户协议
                            PeopleImgBean peopleImgBeanCX1 = new PeopleImgBean();
                            // Types 100 to 102 lie outside the 1–17 code range, so the click
                            // switch can tell these fixed entries apart from server codes.
                            peopleImgBeanCX1.setImg(img[15]);
                            peopleImgBeanCX1.setName(str[15]);
                            peopleImgBeanCX1.setType(100);
                            peopleImgBeanList.add(peopleImgBeanCX1);
                            //添加静态 隐私政策
                            PeopleImgBean peopleImgBeanCX2 = new PeopleImgBean();
                            peopleImgBeanCX2.setImg(img[16]);
                            peopleImgBeanCX2.setName(str[16]);
                            peopleImgBeanCX2.setType(101);
                            peopleImgBeanList.add(peopleImgBeanCX2);
                            //添加 账号注销（电话）
                            PeopleImgBean peopleImgBeanPhone = new PeopleImgBean();
                            // The phone-cancellation entry reuses the icon at index 15 and takes
                            // its label from index 17.
                            peopleImgBeanPhone.setImg(img[15]);
                            peopleImgBeanPhone.setName(str[17]);
                            peopleImgBeanPhone.setType(102);
                            peopleImgBeanList.add(peopleImgBeanPhone);
                        }

                        // The layout manager and adapter are set even when showContent is empty,
                        // in which case the adapter shows whatever peopleImgBeanList already
                        // holds.
                        PeopleAdapter peopleAdapter;
                        RecyclerView.LayoutManager mLayoutManager;
                        // showType 0 or 1 gives a vertical list with adapter mode 2; any other
                        // value gives a four-column grid with adapter mode 1.
                        if (p.getShowType() == 1 || p.getShowType() == 0) {
                            mLayoutManager = new LinearLayoutManager(getActivity());
                            ((LinearLayoutManager) mLayoutManager).setOrientation(LinearLayoutManager.VERTICAL);
                            fragmentPeopleBinding.peopleRecy.setLayoutManager(mLayoutManager);
                            fragmentPeopleBinding.peopleRecy.setHasFixedSize(true);
                            peopleAdapter = new PeopleAdapter(getActivity(), peopleImgBeanList, 2);
                        } else {
                            mLayoutManager = new GridLayoutManager(getActivity(), 4);
                            fragmentPeopleBinding.peopleRecy.setLayoutManager(mLayoutManager);
                            fragmentPeopleBinding.peopleRecy.setHasFixedSize(true);
                            peopleAdapter = new PeopleAdapter(getActivity(), peopleImgBeanList, 1);
                        }

                        peopleAdapter.setOnItemClickListener(new PeopleAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                Intent intent;
                                // The entry's stored type, not its position, picks the action, so
                                // reordering the list does not change what an entry opens.
                                switch (peopleImgBeanList.get(position).getType()) {
                                    case 1://优惠券
                                        intent = new Intent(getActivity(), FreeDetailActivity.class);
                                        startActivity(intent);
                                        break;
                                    case 2://积分
                                        intent = new Intent(getActivity(), MyIntegralStore.class);
                                        startActivity(intent);
                                        break;
                                    case 3://积分商城
                                        intent = new Intent(getActivity(), IntegralStoreActivity.class);
                                        startActivity(intent);
                                        break;
                                    case 4://推广奖励
                                        // Types 4, 5, 6 and 11, plus any type not listed here,
                                        // only show the "暂未开放" toast.
                                        setShow("暂未开放");
                                        break;
                                    case 5://我的团队
                                        setShow("暂未开放");
                                        break;
                                    case 6://绑定银行卡
                                        setShow("暂未开放");
                                        break;
                                    case 7://收货地址
                                        intent = new Intent(getActivity(), PersonAddressActivity.class);
                                        // The "position" extra is passed as the string "2", not as
                                        // an int.
                                        intent.putExtra("position", "2");
                                        startActivity(intent);
                                        break;
                                    case 8://退出登录
                                        setIOSDIalog();
                                        break;
                                    case 9://客服热线 有二维码时显示二维码弹框
                                        // With a QR code the popup opens only if it exists and is
                                        // not already showing; without one the dialer opens with
                                        // tel.
                                        if (!ewm.equals("")) {
                                            if (ewmPopow != null) {
                                                if (!ewmPopow.isShowing()) {
                                                    addBackground(ewmPopow);
                                                    // addBackground runs first so the dim layer fades in
                                                    // and the dismiss listener is set before the popup
                                                    // appears at the bottom of peopleRel.
                                                    ewmPopow.showAtLocation(fragmentPeopleBinding.peopleRel, Gravity.BOTTOM, 0, 0);
                                                }
                                            }
                                        } else {
                                            // ACTION_DIAL only fills in the dialer and needs no
                                            // call permission; the user still places the call.
                                            Intent intent1 = new Intent(Intent.ACTION_DIAL);
                                            intent1.setData(Uri.parse("tel:" + tel));
                                            startActivity(intent1);
                                        }
                                        break;
                                    case 10://修改密码
                                        intent = new Intent(getActivity(), ForgotPasswordActivity.class);
                                            intent.putExtra("position", "2");
                                        startActivity(intent);
                                        break;
                                    case 11://个人信息
                                        setShow("暂未开放");
                                        break;
                                    case 100://用户协议
                                        intent = new Intent();
                                        // Uses the clicked item's context; the integer "type"
                                        // extra (1 here, 4 for the next entry) is the only
                                        // difference between the two entries.
                                        intent.setClass(view.getContext(), PrivacyInforActivity.class);
                                        intent.putExtra("type", 1);
                                        view.getContext().startActivity(intent);
                                        break;
                                    case 101://隐私政策
                                        intent = new Intent();
                                        intent.setClass(view.getContext(), PrivacyInforActivity.class);
                                        intent.putExtra("type", 4);
                                        view.getContext().startActivity(intent);
                                        break;
                                    case 102://客服
                                        // Same dialer intent as the no-QR branch of type 9, built
                                        // from the same tel field.
                                        Intent intent1 = new Intent(Intent.ACTION_DIAL);
                                        intent1.setData(Uri.parse("tel:" + tel));//电话
                                        startActivity(intent1);
                                        break;
                                        default:
                                            setShow("暂未开放");
                                        break;
                                }
                            }
                        });
                        fragmentPeopleBinding.peopleRecy.setAdapter(peopleAdapter);
                        break;

                }//switch
            }//for循环
        }
    }



    /**
     * 获取开通收单接口
     */
    @Override
    public void setOpenProductInfo(AlipayLogBean bean) {
        // A stored "type" of "1" lets the flag switch between the three and four panels; for any
        // other value only the end time is updated.
        String t= SpUtils.getInstance(getActivity()).getString("type","");

        if (bean != null) {
            if (t.equals("1")){
                // Flag false shows panel three and hides four; flag true writes the end time and
                // shows four instead.
                if (!bean.isFlag()) {//远程控制是否开通询单
                    fragmentPeopleBinding.three.setVisibility(View.VISIBLE);
                    fragmentPeopleBinding.four.setVisibility(View.GONE);
                } else {
                    String s = "到期时间:" + bean.getEndTime();
                    fragmentPeopleBinding.endTime.setText(s);
                    fragmentPeopleBinding.three.setVisibility(View.GONE);
                    fragmentPeopleBinding.four.setVisibility(View.VISIBLE);
                }
            }else{
                if (bean.isFlag()) {
                    String s = "到期时间:" + bean.getEndTime();
                    fragmentPeopleBinding.endTime.setText(s);
                }
            }

            // Saved globally so that onPeopleInfor can later choose between the three and four
            // panels without a new request.
            AppInfo.getInstance().setOneClick(bean.isFlag());//远程控制是否一键下单
        }
    }
    /**
     * 积分交易中心 是否隐藏
     */
    @Override
    public void setRequireOpenScore(FreeCheckBean bean) {
        // When the points center is open, its row is shown and two more requests start: points go
        // to setRequireMyIntegral and coupons to setCard. When it is closed, neither count is
        // requested.
        if (bean.isFlag()) {
            fragmentPeopleBinding.fenLin.setVisibility(View.VISIBLE);
            peopleInforPresenter.getRequireMyIntegral(MainActivity.userBeanBean.getUserId() + "", MainActivity.userBeanBean.getCompanyId() + "",
                    MainActivity.storeListBean.getId() + "", MainActivity.userBeanBean.getCompanyName(), MainActivity.storeListBean.getStoreName(), "1", MainActivity.supplierStoreListBean.getId() + "");
            //获取优惠券
            freeDetailPresenter.getCard(MainActivity.userBeanBean.getUserId()+"",MainActivity.storeListBean.getId() + "","1");

        } else {
            fragmentPeopleBinding.fenLin.setVisibility(View.GONE);
        }
        // Kept in AppInfo for other screens to read.
        AppInfo.getInstance().setIntegralTrade(bean.isFlag());//积分交易中心
    }


    /**
     * 获取联系电话
     * 二维码
     * 电话
     */
    @Override
    public void setRequireInfo(PeoplePhoneBean bean) {
        // Only the first contact entry is used; tel changes only for a non-null phone, and ewm
        // only for a non-empty QR value.
        if (bean != null) {
            if (bean.getList() != null) {
                if (bean.getList().size() > 0) {
                    PeoplePhoneBean.ListBean peopleBean = bean.getList().get(0);
                    if (peopleBean.getLinkPhone() != null) {
                        tel = peopleBean.getLinkPhone();//电话
                    }
                    if (peopleBean.getQyWechatQrcode() != null && !peopleBean.getQyWechatQrcode().equals("")) {
                        ewm = peopleBean.getQyWechatQrcode();//二维码
                        // initEwmPopow builds the popup only while ewmPopow is null, so a later
                        // response with a different QR code does not rebuild it.
                        initEwmPopow(tel, peopleBean.getQyWechatQrcode());//初始化二维码
                    }
                }
            }
        }
    }

    /**
     * 获取 我的积分
     */
    @Override
    public void setRequireMyIntegral(PeopleIntegralBean bean) {
        // Shows the score from the points response.
        fragmentPeopleBinding.integralNum.setText(bean.getScore());
    }

    /**
     * The dialog is created once and reused; the click listener is set again on every show.
     */
    private void setIOSDIalog() {
        if (iosDialog == null) {
            iosDialog = new IOSDialog(getActivity(), "提示", "提示\n\n亲，确认退出登录吗?", "取消", "确认");
        }
        iosDialog.show();
        iosDialog.setClicklistener(new IOSDialog.ClickListenerInterface() {
            @Override
            public void doLeft() {
                if (iosDialog != null) {
                    if (iosDialog.isShowing()) {
                        iosDialog.dismiss();
                    }
                }
            }

            @Override
            public void doRight() {
                if (iosDialog != null) {
                    if (iosDialog.isShowing()) {
                        iosDialog.dismiss();
                    }
                }
                // Logout clears the token and the saved user JSON, wipes SPUtilsUser storage,
                // opens the login screen and finishes the host activity.
                SpUtils.getInstance(MyApplication.getInstance()).saveString("token", "");
                SpUtils.getInstance(MyApplication.getInstance()).saveString("userbean", "");//用户数据
                SPUtilsUser.clear(MyApplication.getInstance());//清除全部数据
                Intent intent = new Intent(getActivity(), NewLoginChangeActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing here keeps the dialog from staying on screen after the view that opened it is
        // gone.
        if (iosDialog != null && iosDialog.isShowing()) {
            iosDialog.dismiss();
        }
    }

    /**
     * Library-module R.id values are not compile-time constants, which lint flags in a switch; the
     * annotation silences that warning.
     */
    @SuppressLint("NonConstantResourceId")
    private void onViewClicked(View view) {
        // All order shortcuts open MyOrderActivity with type "1" and a position string: 0 for all,
        // 1 pending payment, 2 pending shipment, 3 shipped, 4 for click_pinjia.
        switch (view.getId()) {
            case R.id.sz:
                startActivity(new Intent(getActivity(), SzActivity.class));
                break;
            case R.id.people_img:
            case R.id.people_update:
                startActivity(new Intent(getActivity(), ModifyDataActivity.class));
                break;
            case R.id.all_dan:
                Intent intent1 = new Intent(getActivity(), MyOrderActivity.class);//全部
                intent1.putExtra("type", "1");
                intent1.putExtra("position", "0");
                startActivity(intent1);
                break;
            case R.id.click_fu://待付款
                Intent dai = new Intent(getActivity(), MyOrderActivity.class);
                dai.putExtra("type", "1");
                dai.putExtra("position", "1");
                startActivity(dai);
                break;
            case R.id.click_daifa://待发货
                Intent intent = new Intent(getActivity(), MyOrderActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("position", "2");
                startActivity(intent);
                break;
            case R.id.click_yifa://已发货
                Intent yifa = new Intent(getActivity(), MyOrderActivity.class);
                yifa.putExtra("type", "1");
                yifa.putExtra("position", "3");
                startActivity(yifa);
                break;

            case R.id.click_pinjia:
                Intent pin = new Intent(getActivity(), MyOrderActivity.class);
                pin.putExtra("type", "1");
                pin.putExtra("position", "4");
                startActivity(pin);
                break;

            // to_buy sends buy=1 and go_buy sends buy=0 to the same one-click order screen.
            case R.id.to_buy://去询单一键下单功能
                Intent toPre = new Intent(getActivity(), OneClickBuyActivity.class);
                toPre.putExtra("buy", 1);
                startActivity(toPre);
                break;
            case R.id.go_buy:
                Intent go = new Intent(getActivity(), OneClickBuyActivity.class);
                go.putExtra("buy", 0);
                startActivity(go);
                break;

            case R.id.go_see:
                // Handled by whichever EventBus subscriber takes ENumBean; nothing happens in this
                // fragment.
                EventBus.getDefault().post(new ENumBean("1", 2));
                break;
            case R.id.integral_lin://我的积分
                startActivity(new Intent(getActivity(), MyIntegralStore.class));
                break;
            case R.id.free_lin://免费优惠券
                startActivity(new Intent(getActivity(), FreeDetailActivity.class));

                break;
        }
    }

    /**
     * With the default POSTING thread mode this runs on the poster's thread; it changes views, so
     * events must be posted from the main thread.
     */
    @Subscribe
    public void onPeopleInfor(EvPeopleInforBean b) {
        // Type 2 hides every inquiry panel. Any other type restores the label grid and go_see, and
        // picks panel three or four from the one-click flag saved by setOpenProductInfo.
        if (b.getType() == 2) {
            fragmentPeopleBinding.three.setVisibility(View.GONE);
            fragmentPeopleBinding.four.setVisibility(View.GONE);
            fragmentPeopleBinding.fourRec.setVisibility(View.GONE);
            fragmentPeopleBinding.goSee.setVisibility(View.GONE);
        } else {
            if (!AppInfo.getInstance().isOneClick()) {
                fragmentPeopleBinding.three.setVisibility(View.VISIBLE);
                fragmentPeopleBinding.four.setVisibility(View.GONE);
            } else {
                fragmentPeopleBinding.three.setVisibility(View.GONE);
                fragmentPeopleBinding.four.setVisibility(View.VISIBLE);
            }
            fragmentPeopleBinding.fourRec.setVisibility(View.VISIBLE);
            fragmentPeopleBinding.goSee.setVisibility(View.VISIBLE);
        }
    }

    private void bindView() {
        // Every listener routes to onViewClicked, which switches on the view id; people_img and
        // people_update lead to the same screen.
        fragmentPeopleBinding.peopleImg.setOnClickListener(this::onViewClicked);
        fragmentPeopleBinding.peopleUpdate.setOnClickListener(this::onViewClicked);
        fragmentPeopleBinding.allDan.setOnClickListener(this::onViewClicked);
        fragmentPeopleBinding.clickFu.setOnClickListener(this::onViewClicked);
        //设置点击 sz
        fragmentPeopleBinding.sz.setOnClickListener(this::onViewClicked);
        fragmentPeopleBinding.clickDaifa.setOnClickListener(this::onViewClicked);
        fragmentPeopleBinding.clickYifa.setOnClickListener(this::onViewClicked);
        fragmentPeopleBinding.clickPinjia.setOnClickListener(this::onViewClicked);
        fragmentPeopleBinding.goBuy.setOnClickListener(this::onViewClicked);
        fragmentPeopleBinding.toBuy.setOnClickListener(this::onViewClicked);

        fragmentPeopleBinding.goSee.setOnClickListener(this::onViewClicked);
        fragmentPeopleBinding.integralLin.setOnClickListener(this::onViewClicked);//我的积分
        fragmentPeopleBinding.freeLin.setOnClickListener(this::onViewClicked);//免费优惠券
    }
    private void init() {
        // Both grids show the same eight labels and icons; only the boolean differs, false for
        // fourRec and true for threeRec.
        List<PeopleLabelBean> list = new ArrayList<>();
        list.add(new PeopleLabelBean(R.mipmap.qind, "常购清单", false));
        list.add(new PeopleLabelBean(R.mipmap.dinh, "活动商品", false));
        list.add(new PeopleLabelBean(R.mipmap.dinr, "快速找货", false));
        list.add(new PeopleLabelBean(R.mipmap.dint, "专属推荐", false));
        list.add(new PeopleLabelBean(R.mipmap.dixp, "新品推荐", false));
        list.add(new PeopleLabelBean(R.mipmap.dila, "商品标签", false));
        list.add(new PeopleLabelBean(R.mipmap.diph, "热销排行", false));
        list.add(new PeopleLabelBean(R.mipmap.digx, "个性标签", false));
        GridLayoutManager fourManager = new GridLayoutManager(getActivity(), 4);
        fragmentPeopleBinding.fourRec.setLayoutManager(fourManager);
        PeopleLabelAdapter peopleLabelAdapter = new PeopleLabelAdapter(getActivity(), list);
        fragmentPeopleBinding.fourRec.setAdapter(peopleLabelAdapter);

        List<PeopleLabelBean> listT = new ArrayList<>();
        listT.add(new PeopleLabelBean(R.mipmap.qind, "常购清单", true));
        listT.add(new PeopleLabelBean(R.mipmap.dinh, "活动商品", true));
        listT.add(new PeopleLabelBean(R.mipmap.dinr, "快速找货", true));
        listT.add(new PeopleLabelBean(R.mipmap.dint, "专属推荐", true));
        listT.add(new PeopleLabelBean(R.mipmap.dixp, "新品推荐", true));
        listT.add(new PeopleLabelBean(R.mipmap.dila, "商品标签", true));
        listT.add(new PeopleLabelBean(R.mipmap.diph, "热销排行", true));
        listT.add(new PeopleLabelBean(R.mipmap.digx, "个性标签", true));
        GridLayoutManager threeManager = new GridLayoutManager(getActivity(), 4);
        fragmentPeopleBinding.threeRec.setLayoutManager(threeManager);
        PeopleLabelAdapter peopleLabelTAdapter = new PeopleLabelAdapter(getActivity(), listT);
        fragmentPeopleBinding.threeRec.setAdapter(peopleLabelTAdapter);
    }

    /**
     * Returns at the first permission not granted, leaving permissionsId at 0; only when both are
     * granted does it become 1.
     */
    private void requestPermissionTwo() {
        for (String permission : permissions) {
            //判断应用中是否已有全部权限
            if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        permissionsId = 1;
    }

    /**
     * A new dialog is built on each call. "否" only warns that saving is impossible, while "是"
     * opens the system prompt through the launcher, whose answer arrives in result()'s callback.
     */
    private void setIOSDialog(String s, final int type) {
        final IOSDialog iosDialog = new IOSDialog(getActivity(), "", s, "否", "是");
        iosDialog.show();
        iosDialog.setClicklistener(new IOSDialog.ClickListenerInterface() {
            @Override
            public void doLeft() {
                Toast.makeText(getActivity(), "禁止权限将无法存储图片到相册", Toast.LENGTH_SHORT).show();
                iosDialog.dismiss();
            }

            @Override
            public void doRight() {
                someActivityResultLauncher.launch(permissions);
                iosDialog.dismiss();
            }
        });
    }

    /**
     * 判断权限是否获取
     */
    private void requestPermission() {
        // Any missing permission opens the explanation dialog; with both granted the image is
        // saved at once.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                setIOSDialog("储存图片需要相机权限，是否进行储存？", 1);
                return;
            }
        }
        ewmPopow.DownPic();
    }

    private void result() {
        someActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
            @Override
            public void onActivityResult(Map<String, Boolean> result) {
                // A single denied permission shows the warning and leaves permissionsId unchanged,
                // so the next save checks again; otherwise the flag is set and the image is saved.
                // An empty result map counts as granted.
                for (boolean isFull : result.values()) {
                    if (!isFull) {
                        Toast.makeText(getActivity(), "禁止权限将无法存储图片到相册", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                permissionsId = 1;
                ewmPopow.DownPic();
            }
        });
    }

    /**
     * The first argument receives tel from setRequireInfo, not the QR value; the popup is built
     * only once.
     */
    private void initEwmPopow(String ewm, String qrcode) {
        if (ewmPopow == null) {
            ewmPopow = new EwmPopow(getActivity(), ewm, qrcode);
            ewmPopow.setOnItemClickListener(new EwmPopow.OnItemClickListener() {
                @Override
                public void down(View view) {
                    // Once permissionsId is 1, later saves skip the permission checks.
                    if (permissionsId == 0) {//判断是否有SD卡权限
                        requestPermission();
                    } else {
                        ewmPopow.DownPic();
                    }
                }
            });
        }
    }

    /**
     * 背景变暗 动画
     */
    private void Anim(final int type) {
        // Type 0 fades viewS from 0 to 1 alpha and any other type fades it from 1 to 0.
        ObjectAnimator animator;
        if (type == 0) {
            animator = ObjectAnimator.ofFloat(fragmentPeopleBinding.viewS, "alpha", 0f, 1f);

        } else {
            animator = ObjectAnimator.ofFloat(fragmentPeopleBinding.viewS, "alpha", 1f, 0f);
        }

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Only the fade-out hides the layer at its end, so it stops covering the screen;
                // the fade-in leaves it visible.
                if (type == 1) {
                    fragmentPeopleBinding.viewS.setVisibility(View.GONE);
                }
            }
        });

        // 500 ms, played once.
        animator.setDuration(500);
        animator.setRepeatCount(0);//重复次数
        animator.start();
    }

    /**
     * 背景变暗
     */
    private void addBackground(PopupWindow popupWindow) {
        // The previous fade-out left the layer GONE, so it must be made visible before the fade-in
        // can show.
        fragmentPeopleBinding.viewS.setVisibility(View.VISIBLE);

        Anim(0);

        //弹框消失时还原透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Anim(1);
            }
        });
    }

    /**
     * 当前界面返回
     */
    public void back() {
        // Without an attached activity there is no dispatcher, so no callback is added.
        if (getActivity() == null) {
            return;
        }

        // Added without a LifecycleOwner, the callback stays on the activity's dispatcher and,
        // while enabled, handles back presses before callbacks added earlier.
        getActivity().getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // The first back press closes an open QR popup; otherwise back finishes the whole
                // host activity instead of popping the fragment.
                if (ewmPopow != null && ewmPopow.isShowing()) {
                    ewmPopow.dismiss();//关闭二维码
                } else {
                    if (getActivity() == null) {
                        return;
                    }
                    getActivity().finish();
                }
            }
        });
    }
}
