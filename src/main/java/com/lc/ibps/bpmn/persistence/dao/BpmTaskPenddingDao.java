/*
 * Registers delete statements for the pending-task table: by a list of task ids, by a list of
 * process definition ids, and for pending rows whose task is no longer in bpm_task.
 */
package com.lc.ibps.bpmn.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.JdbcDao;
import com.lc.ibps.bpmn.persistence.entity.BpmTaskPenddingPo;

import org.springframework.stereotype.Repository;

/**
 * 待办任务DAO
 */
@Repository
public class BpmTaskPenddingDao extends JdbcDao<BpmTaskPenddingPo> {

	public BpmTaskPenddingDao() {
		// The list parameter must be a collection, so that named-parameter JDBC expands it into
		// one placeholder per element.
		sql("removeByTaskId", "DELETE FROM bpm_task_pendding WHERE task_id IN (:list)");
		sql("removeByProcDefId", "DELETE FROM bpm_task_pendding WHERE proc_def_id IN (:list)");
		sql("removeOverTask", "DELETE FROM bpm_task_pendding p WHERE NOT EXISTS (SELECT 1 FROM bpm_task t WHERE t.id = p.task_id)");
	}
}
