/*
 * Stand-in for the Glide animated-WebP integration (not served by any registry here). No decoder
 * makes these here: static WebP pictures decode through Glide's own bitmap path, so the
 * transformations the app asks for reach them as for any bitmap.
 */
package com.bumptech.glide.integration.webp.decoder;

import android.graphics.drawable.Drawable;

public abstract class WebpDrawable extends Drawable {
}
