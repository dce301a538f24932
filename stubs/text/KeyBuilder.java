// Stand-in for the IM SDK's text.KeyBuilder: appends each part to a key in order.
package text;

public final class KeyBuilder {
    public static StringBuilder append(StringBuilder sb, Object... parts) {
        for (Object part : parts) sb.append(part);
        return sb;
    }
}
