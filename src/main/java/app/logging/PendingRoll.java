/*
 * Roll request carrying the LogManager whose file is rolled; RollTask casts requests to this type.
 */
package app.logging;

public class PendingRoll implements LogFileProcessor.RollRequest {
  public final LogManager owner;

  public PendingRoll(LogManager owner) {
    this.owner = owner;
  }
}
