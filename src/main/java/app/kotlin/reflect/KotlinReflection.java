/*
 * Picks a single ReflectionFactory when the class loads. It tries to load and create the
 * reflection implementation by name and falls back to a plain ReflectionFactory if that fails. It
 * also provides a shared empty KClass array, and toKClass wraps a Java Class in a ClassReference.
 */
package app.kotlin.reflect;

import java.util.Objects;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

public class KotlinReflection {

    public static final ReflectionFactory factory;

    public static final KClass[] emptyClassArray;

    public static KClass toKClass(Class $receiver) {
        // Always passes. A new ClassReference is returned on every call.
        Objects.requireNonNull(factory);
        return new ClassReference($receiver);
    }

    static {
        ReflectionFactory _factory;
        try {
            _factory = (ReflectionFactory)Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | InstantiationException | ClassNotFoundException | IllegalAccessException e) {
            // Each of the four caught failures leaves null here, so the check below supplies the
            // base factory and factory is never null.
            _factory = null;
        }

        if (_factory == null) {
            _factory = new ReflectionFactory();
        }

        factory = _factory;
        emptyClassArray = new KClass[0];
    }
}
