package net.evveria.base.share.support;

/**
 * Where a share goes.
 */
public enum ShareChannel {
    QQ, WECHAT, WECHAT_TIMELINE
}
