/*
 * Read side for pending tasks: it hands the query DAO to the base repository and exposes the query
 * used to find tasks that still need a pending row.
 */
package com.lc.ibps.bpmn.repository;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.base.framework.repository.AbstractRepository;
import com.lc.ibps.bpmn.domain.BpmTaskPendding;
import com.lc.ibps.bpmn.persistence.dao.BpmTaskPenddingQueryDao;
import com.lc.ibps.bpmn.persistence.entity.BpmTaskPenddingPo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * 待办任务仓库
 */
@Repository
public class BpmTaskPenddingRepository extends AbstractRepository<String, BpmTaskPenddingPo, BpmTaskPendding> {

	@Resource
	private BpmTaskPenddingQueryDao bpmTaskPenddingQueryDao;

	protected IQueryDao<String, BpmTaskPenddingPo> getInternalQueryDao() {
		return bpmTaskPenddingQueryDao;
	}

	/** tasks that have no pending row */
	public List<BpmTaskPenddingPo> findTaskPendding() {
		// The statement has no placeholders, so no parameters are passed.
		return bpmTaskPenddingQueryDao.findByKey("findTaskPendding", null);
	}
}
