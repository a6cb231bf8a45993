package me.yokeyword.fragmentation.queue;

import androidx.fragment.app.FragmentManager;

/**
 * Task run by ActionQueue; it stays at the head of the queue until duration milliseconds after run() returns.
 */
public abstract class Action {
    // 任务所属的 FragmentManager
    public FragmentManager fragmentManager;
    // 任务类型
    public int action = 0;
    // 执行后到出队的延迟（毫秒）
    public long duration = 0;

    public Action() {}
    public Action(int type) {
        this.action = type;
    }
    public Action(int type, FragmentManager fragmentManager) {
        this(type);
        this.fragmentManager = fragmentManager;
    }

    public abstract void run();
}
