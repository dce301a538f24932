// Stand-in for mp4compose's Rotation (com.daasuu:mp4compose, not served): a quarter-turn rotation; a its degrees.
package com.daasuu.mp4compose;

public enum Rotation {
    NORMAL(0), ROTATION_90(90), ROTATION_180(180), ROTATION_270(270);

    public final int a;

    Rotation(int degrees) {
        this.a = degrees;
    }

    /** The rotation of the given degrees, taken modulo 360; NORMAL for a degree count that is no quarter turn. */
    public static Rotation a(int degrees) {
        int value = ((degrees % 360) + 360) % 360;
        for (Rotation rotation : values()) {
            if (rotation.a == value) {
                return rotation;
            }
        }
        return NORMAL;
    }
}
