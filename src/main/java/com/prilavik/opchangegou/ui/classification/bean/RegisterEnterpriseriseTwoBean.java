package com.prilavik.opchangegou.ui.classification.bean;

/**
 * Reply to the second registration step; message is "注册成功！" on success.
 */
public class RegisterEnterpriseriseTwoBean {

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
