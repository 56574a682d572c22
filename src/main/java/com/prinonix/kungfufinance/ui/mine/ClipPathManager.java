/*
 * Keeps the path from the current ClipPathCreator. setupClipLayout must run after the creator is
 * set and after each size change, because createMask and getShadowConvexPath use only the path
 * built there.
 */
package com.prinonix.kungfufinance.ui.mine;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * 按给定的路径生成裁剪遮罩：路径内不透明、路径外透明；同一路径也作阴影轮廓。
 */
public class ClipPathManager {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ClipPathCreator creator;
    private Path path;

    public ClipPathManager() {
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setClipPathCreator(ClipPathCreator creator) {
        this.creator = creator;
    }

    public void setupClipLayout(int width, int height) {
        // A null creator clears the path.
        path = creator == null ? null : creator.createClipPath(width, height);
    }

    public Bitmap createMask(int width, int height) {
        // A new ARGB_8888 bitmap is fully transparent, so with no path the mask covers nothing.
        Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        if (path != null) {
            new Canvas(mask).drawPath(path, paint);
        }
        return mask;
    }

    public Path getShadowConvexPath() {
        return path;
    }

    public interface ClipPathCreator {
        Path createClipPath(int width, int height);
    }
}
