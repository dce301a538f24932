/*
 * Supplier whose get always returns the boxed Integer 3 and ignores the factory argument. As
 * DrawableFactoryImpl's render mode, 3 selects LastFrameCache.
 */
package animation.factories;

import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;

import com.facebook.common.internal.Supplier;

/**
 * Liefert konstant den Wert 3.
 */
public class ConstantThreeSupplier implements Supplier {

    public ConstantThreeSupplier(AnimatedFactoryV2Impl factory) {
    }

    @Override
    public Object get() {
        return 3;
    }
}
