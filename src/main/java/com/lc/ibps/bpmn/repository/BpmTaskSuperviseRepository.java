/*
 * Read side for supervise records; it only supplies the query DAO used by the base repository.
 */
package com.lc.ibps.bpmn.repository;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.base.framework.repository.AbstractRepository;
import com.lc.ibps.bpmn.domain.BpmTaskSupervise;
import com.lc.ibps.bpmn.persistence.dao.BpmTaskSuperviseQueryDao;
import com.lc.ibps.bpmn.persistence.entity.BpmTaskSupervisePo;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * 流程任务督办仓库
 */
@Repository
public class BpmTaskSuperviseRepository extends AbstractRepository<String, BpmTaskSupervisePo, BpmTaskSupervise> {

	@Resource
	private BpmTaskSuperviseQueryDao bpmTaskSuperviseQueryDao;

	protected IQueryDao<String, BpmTaskSupervisePo> getInternalQueryDao() {
		return bpmTaskSuperviseQueryDao;
	}
}
