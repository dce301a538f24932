/*
 * Subclasses the Rong push receiver without overriding anything, so inherited handling applies.
 */
package com.lorledor.message.receiver

import io.rong.push.notification.PushMessageReceiver

class MyPushMessageReceiver : PushMessageReceiver()
