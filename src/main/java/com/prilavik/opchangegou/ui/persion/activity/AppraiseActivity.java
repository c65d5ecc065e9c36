/*
 * Shows a screen for rating and reviewing each line of one order, decoded from JSON passed in the
 * launching Intent. The RecyclerView gets one row per order line plus one trailing row, and
 * adapter callbacks write review text, star scores and uploaded photo URLs into parallel lists
 * indexed by line. A photo button records the tapped view and its slot, then opens a camera/album
 * dialog; the cropped result is shown in that view and uploaded through the presenter, and
 * returnUpLoad stores the returned URL. The submit callback turns the lists into a JSON array and
 * sends it with the order id through requestApprais.
 */
package com.prilavik.opchangegou.ui.persion.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.home.bean.AllOrderResultBean;
import com.prilavik.opchangegou.ui.persion.adapter.AppraiseAdapter;
import com.prilavik.opchangegou.ui.persion.bean.AppraiseBean;
import com.prilavik.opchangegou.ui.persion.bean.AppraiserItem;
import com.prilavik.opchangegou.ui.persion.bean.ImageItem;
import com.prilavik.opchangegou.ui.classification.bean.UpLoadBean;
import com.prilavik.opchangegou.ui.persion.contract.AppraiseContract;
import com.prilavik.opchangegou.ui.persion.model.AppraisalModel;
import com.prilavik.opchangegou.ui.persion.presenter.AppraisalPresenter;
import com.prilavik.opchangegou.utils.dialog.PhotoDialog;
import com.prilavik.opchangegou.utils.json.JsonConvertUtils;
import com.prilavik.opchangegou.utils.photoUtils.FileUtilcll;
import com.prilavik.opchangegou.utils.photoUtils.PhotoUtils;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppraiseActivity extends BaseActivity<AppraisalPresenter, AppraisalModel> implements AppraiseContract.View, PhotoDialog.OnBottomMenuItemClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Index of the chosen order inside the decoded page list, parsed from the "position5" extra.
     */
    private Integer position;
    private String number2;
    private String result;
    private AllOrderResultBean allOrderResultBean;
    private List<AllOrderResultBean.PageListBean.OrderDetailBean> orderDetail;
    private String orderId;
    private int orderSupplierId;

    private List<ImageItem> listAdd = new ArrayList<>();
    private List<AppraiserItem> listData = new ArrayList<>();
    private AppraiseAdapter appraiseAdapter;
    private PhotoDialog photoDialog;
    /**
     * Built once when the activity is created, so every camera capture opened from this screen
     * uses the same file name.
     */
    private String imageName = "/" + PhotoUtils.getStringToday() + ".jpg";
    /**
     * Slot "1" to "4" of the last tapped photo button; onActivityResult reads it to pick the
     * ImageView to fill.
     */
    private String typePosition;
    private ImageView iv_add_pic;
    private ImageView iv_add_pic2;
    private ImageView iv_add_pic3;
    private ImageView iv_add_pic4;

    private String path;
    private List<String> list = new ArrayList<>();
    private List<String> list2;
    private String url;
    /**
     * Line index of the last tapped photo button, sent with the upload and used by returnUpLoad as
     * the listUrl index.
     */
    private int number;
    /**
     * These three lists and listUrl run in parallel: entry i belongs to order line i.
     */
    private List<Integer> listcommodityId = new ArrayList<>();
    private List<Integer> listraBar = new ArrayList<>();
    private List<String> listtvData = new ArrayList<>();


    @Override
    public void initPresenter() {
        // Hands the presenter this view and the model; the photo and submit callbacks later call
        // its requestUpLoad and requestApprais.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        SetStatusBarColor();
        // Every list is emptied before it is refilled, so listUrl starts with exactly four empty
        // entries ahead of the per-line entries that initAdapter appends.
        list.clear();
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        listcommodityId.clear();
        listUrl.clear();
        listUrl.add("");
        listUrl.add("");
        listUrl.add("");
        listUrl.add("");
        listtvData.clear();
        listraBar.clear();
        listData.clear();
        mapList.clear();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Runs last because it reads the Intent, fills the per-line lists and builds the adapter.
        inintent();
    }

    private void initAdapter() {
        // Appends one default entry per line; with two lines, listcommodityId holds both ids,
        // listtvData is ["",""], listraBar is [0,0], and listUrl grows from four to six entries.
        for (int i = 0; i < orderDetail.size(); i++) {
            listcommodityId.add(Integer.valueOf(orderDetail.get(i).getCommodityId()));
            listtvData.add("");
            listUrl.add("");
            listraBar.add(0);
        }

    }

    private void inintent() {
        Intent intent = getIntent();
        result = intent.getStringExtra("allOrderResultBean5");
        // Integer.valueOf throws NumberFormatException if the extra is missing or not a number.
        position = Integer.valueOf(intent.getStringExtra("position5"));
        number2 = intent.getStringExtra("position5");
        Gson gson = new Gson();
        allOrderResultBean = gson.fromJson(result, AllOrderResultBean.class);
        // orderDetail must be set here, before initAdapter loops over it.
        orderDetail = allOrderResultBean.getPageList().get(position).getOrderDetail();
        initAdapter();
        orderSupplierId = allOrderResultBean.getPageList().get(position).getOrderSupplierId();

        // The numeric id is turned into a String for the submit request.
        orderId = allOrderResultBean.getPageList().get(position).getOrderId() + "";
        //订单评价有多少条商品就有多少item

        for (int i = 0; i < allOrderResultBean.getPageList().get(position).getOrderDetail().size(); i++) {
            // Each row is an item of type 2 carrying the line's picture, name and unit, with the
            // line index i as its last argument.
            listData.add(new AppraiserItem(2, allOrderResultBean.getPageList().get(position.intValue()).getOrderDetail().get(i).getCommodityMainPic(), allOrderResultBean.getPageList().get(position.intValue()).getOrderDetail().get(i).getCommodityName(), allOrderResultBean.getPageList().get(position.intValue()).getOrderDetail().get(i).getCommodityOtUnit(), i));

        }
        // One item of type 3 follows the line rows, so listData holds one more entry than there
        // are lines.
        listData.add(new AppraiserItem(3));
        appraiseAdapter = new AppraiseAdapter(this);
        appraiseAdapter.setList(listData);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(appraiseAdapter);
        appraiseAdapter.setOnButtonClickListener(new AppraiseAdapter.OnButtonClickListener() {
            @Override
            public void onButtonClickListener(View view, int number) {
                // Each of the four photo buttons records the tapped ImageView and a slot tag "1"
                // to "4", plus the tapped line index. After cropping, onActivityResult uses these
                // to choose which view to fill and which line index to send with the upload.
                iv_add_pic = (ImageView) view;
                typePosition = "1";
                AppraiseActivity.this.number = number;
                initPhoto();
            }
        });
        appraiseAdapter.setOnButton3ClickListener(new AppraiseAdapter.OnButton3ClickListener() {
            @Override
            public void onButton3ClickListener(View view, int number) {
                iv_add_pic2 = (ImageView) view;
                typePosition = "2";
                AppraiseActivity.this.number = number;
                initPhoto();
            }
        });
        appraiseAdapter.setOnButton4ClickListener(new AppraiseAdapter.OnButton4ClickListener() {
            @Override
            public void onButton4ClickListener(View view, int number) {
                iv_add_pic3 = (ImageView) view;
                typePosition = "3";
                AppraiseActivity.this.number = number;
                initPhoto();
            }
        });
        appraiseAdapter.setOnButton5ClickListener(new AppraiseAdapter.OnButton5ClickListener() {
            @Override
            public void onButton5ClickListener(View view, int number) {
                iv_add_pic4 = (ImageView) view;
                typePosition = "4";
                AppraiseActivity.this.number = number;
                initPhoto();
            }
        });
        appraiseAdapter.setOnTvClickListener(new AppraiseAdapter.OnTextClickListener() {
            @Override
            public void onTvClickListener(Editable editable, int number) {
                Log.e("AAAA", "内容=" + editable.toString());
                Log.e("AAAA", "number=" + number);
                // Stores the latest text at the reported line index; an index at or past the
                // number of lines throws IndexOutOfBoundsException.
                listtvData.set(number, editable.toString());
            }
        });
        appraiseAdapter.setOnRaClickListener(new AppraiseAdapter.OnRaingClickListener() {
            @Override
            public void onRaClickListener(boolean fromUser, float rating, int number) {

                // Only changes made by the user are recorded; calls with fromUser false leave the
                // stored score as it was.
                if (!fromUser) {
                    return;
                } else {
                    // The cast drops the fraction, so 3.5 stars is stored as 3; lines never rated
                    // keep the default 0.
                    int rating1 = (int) rating;
                    Log.e("AAAA", "分数=" + rating1);
                    listraBar.set(number, rating1);
                }
            }
        });
        appraiseAdapter.setOnButton2ClickListener(new AppraiseAdapter.OnButton2ClickListener() {
            @Override
            public void onButton2ClickListener(View view, int number, String data, int rating) {
                // The data and rating arguments are only logged; the request body comes from the
                // per-line lists.
                Log.e("AAAA", "data===" + data);
                Log.e("AAAA", "point===" + rating);
                // Rebuild the request body on every submit
                mapList.clear();
                // One map per order line; for two lines the body is a two-element array, each
                // element holding that line's commodity id, the supplier id, type 1, text, score
                // and photo URL.
                for (int i = 0; i < orderDetail.size(); i++) {
                    Map<String, Object> datas = new HashMap<>();
                    datas.put("commodityId", listcommodityId.get(i));
                    datas.put("supplierId", orderSupplierId);
                    datas.put("evaluateType", 1);
                    datas.put("evaluateContent", listtvData.get(i));
                    datas.put("evaluateScore", listraBar.get(i));
                    datas.put("evaluateAttach", listUrl.get(i));
                    mapList.add(datas);
                }
                // The whole array travels as one JSON string alongside the order id.
                String s = JsonConvertUtils.convertArray2Json(mapList);
                Log.e("AAAA", "图片集合=" + JsonConvertUtils.convertArray2Json(listUrl));
                Log.e("AAAA", "评价内容=" + JsonConvertUtils.convertArray2Json(listtvData));
                Log.e("AAAA", "图片集合=" + s);
                mPresenter.requestApprais(orderId, s);
            }
        });
    }

    private List<Map<String, Object>> mapList = new ArrayList<>();
    private List<String> listUrl = new ArrayList<>();

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_appraise;
    }


    private void initPhoto() {
        // Permissions are requested before the dialog appears; the answer arrives in
        // onRequestPermissionsResult.
        PhotoUtils.initPermission(this);
        // The three ids are the dialog's menu entries, which are routed to onBottomMenuItemClick.
        photoDialog = new PhotoDialog(this, R.layout.dialog_photo_layout, new int[]{R.id.tv_photo, R.id.tv_album, R.id.tv_cancel}, this);
        photoDialog.setOnBottomMenuItemClickListener(this);
        // Dims the screen behind the dialog to 0.6; poponDismissListener brings it back to full
        // when the dialog closes.
        photoDialog.backgroundAlpha(0.6f);
        photoDialog.setOnDismissListener(new poponDismissListener());
        photoDialog.show();
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void returnUpLoad(UpLoadBean bean, String typePosition, int number) {
        // Only code 1 stores the URL; for any other code the cropped picture stays in its
        // ImageView but nothing is sent for it on submit.
        if (bean.getCode() == 1) {
            // All four slots write to the same listUrl index, the line number, so a later upload
            // for a line replaces that line's earlier URL.
            if ("1".equals(typePosition)) {
                //判断图片
                listUrl.set(number, bean.getUrl().get(0));
            }
            if ("2".equals(typePosition)) {
                listUrl.set(number, bean.getUrl().get(0));
            }
            if ("3".equals(typePosition)) {
                listUrl.set(number, bean.getUrl().get(0));
            }
            if ("4".equals(typePosition)) {
                listUrl.set(number, bean.getUrl().get(0));
            }
        }
    }

    @Override
    public void returnApprais(AppraiseBean bean) {

    }

    @Override
    public void onBottomMenuItemClick(PhotoDialog dialog, View view) {
        // Camera capture writes to imageName; the album opens the system picker; cancel just
        // closes the dialog.
        switch (view.getId()) {
            case R.id.tv_photo:
                PhotoUtils.openSysCamera(imageName, this);
                break;
            case R.id.tv_album:
                PhotoUtils.openSysAlbum(this);
                break;
            case R.id.tv_cancel:
                photoDialog.dismiss();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The picked image's Uri is handed to PhotoUtils.cropPic; a cancelled pick or a result
            // with no Intent data skips cropping.
            case 3:
                //图片剪切
                if (resultCode == RESULT_OK && data != null) {
                    PhotoUtils.cropPic(data.getData(), this);
                }
                break;
            case 2:
                // A cancelled crop leaves the slot's view and URL unchanged.
                if (resultCode != RESULT_OK) {
                    break;
                }
                /**
                 * 裁剪后返回
                 */
//                通过获取imageURI来获取到图片的位图
                try {
                    // Reads the cropped image through PhotoUtils.imageUri.
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), PhotoUtils.imageUri);
                    // Each crop is written under the same name "crop.jpg", and its returned path
                    // is what gets uploaded.
                    String cropUrl = FileUtilcll.saveFile(this, "crop.jpg", bitmap);
                    LogUtils.loge("裁剪图片地址=" + cropUrl);
                    // typePosition was set by the photo button tapped before the dialog opened.
                    // The tapped line index sent here comes back in returnUpLoad as the list
                    // index.
                    if (typePosition.equals("1")) {
                        iv_add_pic.setImageBitmap(bitmap);
                        mPresenter.requestUpLoad(cropUrl, typePosition, number);
                    }
                    if (typePosition.equals("2")) {
                        iv_add_pic2.setImageBitmap(bitmap);
                        mPresenter.requestUpLoad(cropUrl, typePosition, number);
                    }
                    if (typePosition.equals("3")) {
                        iv_add_pic3.setImageBitmap(bitmap);
                        mPresenter.requestUpLoad(cropUrl, typePosition, number);
                    }
                    if (typePosition.equals("4")) {
                        iv_add_pic4.setImageBitmap(bitmap);
                        mPresenter.requestUpLoad(cropUrl, typePosition, number);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // An empty grantResults array means the request was cancelled, which is reported as a
            // refusal.
            case 4:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 用户同意使用相机
                    ToastUitl.showShort("用户授权相机权限");
                } else {
                    // 用户不同意使用相机
                    ToastUitl.showShort("用户拒绝相机权限");
                }
                break;
        }
    }

    /**
     * Restores the full background alpha that initPhoto lowered to 0.6.
     */
    class poponDismissListener implements DialogInterface.OnDismissListener {
        @Override
        public void onDismiss(DialogInterface dialog) {
            photoDialog.backgroundAlpha(1f);
        }
    }
}
