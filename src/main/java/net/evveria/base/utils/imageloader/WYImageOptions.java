package net.evveria.base.utils.imageloader;

/**
 * 图片加载的模式，不同的模式会使用不同的占位符占位图、错误显示图等
 */
public enum WYImageOptions {
    /**
     * 无
     */
    NONE,
    /**
     * sku 图片
     */
    OPTION_SKU,
    /**
     * banner 图片
     */
    OPTION_BANNER,
    /**
     * 头像图片
     */
    OPTION_HEAD,
    /**
     * 圆形头像
     */
    OPTION_HEAD_CIRCLE,
    /**
     * 圆形头像白底蓝圈
     */
    OPTION_HEAD_CIRCLE_SPECIAL,
    /**
     * 代理图片
     */
    OPTION_HEAD_SIGN,
    /**
     * 在线客服头像
     */
    OPTION_HEAD_CS,
    /**
     * 直播封面
     */
    OPTION_LIVE_COVER,
    /**
     * 功能入口
     */
    OPTION_ENTRANCE_ICON,
    /**
     * 会话界面图片发生错误
     */
    OPTION_CHAT_IMAGE_BROKEN,
    /**
     * 直播间 PPT 样式
     */
    OPTION_COURSE_PPT,
    /**
     * 活课动态模板
     */
    OPTION_HUOKE_TREND,
    /**
     * 指令分享
     */
    OPTION_COMMAND_SHARE,

    /**
     * 商品图片
     */
    OPTION_PRODUCT

}
