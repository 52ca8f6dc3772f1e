// Stand-in for SVGAPlayer's SVGAParser: only its completion callback, which the app implements;
// the app never asks the parser to load a file.
package com.opensource.svgaplayer;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }
}
