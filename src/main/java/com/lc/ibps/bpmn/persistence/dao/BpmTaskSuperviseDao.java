/*
 * Registers a statement that deletes every supervise row of one reminder; it touches only
 * bpm_task_supervise.
 */
package com.lc.ibps.bpmn.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.JdbcDao;
import com.lc.ibps.bpmn.persistence.entity.BpmTaskSupervisePo;

import org.springframework.stereotype.Repository;

/**
 * 流程任务督办DAO
 */
@Repository
public class BpmTaskSuperviseDao extends JdbcDao<BpmTaskSupervisePo> {

	public BpmTaskSuperviseDao() {
		sql("deleteByReminderId", "DELETE FROM bpm_task_supervise WHERE reminder_id = :reminderId");
	}
}
