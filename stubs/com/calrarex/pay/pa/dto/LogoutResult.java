// Stand-in for the channel SDK's exit-dialog result (see PPayCenter).
package com.calrarex.pay.pa.dto;

public class LogoutResult {
    private final int code;
    private final String message;

    public LogoutResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
