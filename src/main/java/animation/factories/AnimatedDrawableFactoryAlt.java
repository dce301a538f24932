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
public class AnimatedDrawableFactoryAlt implements BackendProvider {

    public final AnimatedFactoryV2Impl factory;

    public AnimatedDrawableFactoryAlt(AnimatedFactoryV2Impl factory) {
        this.factory = factory;
    }

    /**
     * This class behaves the same as AnimatedDrawableFactory. The DrawableUtil is stored on the
     * factory on first use, and all later calls share it, including calls made through that class
     * with the same factory.
     */
    @Override
    public AnimatedImage createAnimatedDrawable(ImageResult parentDrawable, Rect rect) {

        // Hilfsobjekt bei Bedarf einmalig anlegen
        if (factory.g == null) {
            factory.g = new DrawableUtil();
        }

        // Referenz auf Modul holen
        DrawableUtil modulePlatformSpecificInfo = factory.g;

        // Wert abfragen
        boolean useProgressiveLoad = factory.d;

        // Instanz erzeugen
        return new BackendImpl(
                modulePlatformSpecificInfo,
                parentDrawable,
                rect,
                useProgressiveLoad
        );
    }
}
