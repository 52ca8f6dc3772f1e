// Stand-in for SVGAPlayer's SVGADrawable: draws the current frame of an SVGAVideoEntity.
package com.opensource.svgaplayer;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class SVGADrawable extends Drawable {
    private final SVGAVideoEntity videoItem;
    private int currentFrame;

    public SVGADrawable(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    void setCurrentFrame(int frame) {
        if (currentFrame != frame) {
            currentFrame = frame;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (videoItem.frames.isEmpty()) {
            return;
        }
        // Each frame here is a ready-made Drawable stretched over these bounds, and an index past
        // the end shows the last frame, whereas SVGAPlayer renders the entity's vector sprites for
        // the current frame.
        Drawable frame = videoItem.frames.get(Math.min(currentFrame, videoItem.frames.size() - 1));
        frame.setBounds(getBounds());
        frame.draw(canvas);
    }

    @Override
    public int getIntrinsicWidth() {
        return videoItem.frames.isEmpty() ? -1 : videoItem.frames.get(0).getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return videoItem.frames.isEmpty() ? -1 : videoItem.frames.get(0).getIntrinsicHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        for (Drawable frame : videoItem.frames) {
            frame.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        for (Drawable frame : videoItem.frames) {
            frame.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
