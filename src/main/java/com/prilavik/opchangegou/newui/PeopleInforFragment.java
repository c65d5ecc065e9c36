/*
 * Builds the profile tab. On first creation it inflates and binds the layout, picks a store id and
 * asks PeopleInforPresenter for the page layout, and setPeopleInfor turns the returned block list
 * into a header banner, a middle image and a menu of items resolved through the parallel img and
 * str arrays. Menu clicks route by item type, and order-bar clicks route by view id, to other
 * activities, a dial intent, the agreement dialog or a logout prompt. All user data comes from the
 * static MainActivity.userBeanBean, which must already be filled when this fragment is created.
 */
package com.prilavik.opchangegou.newui;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.api.other.SPUtilsUser;
import com.prilavik.opchangegou.app.MyApplication;
import com.prilavik.opchangegou.newnet.fresco.ImageUtils;
import com.prilavik.opchangegou.newnet.netutils.SpUtils;
import com.prilavik.opchangegou.newui.adapter.PeopleAdapter;
import com.prilavik.opchangegou.newui.beans.PeopleBean;
import com.prilavik.opchangegou.newui.beans.PeopleImgBean;
import com.prilavik.opchangegou.newui.caontract.PeopleInforContract;
import com.prilavik.opchangegou.newui.presenter.PeopleInforPresenter;
import com.prilavik.opchangegou.newui.util.recycleview.AutoScrollRecyclerView;
import com.prilavik.opchangegou.ui.persion.activity.ForgotPasswordActivity;
import com.prilavik.opchangegou.ui.classification.activity.ModifyDataActivity;
import com.prilavik.opchangegou.ui.classification.activity.MyOrderActivity;
import com.prilavik.opchangegou.ui.persion.activity.NewLoginChangeActivity;
import com.prilavik.opchangegou.ui.classification.activity.PersonAddressActivity;
import com.prilavik.opchangegou.ui.welcome.activity.MainActivity;
import com.prilavik.opchangegou.utils.dialog.AgreementDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jaydenxiao.common.zz.dialog.IOSDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the View side of PeopleInforContract, so the presenter can call setShow and
 * setPeopleInfor on it.
 */
public class PeopleInforFragment extends Fragment implements PeopleInforContract.View {

    @BindView(R.id.people_img)
    SimpleDraweeView peopleImg;
    @BindView(R.id.people_name)
    TextView peopleName;
    @BindView(R.id.people_store_name)
    TextView peopleStoreName;
    @BindView(R.id.all_dan)
    RelativeLayout allDan;
    @BindView(R.id.click_fu)
    RelativeLayout clickFu;
    @BindView(R.id.click_daifa)
    RelativeLayout clickDaifa;
    @BindView(R.id.click_yifa)
    RelativeLayout clickYifa;
    @BindView(R.id.click_pinjia)
    RelativeLayout clickPinjia;
    @BindView(R.id.people_mibble_img)
    SimpleDraweeView peopleMibbleImg;
    @BindView(R.id.people_recy)
    AutoScrollRecyclerView peopleRecy;
    @BindView(R.id.people_infor)
    RelativeLayout peopleInfor;
    @BindView(R.id.people_back)
    SimpleDraweeView peopleBack;
    @BindView(R.id.ka)
    RelativeLayout ka;
    @BindView(R.id.people_update)
    TextView peopleUpdate;
    @BindView(R.id.vision)
    TextView vision;

    private PeopleInforPresenter peopleInforPresenter;
    /**
     * Stays 0 when no supplier store has storeType 0, and that 0 is then sent in the request.
     */
    private int storeid = 0;
    private View view;
    /**
     * Full physical screen height in pixels, captured once in onCreateView and handed to
     * AgreementDialog.
     */
    private int y;
    /**
     * Created lazily by setIOSDIalog and reused for every later logout prompt.
     */
    private IOSDialog iosDialog;

