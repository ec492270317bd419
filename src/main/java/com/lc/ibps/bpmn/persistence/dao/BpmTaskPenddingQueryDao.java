/*
 * Registers a query that returns the id and process definition of each bpm_task row that has no
 * pending row yet, aliasing id as task_id to match the pending entity's column.
 */
package com.lc.ibps.bpmn.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.JdbcDao;
import com.lc.ibps.bpmn.persistence.entity.BpmTaskPenddingPo;

import org.springframework.stereotype.Repository;

/**
 * 待办任务查询DAO
 */
@Repository
public class BpmTaskPenddingQueryDao extends JdbcDao<BpmTaskPenddingPo> {

	public BpmTaskPenddingQueryDao() {
		sql("findTaskPendding", "SELECT t.id task_id, t.proc_def_id FROM bpm_task t"
				+ " WHERE NOT EXISTS (SELECT 1 FROM bpm_task_pendding p WHERE p.task_id = t.id)");
	}
}
