/*
 * Maintains the pending-task table. Rows can be removed by task ids or process definition ids
 * through named update statements. A full sync first purges the rows the removeOverTask statement
 * matches, then reloads the rows the repository's findTaskPendding query returns and batch-inserts
 * them. The reload is timed in two stages with a stop watch, and a failure is rethrown as
 * BaseException. A private helper splits a list into pages and inserts each page on a worker
 * thread from a fixed pool, gathering all errors into one exception.
 */
package com.lc.ibps.bpmn.domain;

import com.lc.ibps.base.core.exception.BaseException;
import com.lc.ibps.base.core.monitor.StopWatchUtil;
import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.framework.domain.AbstractDomain;
import com.lc.ibps.base.framework.executor.CalculateThreadSizeUtil;
import com.lc.ibps.base.framework.executor.ExecutorServiceFactory;
import com.lc.ibps.base.framework.executor.ICalculateThreadSize;
import com.lc.ibps.base.framework.executor.MultiTaskExecutor;
import com.lc.ibps.base.framework.id.UniqueIdUtil;
import com.lc.ibps.base.framework.persistence.dao.IDao;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.base.framework.utils.PageUtils;
import com.lc.ibps.bpmn.persistence.dao.BpmTaskPenddingDao;
import com.lc.ibps.bpmn.persistence.dao.BpmTaskPenddingQueryDao;
import com.lc.ibps.bpmn.persistence.entity.BpmTaskPenddingPo;
import com.lc.ibps.bpmn.repository.BpmTaskPenddingRepository;

import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.event.Level;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
@Scope("prototype")
public class BpmTaskPendding extends AbstractDomain<String, BpmTaskPenddingPo> {

	private static final Logger logger = LoggerFactory.getLogger(BpmTaskPendding.class);

	@Resource
	private BpmTaskPenddingDao bpmTaskPenddingDao;
	@Resource
	private BpmTaskPenddingQueryDao bpmTaskPenddingQueryDao;
	@Resource
	private BpmTaskPenddingRepository bpmTaskPenddingRepository;

	@Override
	protected void init() {
	}

	@Override
	protected IDao<String, BpmTaskPenddingPo> getInternalDao() {
		return bpmTaskPenddingDao;
	}

	@Override
	protected IQueryDao<String, BpmTaskPenddingPo> getInternalQueryDao() {
		return bpmTaskPenddingQueryDao;
	}

	@Override
	public String getInternalCacheName() {
		return "ibps.bpm.running";
	}

	public void removeByTaskId(String... taskId) {
		// A null or empty argument skips the statement; otherwise all ids go in one call under the
		// key "list".
		if (BeanUtils.isEmpty(taskId)) {
			return;
		}
		update("removeByTaskId", null, b().a("list", taskId).p());
	}

	public void removeByProcDefId(String... defId) {
		if (BeanUtils.isEmpty(defId)) {
			return;
		}
		update("removeByProcDefId", null, b().a("list", defId).p());
	}

	/**
	 * 同步所有流程记录。
	 */
	public void syncTaskPendding() {
		// 清除无用的待办事项。
		removeOverTask();
		// 批量刷新
		insertTaskPendding();
	}

	/**
	 * 清除无用的待办事项
	 */
	public void removeOverTask() {
		logger.debug("Starting to remove over task pendding datas.");
		// Runs the named statement with no parameters, so which rows count as over is decided by
		// that statement alone.
		update("removeOverTask", null, null);
		logger.debug("Finish of remove over task pendding datas.");
	}

