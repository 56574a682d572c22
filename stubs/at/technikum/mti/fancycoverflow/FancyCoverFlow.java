// Stand-in for FancyCoverFlow (at.technikum.mti.fancycoverflow, a patched copy with an item-click
// listener), which no registry serves.
package at.technikum.mti.fancycoverflow;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;

/** A Gallery whose unselected items are drawn smaller and fainter. */
@SuppressWarnings("deprecation")
public class FancyCoverFlow extends Gallery {

    public interface IOnItemClickListener {
        void onItemClick(int position);
    }

    public static class LayoutParams extends Gallery.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    private float unselectedAlpha = 1f;
    private float unselectedScale = 1f;
    private float scaleDownGravity = 0.5f;

    public FancyCoverFlow(Context context) {
        this(context, null);
    }

    public FancyCoverFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setStaticTransformationsEnabled(true);
    }

    public void setUnselectedAlpha(float alpha) {
        unselectedAlpha = alpha;
    }

    /**
     * In this stub saturation is ignored, unlike FancyCoverFlow, which desaturates unselected
     * items.
     */
    public void setUnselectedSaturation(float saturation) {
    }

    public void setUnselectedScale(float scale) {
        unselectedScale = scale;
    }

    /**
     * In this stub rotation is ignored, unlike FancyCoverFlow, which tilts unselected items.
     */
    public void setMaxRotation(int rotation) {
    }

    public void setScaleDownGravity(float gravity) {
        scaleDownGravity = gravity;
    }

    public void setOnItemClickListener(IOnItemClickListener listener) {
        setOnItemClickListener((parent, view, position, id) -> listener.onItemClick(position));
    }

    @Override
    protected boolean getChildStaticTransformation(View child, Transformation t) {
        t.clear();
        if (child == getSelectedView()) {
            return false;
        }
        t.setTransformationType(Transformation.TYPE_BOTH);
        t.setAlpha(unselectedAlpha);
        Matrix m = t.getMatrix();
        m.setScale(unselectedScale, unselectedScale, child.getWidth() / 2f, child.getHeight() * scaleDownGravity);
        return true;
    }
}
