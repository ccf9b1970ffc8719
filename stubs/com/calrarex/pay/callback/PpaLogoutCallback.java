// Stand-in for the channel SDK's exit-dialog callback (see PPayCenter).
package com.calrarex.pay.callback;

import com.calrarex.pay.pa.dto.LogoutResult;

public interface PpaLogoutCallback {
    void onLoginOut(LogoutResult result);
}
