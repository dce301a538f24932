/*
 * Supplier whose get always returns the boxed Integer 2 and ignores the factory argument. As
 * DrawableFactoryImpl's render mode, 2 selects a CachingFrameCache built with false.
 */
package animation.factories;

import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;

import com.facebook.common.internal.Supplier;

/**
 * Liefert konstant den Wert 2.
 */
public class ConstantTwoSupplier implements Supplier {

    public ConstantTwoSupplier(AnimatedFactoryV2Impl factory) {
    }

    @Override
    public Object get() {
        return 2;
    }
}
