/*
 * Lets requests flagged as blocking run as one group while other requests wait. The first blocking
 * request claims the group and later ones with the same group join it. Every other caller of check
 * waits in waitDone until notifyDone brings the count to zero or the wait limit runs out. All
 * state is static and guarded by one lock.
 */
package com.obbelix.generic.rpc.core;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 限流器
 * 阻塞型请求所在分组执行时，其它请求最多等待10次，每次30s
 * 本限流器并不能绝对控制同时允许的请求数量
 */
public class RequestLimiter {
    private static final Logger log = LoggerFactory.getLogger(RequestLimiter.class);

    private static final Object lock = new Object();

    private static String currentGroup = null;
    private static int groupCount = 0;

    public static final void check(RpcRequest request) {
        if (request.blockOtherRequest()) {
            String group = request.getRequestGroup();
            if (group == null) {
                // A blocking request without a group gets one built from the time and its hash
                // code, so it forms a group of its own.
                group = "" + System.currentTimeMillis() + "_" + request.hashCode();
                request.setRequestGroup(group);
            }
            synchronized (lock) {
                // A count below 1 means no group is active, so this request takes over and
                // replaces any stale currentGroup.
                if (groupCount < 1) {
                    currentGroup = group;
                    groupCount = 1;
                    return;
                }
                if (request.isSameRequestGroup(currentGroup)) {
                    ++groupCount;
                    return;
                }
            }
        }

        // Non-blocking requests and blocking ones from another group end up here; after waiting
        // they proceed without being counted.
        waitDone();

    }

    public static final void notifyDone(RpcRequest request) {
        if (!request.blockOtherRequest()) {
            return;
        }

        synchronized (lock) {
            String group = request.getRequestGroup();
            if (groupCount <= 0 || group == null || !group.equals(currentGroup)) {
                return;
            }
            --groupCount;
            // Waiters are woken at counts 1 and 0, but each waits again while the count is still 1
            // or more.
            if (groupCount < 2) {
                lock.notifyAll();
            }
        }

    }

    public static final void waitDone() {
        int count = 0;

        // At most 10 waits of up to 30 s each, so a caller is held for about 300 s at worst before
        // it proceeds anyway.
        while (count < 10) {

            synchronized (lock) {

                if (groupCount < 1) {
                    break;
                }

                try {
                    lock.wait(30000);
                } catch (Exception e) {
                    log.error("check", e);
                }
            }
            ++count;
        }
    }
}
