// Stand-in for the framework: runs named tasks on a pool and reports each one's exception.
package com.lc.ibps.base.framework.executor;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public class MultiTaskExecutor {

	private final ExecutorService executorService;
	private final Map<String, Callable<Void>> tasks = new LinkedHashMap<>();
	private final Map<String, Future<Void>> futures = new LinkedHashMap<>();
	private final Map<String, Exception> results = new LinkedHashMap<>();

	public MultiTaskExecutor(String name, ExecutorService executorService) {
		this.executorService = executorService;
	}

	public void addTask(String name, Callable<Void> task) {
		tasks.put(name, task);
	}

	public void start() {
		tasks.forEach((name, task) -> futures.put(name, executorService.submit(task)));
		executorService.shutdown();
	}

	public void waitForTasks() throws InterruptedException {
		for (Map.Entry<String, Future<Void>> entry : futures.entrySet()) {
			try {
				entry.getValue().get();
				results.put(entry.getKey(), null);
			} catch (ExecutionException e) {
				results.put(entry.getKey(), e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
			}
		}
	}

	/** task name → its exception, or null */
	public Map<String, Exception> getResults() {
		return results;
	}
}
