// Stand-in for the IM SDK's io.rong.imlib.filetransfer.FtConst: the kinds of file a message can carry.
package io.rong.imlib.filetransfer;

public final class FtConst {

    public enum MimeType { FILE_IMAGE, FILE_AUDIO, FILE_VIDEO, FILE_HTML, FILE_TEXT_PLAIN;
        /** The kind's number, as the file service is asked for a token with it (app.media.MediaUploadTask). */
        public final int a = ordinal() + 1;
    }

    /** The kind of service a file goes through (media.upload.ServiceEntry). */
    public enum ServiceType { }
}
