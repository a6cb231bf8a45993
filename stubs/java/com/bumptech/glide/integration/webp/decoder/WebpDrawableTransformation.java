/* Stand-in for the Glide animated-WebP integration; see WebpDrawable (no animated WebP is decoded here). */
package com.bumptech.glide.integration.webp.decoder;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public class WebpDrawableTransformation implements Transformation<WebpDrawable> {
    private final Transformation<Bitmap> frameTransformation;

    public WebpDrawableTransformation(Transformation<Bitmap> frameTransformation) {
        this.frameTransformation = frameTransformation;
    }

    @NonNull
    @Override
    public Resource<WebpDrawable> transform(@NonNull Context context, @NonNull Resource<WebpDrawable> resource, int outWidth, int outHeight) {
        return resource;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        frameTransformation.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WebpDrawableTransformation
                && frameTransformation.equals(((WebpDrawableTransformation) o).frameTransformation);
    }

    @Override
    public int hashCode() {
        return frameTransformation.hashCode();
    }
}
