/*
 * Clamps pan deltas and computes recentring offsets for a drawable shown in a viewport. It uses
 * the caller's transform matrix to map the drawable's bounds into viewport space. Every public
 * method remaps the bounds through that shared matrix before measuring, so results follow the
 * matrix as it is at call time. The limit methods bound a requested move by how far the mapped
 * edge overhangs the viewport. The compensate methods return the shift that centres a smaller
 * image or closes a gap on one edge of a larger one.
 */
package com.brivitro.android.brochure;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

final class EdgeDistance {
    private final Matrix mMatrix;
    private final Rect mViewportRect;
    private final RectF mDrawableRect;
    /**
     * Scratch rectangle reused by every method, holding the drawable bounds after mapping so no
     * rectangle is allocated per call.
     */
    private final RectF mDrawableRectMapped;

    public EdgeDistance(Rect viewportRect, Rect drawableRect, Matrix matrix) {
        mMatrix = matrix;
        mViewportRect = viewportRect;
        mDrawableRect = new RectF(drawableRect);
        mDrawableRectMapped = new RectF();
    }

    public float limitX(float deltaX) {
        if (deltaX < 0) {
            mMatrix.mapRect(mDrawableRectMapped, mDrawableRect);
            float dist = mDrawableRectMapped.left - mViewportRect.left;

            if (dist < 0) {
                // A negative delta is bounded by the left overhang: with the edge 30 px past the
                // viewport (dist -30), a delta of -50 becomes -30 while -10 passes unchanged.
                return Math.max(dist, deltaX);
            } else {
                return 0;
            }
        } else if (0 < deltaX) {
            mMatrix.mapRect(mDrawableRectMapped, mDrawableRect);
            float dist = mDrawableRectMapped.right - mViewportRect.right;

            if (0 < dist) {
                return Math.min(dist, deltaX);
            }
        }

        return 0;
    }

    /**
     * Same clamping as limitX on the vertical axis, using the top overhang for negative deltas and
     * the bottom overhang for positive ones.
     */
    public float limitY(float deltaY) {
        if (deltaY < 0) {
            mMatrix.mapRect(mDrawableRectMapped, mDrawableRect);
            float dist = mDrawableRectMapped.top - mViewportRect.top;

            if (dist < 0) {
                return Math.max(dist, deltaY);
            } else {
                return 0;
            }
        }

        if (0 < deltaY) {
            mMatrix.mapRect(mDrawableRectMapped, mDrawableRect);
            float dist = mDrawableRectMapped.bottom - mViewportRect.bottom;

            if (0 < dist) {
                return Math.min(dist, deltaY);
            } else {
                return 0;
            }
        }
        return 0;
    }

    public float compensateX() {
        mMatrix.mapRect(mDrawableRectMapped, mDrawableRect);

        float imageWidth = mDrawableRectMapped.right - mDrawableRectMapped.left;
        // The viewport's right coordinate is taken as its width, which matches the width when its
        // left is 0.
        float viewportWidth = mViewportRect.right;

        if (imageWidth < viewportWidth) {
            // Centring offset rounded to the nearest pixel: a 1080 px viewport with an 800 px
            // image gives 140, and with the image's left at 100 the method returns 40.
            int offset = (int)((viewportWidth - imageWidth) * 0.5f + 0.5f);
            return offset - mDrawableRectMapped.left;
        }

        if (viewportWidth < imageWidth) {
            // For a wider image, a gap on the left is closed first by aligning left edges; a right
            // gap is closed only when there is none on the left. Equal widths return 0.
            if (0f < mDrawableRectMapped.left - mViewportRect.left) {
                return mViewportRect.left - mDrawableRectMapped.left;
            } else if (0f < mViewportRect.right - mDrawableRectMapped.right) {
                return mViewportRect.right - mDrawableRectMapped.right;
            }
        }

        return 0;
    }

    public float compensateY() {
        mMatrix.mapRect(mDrawableRectMapped, mDrawableRect);

        float imageHeight = mDrawableRectMapped.bottom - mDrawableRectMapped.top;
        float viewportHeight = mViewportRect.bottom;

        // Mirrors compensateX vertically, with the viewport's bottom coordinate taken as its
        // height.
        if (imageHeight < viewportHeight) {
            int offset = (int) ((viewportHeight - imageHeight) * 0.5f + 0.5f);
            return offset - mDrawableRectMapped.top;
        }

        if (viewportHeight < imageHeight) {
            if (0f < mDrawableRectMapped.top - mViewportRect.top) {
                return mViewportRect.top - mDrawableRectMapped.top;
            } else if (0f < mViewportRect.bottom - mDrawableRectMapped.bottom) {
                return mViewportRect.bottom - mDrawableRectMapped.bottom;
            }
        }

        return 0;
    }
}
