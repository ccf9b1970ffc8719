// Stand-in for the channel SDK's payment callback (see PPayCenter).
package com.calrarex.pay.callback;

public interface PPayCallback {
    void onPayFinished(int resultCode);
}
