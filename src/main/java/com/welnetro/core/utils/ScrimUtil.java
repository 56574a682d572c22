package com.welnetro.core.utils;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.LruCache;
import android.view.Gravity;

public class ScrimUtil {

    private ScrimUtil() {
    }

    /**
     * Holds up to 10 drawables. The same instance is returned to every caller that asks with the
     * same arguments.
     */
    private static final LruCache<Integer, Drawable> cubicGradientScrimCache =
            new LruCache<>(10);

    /**
     * Creates a {@link Drawable} which represents a cubic gradient from color to transparent.
     *
     * @param baseColor color to create a gradient to transparent from
     * @param numStops  number of steps to create the gradient in
     * @param gravity   direction of the gradient. One of {@link Gravity#TOP}, {@link Gravity#START},
     *                  {@link Gravity#END} or {@link Gravity#BOTTOM}.
     * @return a cubic gradient drawable between transparency and {@code color}
     */
    public static Drawable makeCubicGradientScrimDrawable(
            int baseColor,
            int numStops,
            int gravity) {
        // The key is built from the raw numStops, before it is clamped to 2. So 0, 1 and 2 get
        // separate cache entries.
        final int key = (baseColor * 31 + numStops) * 31 + gravity;
        final Drawable cached = cubicGradientScrimCache.get(key);
        if (cached != null) {
            return cached;
        }

        // Keeps at least 2 stops. This avoids dividing by zero in numStops - 1, and a linear
        // gradient needs two colors.
        numStops = Math.max(numStops, 2);

        final Drawable drawable = new PaintDrawable();
        ((PaintDrawable) drawable).setShape(new RectShape());

        final int[] stopColors = new int[numStops];

        int red = Color.red(baseColor);
        int green = Color.green(baseColor);
        int blue = Color.blue(baseColor);
        int alpha = Color.alpha(baseColor);

        // Stop i has opacity (i/(numStops-1))^3 times the base alpha. With 3 stops that gives 0,
        // 0.125 and 1: the fade stays faint near the transparent end and rises sharply toward the
        // color.
        for (int i = 0; i < numStops; i++) {
            float x = i * 1f / (numStops - 1);
            float opacity = constrain(0, 1, (float) Math.pow(x, 3));
            stopColors[i] = Color.argb((int) (alpha * opacity), red, green, blue);
        }

        float x0 = 0, x1 = 0, y0 = 0, y1 = 0;
        // The gradient runs from stop 0 (transparent) to the last stop (full color), so the color
        // lands on the gravity side. LEFT starts at x=1 and ends at x=0. START masks down to LEFT
        // here and is not mirrored for right-to-left layouts.
        switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.LEFT:
                x0 = 1;
                break;

            case Gravity.RIGHT:
                x1 = 1;
                break;
        }

        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.TOP:
                y0 = 1;
                break;

            case Gravity.BOTTOM:
                y1 = 1;
                break;
        }

        // Fractions of the bounds. resize scales them to the actual size each time the bounds
        // change.
        final float startX = x0, startY = y0, endX = x1, endY = y1;
        ((PaintDrawable) drawable).setShaderFactory(new ShapeDrawable.ShaderFactory() {
            @Override
            public Shader resize(int width, int height) {
                // Passing null positions spreads the stops evenly along the line.
                return new LinearGradient(width * startX, height * startY, width * endX, height * endY,
                        stopColors,
                        null,
                        Shader.TileMode.CLAMP);
            }
        });

        cubicGradientScrimCache.put(key, drawable);

        return drawable;
    }


    /**
     * Constrains a {@code value} to be between {@code min} and {@code max}.
     *
     * @param min   lower bound
     * @param max   upper bound
     * @param value value to constrain
     * @return constrained value. If {@code value < min} then return {@code min}. If {@code value > max}
     * then return {@code max}. Otherwise, return {@code value}.
     */
    public static float constrain(float min, float max, float value) {
        return Math.max(min, Math.min(max, value));
    }
}
