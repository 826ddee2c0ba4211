/*
 * Stand-in for SVGAPlayer 2.x (not served): an animation as the parser hands it over. This
 * stand-in does not decode SVGA files; the entity only names where the animation came from.
 */
package com.opensource.svgaplayer;

import java.net.URL;

public class SVGAVideoEntity {
    private final URL source;

    SVGAVideoEntity(URL source) {
        this.source = source;
    }

}
