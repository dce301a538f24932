/*
 * Empty public class with no fields, constructors beyond the default, or methods.
 */
package io.rong.push.core;

public class ChannelClient {
}
