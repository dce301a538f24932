/*
 * Implements BackendProvider by wrapping an animated image result and its bounds in a new
 * BackendImpl on each call. The first call fills the wrapped factory's g field with a
 * DrawableUtil, and later calls reuse that object. The factory's d flag is read anew on every
 * call, so a change to d affects only backends created after it.
 */
package animation.factories;

import android.graphics.Rect;

import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;

import animated.AnimatedImage;
import animated.ImageResult;
import animutil.DrawableUtil;
import backend.BackendImpl;
import backend.BackendProvider;

/**
 * Erzeugt das Backend für ein animiertes Bild mit den Einstellungen der Factory.
 */
public class AnimatedDrawableFactory implements BackendProvider {

    public final AnimatedFactoryV2Impl factory;

    public AnimatedDrawableFactory(AnimatedFactoryV2Impl factory) {
        this.factory = factory;
    }

    @Override
    public AnimatedImage createAnimatedDrawable(ImageResult parentDrawable, Rect rect) {

        // Hilfsobjekt bei Bedarf einmalig anlegen
        if (factory.g == null) {
            factory.g = new DrawableUtil();
        }

        DrawableUtil modulePlatformSpecificInfo = factory.g;

        boolean useProgressiveLoad = factory.d;

        return new BackendImpl(
                modulePlatformSpecificInfo,
                parentDrawable,
                rect,
                useProgressiveLoad
        );
    }
}
