// Stand-in for SVGAPlayer's SVGAVideoEntity (com.opensource.svgaplayer, not served by any
// registry): a plain animation, its frames and their rate.
package com.opensource.svgaplayer;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public class SVGAVideoEntity {
    final List<Drawable> frames;
    final int fps;

    public SVGAVideoEntity(List<Drawable> frames, int fps) {
        this.frames = frames == null ? new ArrayList<Drawable>() : new ArrayList<>(frames);
        this.fps = fps > 0 ? fps : 20;
    }
}
