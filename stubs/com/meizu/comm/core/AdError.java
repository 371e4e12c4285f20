package com.meizu.comm.core;

/**
 * Stand-in for the ad service: an error code and message carried by an AdEvent.
 */
public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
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
