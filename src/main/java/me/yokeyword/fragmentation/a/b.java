package me.yokeyword.fragmentation.a;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedList;
import java.util.Queue;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportHelper;

/**
 * 任务队列
 */
public class b {

    private Queue<a_2> a = new LinkedList<>();
    private Handler b_3;

    public b(Handler handler) {
        this.b_3 = handler;
    }

    private void a() {
        if (a.isEmpty()) return;

        a_2 nextTask = a.peek();
        nextTask.run();
        b(nextTask);
    }

    private void a(a_2 task) {
        a.add(task);
        // Only the first task in an empty queue starts the chain. Later tasks are run by the
        // delayed poll of the task before them.
        if (a.size() == 1) {
            a();
        }
    }

    private void b(a_2 task) {
        // 出栈任务：延迟为栈顶 Fragment 的退出动画时长
        if (task.i_2 == 1) {
            ISupportFragment exitingFragment = SupportHelper.getBackStackTopFragment(task.h_3);
            task.j = exitingFragment == null ? 300 : exitingFragment.getSupportDelegate().getExitAnimDuration();
        }
        b_3.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The head is removed only after its delay. A task added during that wait sees
                // size above one and waits its turn.
                a.poll();
                a();
            }
        }, task.j);
    }

    private boolean c(a_2 task) {
        // A type 3 task is dropped while a type 1 task is at the head of the queue.
        if (task.i_2 == 3) {  // 队首为出栈任务时，跳过该任务
            a_2 next = a.peek();
            return next != null && next.i_2 == 1;
        }

        return false;
    }

    public void enqueue(final a_2 task) {
        if (c(task)) return;

        // 队列为空且在主线程时直接执行
        if (task.i_2 == 4 && a.isEmpty() && Thread.currentThread() == Looper.getMainLooper().getThread()) {
            task.run();
            return;
        }

        b_3.post(new Runnable() {
            @Override
            public void run() {
                a(task);
            }
        });
    }

}
