/*
 * Configures the app-wide Glide instance; the @GlideModule annotation lets Glide's annotation
 * processor pick up this AppGlideModule. It sets ARGB_8888 as the default decode format, puts the
 * disk cache in a "glide" folder of internal cache storage capped at DISK_CACHE_SIZE, and routes
 * GlideUrl loading through OkHttp3.
 */
package net.evveria.base.utils.imageloader;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

import java.io.InputStream;

@GlideModule
public class WyGlideModule extends AppGlideModule {

    /**
     * 自定义最大磁盘缓存大小：250M
     */
    private static final long DISK_CACHE_SIZE = 250 * 1024 * 1024;

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false skips scanning the manifest for older-style Glide modules.
        return false;
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        super.applyOptions(context, builder);
        builder.setDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888));
        // 250 * 1024 * 1024 is 262,144,000 bytes, which fits in an int before being widened to
        // long.
        builder.setDiskCache(new com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory(context, "glide", DISK_CACHE_SIZE));
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {

        registry
                // 换成OkHttp3
                .replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory());

    }
}
