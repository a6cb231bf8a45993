package net.evveria.base.utils.guide;

/**
 * 注意此类非线程安全,如果使用多线程,需要自行同步
 */
public class ClickLock {
    private long lastLockTime;
    private boolean callback;
    private static ClickLock instance;
    private static String key;

    private ClickLock(String key) {
        ClickLock.key = key;
    }

    /**
     * Returns the cached lock only for the same non-null key. Any other key replaces it with fresh
     * state.
     */
    public static ClickLock getInstance(String key) {
        if (instance != null && key != null && key.equals(ClickLock.key)) {
            return instance;
        }
        instance = new ClickLock(key);
        return instance;
    }


    public boolean isCallback() {
        return callback;
    }

    public boolean isLock() {
        long currentTimeMillis = System.currentTimeMillis();
        long intervalDuration = currentTimeMillis - lastLockTime;

        // Locked only while callback is false and at most 3000 ms have passed. An unlocked call
        // restamps the time and clears callback.
        boolean isLocked = !callback && intervalDuration <= 3000;

        if (!isLocked) {
            lastLockTime = currentTimeMillis;
            callback = false;
        }

        return isLocked;
    }

    public void setCallback(boolean callback) {
        this.callback = callback;
    }
}