    // 0-优惠券 1-积分 2-积分商城 3-推广奖励
    // 4-我的团队 5-绑定银行卡  6-收货地址  7-退出登录
    // 8-客服热线 9-修改密码 10-个人信息 11-账号设置
    private int[] img = {R.mipmap.people_youhuij, R.mipmap.people_jifen_img, R.mipmap.people_jifenstore,
            R.mipmap.people_tuiguang, R.mipmap.people_tuandui, R.mipmap.people_ka, R.mipmap.people_address,
            R.mipmap.people_tuichu, R.mipmap.people_kefu, R.mipmap.people_update, R.mipmap.people_infor,
            R.mipmap.people_sez, R.mipmap.people_sez,R.mipmap.people_sez,R.mipmap.people_sez,R.mipmap.people_sez};

    /**
     * Parallel to img. A server menu code c selects index c-1 in both arrays, so only codes 1 to
     * 16 resolve: for example, code 7 gives str[6] and img[6]. Index 15 is also appended by hand
     * as the agreement entry.
     */
    private String[] str = {"优惠券", "我的积分", "积分商城", "推广奖励",
            "我的团队", "绑定银行卡", "收货地址", "退出登录",
            "客服热线", "修改密码","个人信息","账号设置"
    ,"退货售后1","退货售后2","直播房间","用户协议与隐私政策"};

    /**
     * Backs the menu adapter and is never cleared, so each block-5 entry delivered to
     * setPeopleInfor appends its items after those already here. Click positions index straight
     * into this list.
     */
    private List<PeopleImgBean> peopleImgBeanList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Caching the root view means that a later onCreateView for the same instance skips
        // inflation, binding, presenter creation and the network request, and returns the existing
        // hierarchy.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_people, container, false);
            ButterKnife.bind(this, view);
            peopleInforPresenter = new PeopleInforPresenter(getActivity(), this);
            // Takes the id of the first supplier store whose storeType is 0 and stops there. Later
            // matches are ignored.
            for (int i = 0; i < MainActivity.userBeanBean.getSupplierStoreList().size(); i++) {
                if (MainActivity.userBeanBean.getSupplierStoreList().get(i).getStoreType() == 0) {
                    storeid = MainActivity.userBeanBean.getSupplierStoreList().get(i).getId();
                    break;
                }
            }
            Point point = new Point();
            //未显示虚拟键时的高度
            getActivity().getWindowManager().getDefaultDisplay().getRealSize(point);
            y = point.y;

            // The ids are sent as decimal strings built by concatenation, so a storeid of 0 is
            // sent as "0".
            peopleInforPresenter.
                    getPeopleInfor(MainActivity.userBeanBean.getSupplierCompanyId() + "",
                            storeid + "", MainActivity.userBeanBean.getCompanyId() + "");

            try {
                PackageManager manager = getActivity().getPackageManager();
                // Looks up this app's own package by its literal name. Any failure, such as
                // NameNotFoundException, is only printed, and the label keeps the text it has in
                // the layout.
                PackageInfo info = manager.getPackageInfo("com.prilavik.opchangegou", 0);
                String version = "版本号：" + info.versionName;
                vision.setText(version);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the name and logo are reset from userBeanBean each time. This
        // replaces the store name that block 1 writes into peopleName with the user name. get(0)
        // requires a non-empty store list.
        peopleName.setText(MainActivity.userBeanBean.getUserName());
        peopleImg.setImageURI(Uri.parse(MainActivity.userBeanBean.getStoreList().get(0).getStoreLogo()));
    }

