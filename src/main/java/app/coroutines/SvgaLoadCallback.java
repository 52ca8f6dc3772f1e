/*
 * Receives a parsed SVGA animation, wraps it in an SVGADrawable, sets that drawable on the
 * binding's animPhoto view and starts playback. A parse error is ignored, so the view keeps
 * whatever it showed before.
 */
package app.coroutines;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import app.binding.TabPagerBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SvgaLoadCallback implements SVGAParser.ParseCompletion {
    /**
     * Binding whose animPhoto is cast to SVGAImageView, so that view must be an SVGAImageView.
     */
    public final TabPagerBinding holder;

    public SvgaLoadCallback(TabPagerBinding svgaHolder) {
        this.holder = svgaHolder;
    }

    @Override // com.opensource.svgaplayer.SVGAParser.ParseCompletion
    public void onComplete(SVGAVideoEntity sVGAVideoEntity) {
        Intrinsics.checkNotNullParameter(sVGAVideoEntity, "videoItem");
        SVGADrawable sVGADrawable = new SVGADrawable(sVGAVideoEntity);
        ((SVGAImageView) this.holder.animPhoto).setImageDrawable(sVGADrawable);
        ((SVGAImageView) this.holder.animPhoto).startAnimation();
    }

    @Override // com.opensource.svgaplayer.SVGAParser.ParseCompletion
    public void onError() {
    }
}
