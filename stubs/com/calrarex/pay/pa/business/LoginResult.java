// Stand-in for the channel SDK's login result (see PPayCenter).
package com.calrarex.pay.pa.business;

public class LoginResult {
    private final int code;
    private final String message;
    private final int openUid;
    private final String token;

    public LoginResult(int code, String message, int openUid, String token) {
        this.code = code;
        this.message = message;
        this.openUid = openUid;
        this.token = token;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getOpenUid() {
        return openUid;
    }

    public String getToken() {
        return token;
    }
}
