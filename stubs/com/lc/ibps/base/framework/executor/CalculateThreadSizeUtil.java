// Stand-in for the framework: rows per thread and the machine's thread count.
package com.lc.ibps.base.framework.executor;

public class CalculateThreadSizeUtil {

	public static int threadWorkCount() {
		return 100;
	}

	public static int maxThreadSize() {
		return Runtime.getRuntime().availableProcessors();
	}
}
