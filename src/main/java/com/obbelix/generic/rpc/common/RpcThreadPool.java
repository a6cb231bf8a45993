/*
 * A ThreadPoolExecutor whose factory names threads prefix-N and marks them daemon, so idle pool
 * threads don't keep the JVM alive.
 */
package com.obbelix.generic.rpc.common;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** The pool that runs asynchronous RPC calls; its threads are named prefix-N. */
public class RpcThreadPool extends ThreadPoolExecutor {

	private volatile String namePrefix = "pool";
	private final AtomicInteger count = new AtomicInteger();

	public RpcThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
			BlockingQueue<Runnable> workQueue) {
		super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
		setThreadFactory(new ThreadFactory() {
			@Override
			public Thread newThread(Runnable r) {
				// The prefix is read when each thread is made, so setNamePrefix renames only later
				// threads; the shared counter numbers them from 1.
				Thread t = new Thread(r, namePrefix + "-" + count.incrementAndGet());
				t.setDaemon(true);
				return t;
			}
		});
	}

	public void setNamePrefix(String namePrefix) {
		this.namePrefix = namePrefix;
	}
}
