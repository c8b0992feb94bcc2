/*
 * Sets every ImageView added to a watched ViewGroup to adjust its bounds and stretch to fill them
 * with FIT_XY; other child views and removals are ignored.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class ChildImageScaleListener implements ViewGroup.OnHierarchyChangeListener {
    @Override
    public final void onChildViewAdded(View parent, View child) {
        if (child instanceof ImageView) {
            ImageView image = (ImageView) child;
            image.setAdjustViewBounds(true);
            image.setScaleType(ImageView.ScaleType.FIT_XY);
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
    }
}
