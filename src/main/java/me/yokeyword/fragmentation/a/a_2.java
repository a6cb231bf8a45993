package me.yokeyword.fragmentation.a;

import androidx.fragment.app.FragmentManager;

/**
 * Task run by queue b; it stays at the head of the queue until j milliseconds after run() returns.
 */
public abstract class a_2 {
    // 任务所属的 FragmentManager
    public FragmentManager h_3;
    // 任务类型
    public int i_2 = 0;
    // 执行后到出队的延迟（毫秒）
    public long j = 0;

    public a_2() {}
    public a_2(int type) {
        this.i_2 = type;
    }
    public a_2(int type, FragmentManager fragmentManager) {
        this(type);
        this.h_3 = fragmentManager;
    }

    public abstract void run();
}
