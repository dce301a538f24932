/*
 * Holds one expansion value with the timestamp at which it was set; getValue returns an empty
 * string instead of null.
 */
package app.message.expansion;

/**
 * @Class: ExpansionEntry
 * @Description: 扩展条目类
 */
public class ExpansionEntry {
    public String value; //扩展信息 Value
    public long timestamp; //设置该扩展信息的时间戳

    public ExpansionEntry() {

    }

    public ExpansionEntry(String value, String userId, long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }

    public String getValue() {
        return value == null ? "" : value;
    }
}
