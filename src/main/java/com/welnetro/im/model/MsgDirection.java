package com.welnetro.im.model;

/**
 * Whether a message was sent by this user (Out) or received (In), as the server numbers them.
 */
public enum MsgDirection {
    Out(0),
    In(1);

    private final int value;

    MsgDirection(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Values with no matching constant come back as In.
     */
    public static MsgDirection directionOfValue(int value) {
        for (MsgDirection direction : values()) {
            if (direction.value == value) {
                return direction;
            }
        }
        return In;
    }
}
