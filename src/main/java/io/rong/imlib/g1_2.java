/*
 * Runtime-retained annotation for types: a required string value, an int flag defaulting to 0, and
 * a MessageHandler class defaulting to GenericMessageHandler.
 */
package io.rong.imlib;

import app.message.handler.GenericMessageHandler;
import app.message.handler.MessageHandler;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface g1_2 {
    int flag() default 0;

    Class<? extends MessageHandler> messageHandler() default GenericMessageHandler.class;

    String value();
}
