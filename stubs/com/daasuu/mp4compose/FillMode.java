// Stand-in for mp4compose's FillMode (com.daasuu:mp4compose, not served): how the picture fills the output frame.
package com.daasuu.mp4compose;

public enum FillMode {
    PRESERVE_ASPECT_FIT, CUSTOM
}
