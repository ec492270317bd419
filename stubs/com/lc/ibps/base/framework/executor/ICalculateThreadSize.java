// Stand-in for the framework: works out a pool size.
package com.lc.ibps.base.framework.executor;

public interface ICalculateThreadSize {

	int calculate();
}
