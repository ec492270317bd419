// Stand-in for the framework: one Spring StopWatch per id, logged at its level when done.
package com.lc.ibps.base.core.monitor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.event.Level;
import org.springframework.util.StopWatch;

public class StopWatchUtil {

	private static final Logger logger = LoggerFactory.getLogger(StopWatchUtil.class);
	private static final Map<String, StopWatch> WATCHES = new ConcurrentHashMap<>();
	private static final Map<String, Level> LEVELS = new ConcurrentHashMap<>();

	public static void initAndStartLocal(String id, Level level, String step, String task) {
		LEVELS.put(id, level);
		WATCHES.computeIfAbsent(id, key -> new StopWatch(step)).start(task);
	}

	public static void stopAndStartNewLocal(String id, String step, String task) {
		WATCHES.get(id).stop();
		WATCHES.get(id).start(task);
	}

	public static void stopAndPrintAndCleanLocal(String id, String step) {
		StopWatch watch = WATCHES.remove(id);
		if (watch.isRunning()) {
			watch.stop();
		}
		logger.atLevel(LEVELS.remove(id)).log(watch.prettyPrint());
	}
}
