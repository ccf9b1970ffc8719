/*
 * Carries the six function URLs of a resource response as plain string fields, each with a getter
 * and setter that copy the reference without checks. Nothing is set at construction, so every
 * getter returns null until its setter or the code filling this object supplies a value.
 */
package com.calrarex.pay.pa.dto;

/**
 * 资源接口url
 */
public class ResourceUrlResponse {
    /**
     * Field names keep their underscored form, and the accessors are named after them, for example
     * getSdk_function_url for sdk_function_url.
     */
    private String sdk_function_url;
    private String data_function_url;
    private String wufan_pay_function_url;
    private String lb_data_function_url;
    private String forum_function_url;
    private String msg_function_url;

    public String getMsg_function_url() {
        return msg_function_url;
    }

    public void setMsg_function_url(String msg_function_url) {
        this.msg_function_url = msg_function_url;
    }

    public String getLb_data_function_url() {
        return lb_data_function_url;
    }

    public void setLb_data_function_url(String lb_data_function_url) {
        this.lb_data_function_url = lb_data_function_url;
    }

    public String getSdk_function_url() {
        return sdk_function_url;
    }

    public void setSdk_function_url(String sdk_function_url) {
        this.sdk_function_url = sdk_function_url;
    }

    public String getData_function_url() {
        return data_function_url;
    }

    public void setData_function_url(String data_function_url) {
        this.data_function_url = data_function_url;
    }

    public String getWufan_pay_function_url() {
        return wufan_pay_function_url;
    }

    public void setWufan_pay_function_url(String wufan_pay_function_url) {
        this.wufan_pay_function_url = wufan_pay_function_url;
    }

    public String getForum_function_url() {
        return forum_function_url;
    }

    public void setForum_function_url(String forum_function_url) {
        this.forum_function_url = forum_function_url;
    }
}
