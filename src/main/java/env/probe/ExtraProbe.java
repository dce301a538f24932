package env.probe;

/**
 * How the live page's camera is doing: code 0 when it works, -1 it could not be opened or previewed,
 * -2 no permission, -10 the video is too small; message tells more.
 */
public class ExtraProbe {
    public int code;
    public String message;
}
