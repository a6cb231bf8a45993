/*
 * Wraps run() in a three-state guard so that takeOver() executes it only once until reset(). From
 * READY, takeOver switches to RUNNING and calls run(); while RUNNING, further calls do nothing. In
 * PAUSED it calls resume() instead, which runs the stored resumeAction and leaves the state
 * PAUSED. Only resume() sets PAUSED, so that path is reached only after an external resume() call.
 */
package com.sollevia.view.pulltorefresh;

public abstract class ResumableRunnable implements Runnable {

    private final static byte STATUS_READY   = 0;
    private final static byte STATUS_RUNNING = 1;
    private final static byte STATUS_PAUSED  = 2;

    /**
     * Runnable执行状态。
     */
    private              byte     state       = STATUS_READY;

    /**
     * Runnable需要暂停时的恢复操作。
     */
    private Runnable resumeAction;

    /**
     * 重置Runnable
     */
    public void reset() {
        state = STATUS_READY;
    }

    /**
     * 恢复
     */
    public void resume() {
        if (resumeAction != null) {
            resumeAction.run();
        }
        state = STATUS_PAUSED;
    }

    /**
     * Runnable暂停需要执行的操作
     *
     * @param resumeAction 具体操作
     */
    public void setResumeAction(Runnable resumeAction) {
        this.resumeAction = resumeAction;
    }


    /**
     * 开始执行需要控制的Runnable,如果当前已经处于暂停状态那么会调用暂停之前的操作
     */
    public void takeOver() {
        takeOver(null);
    }

    /**
     * 设置暂停时操作并执行runnable
     *
     * @param action 暂停时操作
     */
    public void takeOver(Runnable action) {
        // A null action keeps the previously stored one.
        if (action != null) {
            this.resumeAction = action;
        }

        switch (state) {
            case STATUS_READY:
                state = STATUS_RUNNING;
                run();
                break;

            case STATUS_RUNNING:
                // 已经处于运行中,不执行任何操作。
                break;

            case STATUS_PAUSED:
                resume();
                break;
            default:
                break;
        }
    }
}
