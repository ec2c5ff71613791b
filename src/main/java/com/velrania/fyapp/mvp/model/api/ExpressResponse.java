/*
 * Maps the express-lookup reply returned by ApiService.logistics onto FDResponse, so its status
 * code, message and body can be read through the same interface as the app's other replies.
 */
package com.velrania.fyapp.mvp.model.api;

import com.feimeng.fdroid.mvp.model.api.bean.FDResponse;

import java.util.List;

public class ExpressResponse implements FDResponse<ExpressResponse.ShowapiResBodyBean> {

    public int showapi_res_code;
    public String showapi_res_error;
    public ShowapiResBodyBean showapi_res_body;

    @Override
    public boolean isSuccess() {
        // A code of 0 counts as success, and any other value is a failure.
        return showapi_res_code == 0;
    }

    @Override
    public int getCode() {
        return showapi_res_code;
    }

    @Override
    public String getInfo() {
        // An empty error text yields the fixed success message instead.
        return showapi_res_error.isEmpty() ? "成功" : showapi_res_error;
    }

    @Override
    public ShowapiResBodyBean getData() {
        return showapi_res_body;
    }

    public static class ShowapiResBodyBean {

        public boolean flag;
        public String tel;
        public String expTextName;
        public int status;
        public String expSpellName;
        public String mailNo;
        public int ret_code;
        public long update;
        public String updateStr;
        public List<DataBean> data;

        public static class DataBean {

            public String context;
            public String time;
        }
    }
}
