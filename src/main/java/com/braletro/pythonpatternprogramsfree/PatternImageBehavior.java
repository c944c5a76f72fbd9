/*
 * CoordinatorLayout behavior that ties an ImageView to a Toolbar. Whenever the toolbar moves, it
 * either shrinks the image or moves it vertically, depending on how far the toolbar sits from its
 * first recorded Y. Geometry is measured lazily from the live views in the change callback and
 * cached in fields, with zero meaning not yet measured.
 */
package com.braletro.pythonpatternprogramsfree;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.attrs.StyleableIds;

public class PatternImageBehavior extends CoordinatorLayout.Behavior<ImageView> {
    private float titleStartMargin;
    private float titleEndMargin;
    private float imageStartMargin;
    private float imageEndMargin;
    private float imagePadding;
    private float normalSpacing;
    private Context context;
    private float imageWidth;
    private float changeBehaviorPoint;
    private float startToolbarPosition;
    private int startYPosition;
    private int finalYPosition;
    private int startXPosition;
    private int finalXPosition;
    private int startHeight;

    public PatternImageBehavior(Context context, AttributeSet attrs) {
        this.context = context;
        if (attrs != null) {
            // Attributes are read by their index in the styleable array, defaulting to 0 when
            // absent; recycle returns the array to the system pool.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.IMAGE_BEHAVIOR);
            titleStartMargin = typedArray.getDimension(3, 0);
            titleEndMargin = typedArray.getDimension(6, 0);
            imageStartMargin = typedArray.getDimension(5, 0);
            imageEndMargin = typedArray.getDimension(4, 0);
            imagePadding = typedArray.getDimension(0, 0);
            typedArray.recycle();
        }
        initValues();
        normalSpacing = context.getResources().getDimension(R.dimen.spacing_normal);
    }

    private void loadImageWidth() {
        imageWidth = context.getResources().getDimension(R.dimen.image_width);
    }

    private void initValues() {
        loadImageWidth();
    }

    /**
     * Each value is computed once from the view sizes at the first change callback and then kept;
     * a value that works out to exactly 0 is recomputed on every call, because 0 is the unset
     * marker.
     */
    private void computeStartPositions(ImageView monImg, View toolbar) {
        if (startYPosition == 0) {
            startYPosition = (int) toolbar.getY();
        }
        if (finalYPosition == 0) {
            finalYPosition = (toolbar.getHeight() / 2) + 100;
        }
        if (startHeight == 0) {
            startHeight = (monImg.getHeight());
        }
        if (startXPosition == 0) {
            startXPosition = (int) (monImg.getX() + (monImg.getWidth() / 2));
        }
        if (finalXPosition == 0) {
            finalXPosition = context.getResources().getDimensionPixelOffset(R.dimen
                    .abc_action_bar_content_inset_material) + ((int) imagePadding /  2);
        }
        if (startToolbarPosition == 0) {
            startToolbarPosition = toolbar.getY();
        }
        if (changeBehaviorPoint == 0) {
            // Responsible for the image zoom effect and vertical translation effect
            changeBehaviorPoint = (monImg.getHeight() - imagePadding) / (2 * (startYPosition - finalYPosition));
        }
        Log.d("ABC : -", "mStartYPosition : " + startYPosition);
        Log.d("ABC : -", "mStartXPosition : " + startXPosition);
        Log.d("ABC : -", "mStartHeight : " + startHeight);
        Log.d("ABC : -", "mFinalXPosition : " + finalXPosition);
        Log.d("ABC : -", "mFinalYPosition : " + finalYPosition);
        Log.d("ABC : -", "mStartToolbarPosition : " + startToolbarPosition);
        Log.d("ABC : -", "mChangeBehaviorPoint : " + changeBehaviorPoint);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, ImageView monImg, View toolbar) {
        return toolbar instanceof Toolbar;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, ImageView monImg,
                                          View toolbar) {
        computeStartPositions(monImg, toolbar);
        int maxScrollDistance = (int) startToolbarPosition;
        float currenYPostionToolbar = toolbar.getY();
        // Share of the first recorded toolbar Y that remains: 1 at the start and 0 when the
        // toolbar's Y reaches 0.
        float percentage = currenYPostionToolbar / maxScrollDistance;
        if (percentage < changeBehaviorPoint) {
            // Shrinks linearly from full size at the switch point; with start height 200, padding
            // 20, switch point 0.25 and percentage 0.1, heightValue is 0.6 × 180 = 108, so the
            // image is 92 px square.
            float heightValue = (changeBehaviorPoint - percentage) / changeBehaviorPoint * (startHeight - imagePadding);
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams)
                    monImg.getLayoutParams();
            lp.width = (int) (startHeight - heightValue);
            lp.height = (int) (startHeight - heightValue);
            monImg.setLayoutParams(lp);
        } else {
            // Keeps the start size and the start X centre while Y follows the toolbar, and
            // startHeight / 2 is integer division; with start Y 500, final Y 150, height 200 and
            // percentage 0.5, this gives 275, so Y = 225.
            float currImageYPosition = startHeight / 2 + (startYPosition - finalYPosition) * (1 - percentage);
            monImg.setX(startXPosition - (monImg.getWidth() / 2));
            monImg.setY(startYPosition - currImageYPosition);
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams)
                    monImg.getLayoutParams();
            lp.width = startHeight;
            lp.height = startHeight;
            monImg.setLayoutParams(lp);
        }

        // Returning true tells the CoordinatorLayout that the image's size or position changed.
        return true;
    }
}