	/**
	 * 批量刷新
	 */
	public void insertTaskPendding() {
		// A fresh id per call keys this run's stop watch, so overlapping syncs keep separate
		// timings.
		String localId = UniqueIdUtil.getId();
		String step = "stop watch insert task pendding";
		try {
			StopWatchUtil.initAndStartLocal(localId, Level.DEBUG, step, "findTaskPendding");
			List<BpmTaskPenddingPo> poList = bpmTaskPenddingRepository.findTaskPendding();
			logger.debug("Starting to update task pendding datas.");

			// Ends the findTaskPendding stage and starts timing the insert stage.
			StopWatchUtil.stopAndStartNewLocal(localId, step, "createBatch");
			// Loads the whole list into this instance and inserts it with one inherited
			// createBatch call.
			setDatas(poList);
			createBatch();
		} catch (Exception e) {
			throw new BaseException(e);
		} finally {
			logger.debug("Finish of update task pendding datas.");
			// Runs on failure too, so the stop watch for localId is printed and cleaned either
			// way.
			StopWatchUtil.stopAndPrintAndCleanLocal(localId, step);
		}
	}

	/**
	 * 分批多线程批量刷新
	 */
	private void createBatch(int batchCount, List<BpmTaskPenddingPo> poList, int dataSize) {
		if (BeanUtils.isEmpty(poList)) {
			return;
		}
		MultiTaskExecutor executor = null;
		ExecutorService executorService = null;
		try {
			StringJoiner errorJoiner = new StringJoiner(",");
			String name = "Dashboard-bpmn";
			executorService = ExecutorServiceFactory.createFixedExecutorService(new ICalculateThreadSize() {
				@Override
				public int calculate() {
					// Rounds up: with a dataSize of 250 and a per-thread work count of 100, 2 full
					// workers plus 1 for the remaining 50 gives 3 threads, then capped at the
					// maximum thread size.
					int workers = dataSize / CalculateThreadSizeUtil.threadWorkCount();
					int remainder = dataSize % CalculateThreadSizeUtil.threadWorkCount();
					int calculateWorkers = (workers + (remainder > 0 ? 1 : 0));
					return Math.min(calculateWorkers, CalculateThreadSizeUtil.maxThreadSize());
				}
			});
			executor = new MultiTaskExecutor(name, executorService);

			int index = 0;
			// Each page returned here becomes one task.
			List<List<BpmTaskPenddingPo>> batchList = PageUtils.getAllPageDatas(batchCount, poList);

			int size = batchList.size();
			for (int i = 0; i < size; i++) {
				// Copies the loop index into an effectively final variable so the callable can
				// read its own page.
				int findex = i;
				executor.addTask(name + "." + String.valueOf(index++), new Callable<Void>() {
					@Override
					public Void call() throws Exception {
						try {
							BpmTaskPenddingRepository bpmTaskPenddingRepository = AppUtil.getBean(BpmTaskPenddingRepository.class);
							// Each task works on a new prototype instance from the repository, so
							// pages never share this instance's current data.
							BpmTaskPendding bpmTaskPendding = (BpmTaskPendding) bpmTaskPenddingRepository.newInstance();
							bpmTaskPendding.setDatas(batchList.get(findex));
							logger.debug("Starting to update task pendding datas of {}.", findex);
							bpmTaskPendding.createBatch();
						} catch (Exception e) {
							// Logged and rethrown so the executor reports the failed batch.
							logger.error("Error: {}", e.getMessage(), e);
							throw e;
						} finally {
							logger.debug("Finish of update task pendding datas of {}.", findex);
						}
						return null;
					}
				});
			}

			executor.start();
			executor.waitForTasks();// 等待其余线程完成

			// Task names map to an exception; a null value is taken as success below.
			Map<String, Exception> results = executor.getResults();

			if (logger.isDebugEnabled()) {
				logger.debug("executor results => {}", results);
			}

			results.forEach((k, v) -> {
				if (null != v) {
					if (logger.isErrorEnabled()) {
						logger.error("{}", v.getMessage(), v);
					}
					errorJoiner.add(v.getMessage());
				}
			});

			// Messages from all failed pages are joined with commas into one exception, so one bad
			// page fails the whole call even after other pages have inserted.
			if (errorJoiner.length() > 0) {
				throw new BaseException(errorJoiner.toString());
			}
		} catch (Exception e) {
			// The BaseException thrown just above is also caught here and wrapped again.
			throw new BaseException(e);
		} finally {
			executorService = null;
			executor = null;
		}
	}
}
