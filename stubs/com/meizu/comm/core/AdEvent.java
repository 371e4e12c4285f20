package com.meizu.comm.core;

/**
 * Stand-in for the ad service: an event of a type with its arguments. Type 1 carries a list of
 * loaded ads, type 2 an AdError.
 */
public class AdEvent {
    private final int type;
    private final Object[] args;

    public AdEvent(int type, Object... args) {
        this.type = type;
        this.args = args;
    }

    public int getType() {
        return type;
    }

    public Object[] getArgs() {
        return args;
    }
}
