/*
 * Runs Actions one at a time on the given handler: enqueue posts each task there, and
 * enqueueAction adds it and starts it when it is alone in the queue. The head runs, then stays at
 * the head for its duration (for type 1, the exit animation of the back stack's top fragment, or
 * 300 ms without one) before it is polled and the next runs. Type 3 is dropped while a type 1 is
 * at the head.
 */
package me.yokeyword.fragmentation.queue;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedList;
import java.util.Queue;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportHelper;

/**
 * 任务队列
 */
public class ActionQueue {

    private Queue<Action> mQueue = new LinkedList<>();
    private Handler mMainHandler;

    public ActionQueue(Handler handler) {
        this.mMainHandler = handler;
    }

    private void handleAction() {
        if (mQueue.isEmpty()) return;

        Action nextTask = mQueue.peek();
        nextTask.run();
        executeNextAction(nextTask);
    }

    private void enqueueAction(Action task) {
        mQueue.add(task);
        // Only a task that lands in an empty queue starts the chain; later ones wait for the
        // delayed poll.
        if (mQueue.size() == 1) {
            handleAction();
        }
    }

    private void executeNextAction(Action task) {
        // 出栈任务：延迟为栈顶 Fragment 的退出动画时长
        if (task.action == 1) {
            ISupportFragment exitingFragment = SupportHelper.getBackStackTopFragment(task.fragmentManager);
            task.duration = exitingFragment == null ? 300 : exitingFragment.getSupportDelegate().getExitAnimDuration();
        }
        mMainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The head leaves only now, so tasks added during its duration wait behind it.
                mQueue.poll();
                handleAction();
            }
        }, task.duration);
    }

    private boolean isThrottleBACK(Action task) {
        if (task.action == 3) {  // 队首为出栈任务时，跳过该任务
            Action next = mQueue.peek();
            return next != null && next.action == 1;
        }

        return false;
    }

    public void enqueue(final Action task) {
        if (isThrottleBACK(task)) return;

        // 队列为空且在主线程时直接执行
        if (task.action == 4 && mQueue.isEmpty() && Thread.currentThread() == Looper.getMainLooper().getThread()) {
            // Runs outside the queue, so its duration is never waited.
            task.run();
            return;
        }

        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                enqueueAction(task);
            }
        });
    }

}
