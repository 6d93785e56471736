// Stand-in for the cropper's view: an ImageView (loads through Glide) drawing a crop frame.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class CropImageView extends ImageView {
    private final Paint paint = new Paint();
    private boolean showCropOverlay = true;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setImageUriAsync(Uri uri) {
        // A failed load leaves the current image, as the cropper does.
        Glide.with(this).load(uri).into(new CustomTarget<Drawable>() {
            public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                setImageDrawable(drawable);
            }

            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    public boolean isShowCropOverlay() {
        return showCropOverlay;
    }

    public void setShowCropOverlay(boolean show) {
        showCropOverlay = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showCropOverlay) {
            // Draws a fixed frame inset by a tenth of the shorter side, 32 px in a 320x400 view;
            // the library's overlay can be dragged and resized.
            int inset = Math.min(getWidth(), getHeight()) / 10;
            canvas.drawRect(inset, inset, getWidth() - inset, getHeight() - inset, paint);
        }
    }
}
