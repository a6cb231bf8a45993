package net.evveria.base.utils.imageloader;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * 对Glide库的最原始的封装
 */
public final class ImageLoader {

    /**
     * 获取Glide库，如果已经初始化，则获取单例
     *
     * @param context The Context
     * @return Glide对象
     */
    public static Glide get(Context context) {
        // The first call builds Glide with WyGlideModule's options; later calls return that same
        // instance.
        return Glide.get(context);
    }

    /**
     * 获取默认磁盘目录下的图片缓存目录
     *
     * @param context The Context
     * @return a File
     */
    public static File getPhotoCacheDir(@NonNull Context context) {
        return Glide.getPhotoCacheDir(context);
    }

    /**
     * 根据指定的目录获取图片缓存目录
     *
     * @param context     The Context
     * @param cacheDirUrl 指定的目录
     * @return a File
     */
    public static File getPhotoCacheDir(@NonNull Context context, String cacheDirUrl) {
        return Glide.getPhotoCacheDir(context, cacheDirUrl);
    }

    /**
     * 使用构建者模式，构建一个全局唯一，内部使用的单例GlideBuilder
     *
     * @param context 上下文
     * @param builder 自定义的Glide内部逻辑构建者
     */
    public static void init(@NonNull Context context, @NonNull GlideBuilder builder) {
        // Uses the given builder instead of letting the first get or with build Glide lazily.
        Glide.init(context, builder);
    }

    /**
     * 根据通过自定义的Glide，传进来的Glide库构造出单例的Glide，但是已经不建议使用这个方法，而建议使用init(@NonNull Context context, @NonNull GlideBuilder builder);
     *
     * @param glide 传进来的Glide库
     * @see ImageLoader#init(Context, GlideBuilder)
     * @deprecated
     */
    @Deprecated
    public static void init(@NonNull Glide glide) {
        Glide.init(glide);
    }

    /**
     * 在调用此方法后，即不可以使用Glide，直到调用get(Context)后才可以使用，如果无必要，则不需要调用此方法
     *
     * @see ImageLoader#get(Context)
     */
    public static void tearDown() {
        Glide.tearDown();
    }

    /**
     * 获取RequestManager，该方法可以创建请求管理器
     *
     * @param context 用于加载的Context
     * @return RequestManager请求管理器
     */
    public static GlideRequests with(@NonNull Context context) {
        // The cast holds because the generated API from the annotated WyGlideModule makes
        // Glide.with return GlideRequests. Without that module it throws ClassCastException.
        return (GlideRequests) Glide.with(context);
    }

    /**
     * 获取RequestManager，该方法可以创建请求管理器
     *
     * @param activity 拥有加载生命周期的Activity
     * @return RequestManager请求管理器
     */
    public static GlideRequests with(@NonNull Activity activity) {
        // Loads follow the activity: they pause when it stops and are cleared when it is
        // destroyed.
        return (GlideRequests) Glide.with(activity);
    }

    /**
     * 获取RequestManager，该方法可以创建请求管理器
     *
     * @param fragment 拥有加载生命周期的Fragment
     * @return RequestManager请求管理器
     * @deprecated 支持新的Fragment替代
     */
    @Deprecated
    public static GlideRequests with(@NonNull android.app.Fragment fragment) {
        // Ties loads to the framework fragment's lifecycle, which is separate from the androidx
        // Fragment lifecycle.
        return (GlideRequests) Glide.with(fragment);
    }

    /**
     * 获取RequestManager，该方法可以创建请求管理器
     *
     * @param fragment 用于加载的支持库Fragment
     * @return RequestManager请求管理器
     */
    public static GlideRequests with(@NonNull Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    /**
     * 获取RequestManager，该方法可以创建请求管理器
     *
     * @param activity 拥有加载生命周期的支持库Activity
     * @return RequestManager请求管理器
     */
    public static GlideRequests with(@NonNull FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    /**
     * 获取RequestManager，该方法可以创建请求管理器
     *
     * @param view 拥有加载生命周期的View
     * @return RequestManager请求管理器
     */
    public static GlideRequests with(@NonNull View view) {
        // Glide finds the enclosing Fragment or Activity of the view and uses its lifecycle for
        // the load.
        return (GlideRequests) Glide.with(view);
    }
}