    @Override
    public void setShow(String s) {
        Toast.makeText(getActivity(), s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setPeopleInfor(PeopleBean peopleBean) {
        // A null or empty list changes nothing, so every view keeps the visibility it has in the
        // layout.
        if (peopleBean.getPersonalList() == null || peopleBean.getPersonalList().size() == 0) {
            return;
        }
        for (int i = 0; i < peopleBean.getPersonalList().size(); i++) {
            PeopleBean.PersonalListBean personalListBean = peopleBean.getPersonalList().get(i);
            // Block 1 shows the header only when isEnalble is 1, using showContent as the
            // background image URI.
            if (personalListBean.getBlockId() == 1) {
                if (personalListBean.getIsEnalble() == 1) {
                    peopleBack.setVisibility(View.VISIBLE);
                    peopleImg.setVisibility(View.VISIBLE);
                    peopleInfor.setVisibility(View.VISIBLE);
                    peopleBack.setImageURI(Uri.parse(personalListBean.getShowContent()));
                    peopleName.setText(MainActivity.userBeanBean.getStoreList().get(0).getStoreName());
                }
            } else if (personalListBean.getBlockId() == 3) {
                if (personalListBean.getIsEnalble() == 1) {
                    peopleMibbleImg.setVisibility(View.VISIBLE);
                    // Block 3 loads showContent as an image through ImageUtils, which is given the
                    // dimensions 250 and 160.
                    ImageUtils.setImg(getActivity(), peopleMibbleImg, personalListBean.getShowContent(), 250, 160);
                }
            } else if (personalListBean.getBlockId() == 5) {
                // An empty showContent adds no items and no agreement entry. The adapter is still
                // created below over whatever the list already holds.
                if (!personalListBean.getShowContent().equals("")) {
                    // For example, showContent "2,7" adds the item at index 1 with type 2 and the
                    // item at index 6 with type 7. A code that is not a number throws
                    // NumberFormatException, and a code outside 1 to 16 throws
                    // ArrayIndexOutOfBoundsException.
                    String[] strings = personalListBean.getShowContent().split(",");
                    for (int j = 0; j < strings.length; j++) {
                        PeopleImgBean peopleImgBean = new PeopleImgBean();
                        peopleImgBean.setImg(img[Integer.parseInt(strings[j]) - 1]);
                        peopleImgBean.setName(str[Integer.parseInt(strings[j]) - 1]);
                        peopleImgBean.setType(Integer.parseInt(strings[j]));
                        peopleImgBeanList.add(peopleImgBean);
                    }

                    //用户协议与隐私政策
                    PeopleImgBean peopleImgBean13 = new PeopleImgBean();
                    // Type 100 lies outside the server code range, so the click handler can tell
                    // the agreement entry apart from the menu codes.
                    peopleImgBean13.setImg(img[15]);
                    peopleImgBean13.setName(str[15]);
                    peopleImgBean13.setType(100);
                    peopleImgBeanList.add(peopleImgBean13);
                }
                PeopleAdapter peopleAdapter;
                // A showType of 0 or 1 gives a vertical list with adapter mode 2. Any other value
                // gives a four-column grid with adapter mode 1.
                if (personalListBean.getShowType() == 1 || personalListBean.getShowType() == 0) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                    peopleRecy.setLayoutManager(linearLayoutManager);
                    peopleRecy.setHasFixedSize(true);
                    peopleAdapter = new PeopleAdapter(getActivity(), peopleImgBeanList, 2);
                } else {
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
                    peopleRecy.setLayoutManager(gridLayoutManager);
                    peopleRecy.setHasFixedSize(true);
                    peopleAdapter = new PeopleAdapter(getActivity(), peopleImgBeanList, 1);
                }
                peopleAdapter.setOnItemClickListener(new PeopleAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The type stored on the item, not its position, decides the action. A
                        // type is the server code c, which is one more than the index in the
                        // comment above img.
                        int type = peopleImgBeanList.get(position).getType();

                        if (type == 3) {
                            Intent intent = new Intent(getActivity(), MyIntegralStore.class);
                            startActivity(intent);
                        } else if (type == 2) { //我的积分
                            Intent intent = new Intent(getActivity(), MyIntegral.class);
                            startActivity(intent);
                        } else if (type == 1) { //领取优惠券
                            Intent intent = new Intent(getActivity(), FreeDetailActivity.class);
                            startActivity(intent);
                        } else if (type == 7) {  //收货地址
                            Intent intent = new Intent(getActivity(), PersonAddressActivity.class);
                            intent.putExtra("position", "2");
                            startActivity(intent);
                        } else if (type == 8) {  //退出登录
                            setIOSDIalog();
                        } else if (type == 9) { //客服热线
                            // ACTION_DIAL only opens the dialer with the number filled in. It does
                            // not place the call.
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:13800000000"));
                            startActivity(intent);
                        } else if (type == 10) { //修改密码
                            Intent intent = new Intent(getActivity(), ForgotPasswordActivity.class);
                            intent.putExtra("position", "2");
                            startActivity(intent);
                        }else if (type == 100) { //用户协议与隐私政策
                            // Passes the screen height captured in onCreateView.
                            AgreementDialog agreementDialog = new AgreementDialog(getActivity(), y);
                            agreementDialog.show();
                        }else {
                            setShow("暂未开放");
                        }
                    }
                });
                peopleRecy.setAdapter(peopleAdapter);
            }

        }
    }


    /**
     * Builds the dialog once and reshows it on later calls. The left button only dismisses it, and
     * the right button logs the user out.
     */
    private void setIOSDIalog() {
        //退出登录弹框确认
        if (iosDialog == null) {
            iosDialog = new IOSDialog(getActivity(), "提示", "提示" + "\n\n亲，确认退出登录吗?", "取消", "确认");

        }
        iosDialog.show();
        // The listener is set again on every show. Because the dialog is reused, each new listener
        // replaces the one set before it.
        iosDialog.setClicklistener(new IOSDialog.ClickListenerInterface() {

            @Override
            public void doLeft() {
                if (iosDialog != null && iosDialog.isShowing()) {
                    iosDialog.dismiss();
                }
            }

            @Override
            public void doRight() {
                //清除本地用户信息
                if (iosDialog != null && iosDialog.isShowing()) {
                    // The dialog is dismissed before the host activity finishes, so its window is
                    // not left attached to a finishing activity.
                    iosDialog.dismiss();
                }
                // The stored "userbean" string and the SPUtilsUser preferences are cleared before
                // the login screen starts. The host activity is then finished, so back navigation
                // cannot return to this tab.
                SpUtils.getInstance(MyApplication.getInstance()).saveString("userbean", "");
                SPUtilsUser.clear(MyApplication.getInstance());
                Intent intent = new Intent(getActivity(), NewLoginChangeActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes a still-open logout prompt when the view goes away, so it does not outlive its
        // window.
        if (iosDialog != null && iosDialog.isShowing()) {
            iosDialog.dismiss();
        }
    }

    /**
     * The profile image and the update text both open ModifyDataActivity. The five order-bar views
     * open MyOrderActivity with type "1" and position "0" to "4", in the order all_dan, click_fu,
     * click_daifa, click_yifa and click_pinjia.
     */
    @OnClick({R.id.all_dan, R.id.click_fu, R.id.click_daifa, R.id.click_yifa, R.id.click_pinjia, R.id.people_img, R.id.people_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.people_img:
            case R.id.people_update:
                startActivity(new Intent(getActivity(), ModifyDataActivity.class));
                break;
            case R.id.all_dan:
                Intent intent = new Intent(getActivity(), MyOrderActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("position", "0");
                startActivity(intent);
                break;
            case R.id.click_fu:
                intent = new Intent(getActivity(), MyOrderActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("position", "1");
                startActivity(intent);
                break;
            case R.id.click_daifa:
                intent = new Intent(getActivity(), MyOrderActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("position", "2");
                startActivity(intent);
                break;
            case R.id.click_yifa:
                intent = new Intent(getActivity(), MyOrderActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("position", "3");
                startActivity(intent);
                break;
            case R.id.click_pinjia:
                intent = new Intent(getActivity(), MyOrderActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("position", "4");
                startActivity(intent);
                break;
        }
    }

    private void init() {

    }

}
