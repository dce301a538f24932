/*
 * Mutable holder for a push message's title, subtitle, content and timestamp, handed out through
 * the ConnectMessage getters.
 */
package app.transport;

public class  PushItem implements ConnectMessage {
  public String title;
  public String subtitle;
  public String content;
  public long timestamp;

  public PushItem(String title, String subtitle, String content, long timestamp) {
    this.title = title;
    this.subtitle = subtitle;
    this.content = content;
    this.timestamp = timestamp;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String getContent() {
    return content;
  }

  @Override
  public String getSubtitle() {
    return subtitle;
  }

  @Override
  public long getTimestamp() {
    return timestamp;
  }

  /**
   * Always returns 0: no field or constructor argument supplies an expiry, so every item reports
   * the same value.
   */
  @Override
  public long getExpiry() {
    return 0;
  }
}
