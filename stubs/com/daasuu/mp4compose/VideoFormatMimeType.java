// Stand-in for mp4compose's VideoFormatMimeType (com.daasuu:mp4compose, not served): the output video codec.
package com.daasuu.mp4compose;

public enum VideoFormatMimeType {
    AVC("video/avc");

    public final String mime;

    VideoFormatMimeType(String mime) {
        this.mime = mime;
    }
}
