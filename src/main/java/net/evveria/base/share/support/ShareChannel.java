package net.evveria.base.share.support;

/**
 * Where a share goes: a WeChat chat, the WeChat timeline or QQ.
 */
public enum ShareChannel {
    WECHAT,
    WECHAT_TIMELINE,
    QQ
}
