// Stand-in for the framework: thread pools.
package com.lc.ibps.base.framework.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecutorServiceFactory {

	public static ExecutorService createFixedExecutorService(ICalculateThreadSize size) {
		return Executors.newFixedThreadPool(size.calculate());
	}
}
