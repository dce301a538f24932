package app.transport;

/**
 * What a pushed item shows (PushItem): title, subtitle, content, when it was sent, and until when it counts
 * (0: no end).
 */
public interface ConnectMessage {
  String getTitle();

  String getContent();

  String getSubtitle();

  long getTimestamp();

  long getExpiry();
}
