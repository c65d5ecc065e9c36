/*
 * A feedback form. submit first checks the phone with Strings.isPhoneNumberValid, then requires at
 * least 20 characters of text. It shows a toast for the first rule that fails; if both pass, it
 * shows a success toast and closes the screen without passing the text anywhere in this code.
 */
package com.prilavik.opchangegou.newui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newnet.BaseActivitys;
import com.prilavik.opchangegou.newui.beans.OpinionAdapterBean;
import com.prilavik.opchangegou.newui.util.Strings;

import java.util.ArrayList;
import java.util.List;

public class OpinionActivity extends BaseActivitys {

    private List<OpinionAdapterBean> list;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ed_opinion_phone)
    EditText edOpinionPhone;
    @BindView(R.id.ed_opinion_data)
    EditText edOpinionData;
    @BindView(R.id.ll_opinion_type)
    LinearLayout llOpinionType;
    @BindView(R.id.submit)
    TextView submit;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initTV();

    }

    private void initTV() {
     tvTitle.setText("意见反馈");
     list = new ArrayList<>();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_opinion;
    }

    @Override
    public int getStatusBar() {
        return Color.WHITE;
    }

    @Override
    public int getTextColor() {
        return View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    }

    @OnClick({R.id.iv_back, R.id.ll_opinion_type, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.submit:
                String phone = edOpinionPhone.getText().toString();
                String data= edOpinionData.getText().toString();
                System.out.println("输出------  "+data);
                // The phone is checked first, so when both fields are wrong the user sees only the
                // phone message.
                if(!Strings.isPhoneNumberValid(phone)){
                    setShow("请输入正确手机号");
                    return;
                }
                // length() counts UTF-16 units, so 19 characters are rejected and 20 pass; a
                // character outside the basic plane counts as two.
                if(data.length()<20){
                    setShow("请输入最少20个字");
                    return;
                }
                setShow("提交成功");
                finish();
                break;
        }
    }
    /**
     * Short toast shared by every validation message.
     */
    public void setShow(String msg) {
   Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
    }
}
