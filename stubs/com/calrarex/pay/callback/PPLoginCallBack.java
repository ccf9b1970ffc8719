// Stand-in for the channel SDK's login callback (see PPayCenter).
package com.calrarex.pay.callback;

import com.calrarex.pay.pa.business.LoginResult;

public interface PPLoginCallBack {
    void onLoginFinish(LoginResult result);
}
