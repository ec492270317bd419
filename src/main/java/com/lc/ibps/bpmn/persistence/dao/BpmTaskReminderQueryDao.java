/*
 * Registers a query for the reminders of one node in one process definition; the parameters are
 * named defId and nodeId, while the columns are proc_def_id and node_id.
 */
package com.lc.ibps.bpmn.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.JdbcDao;
import com.lc.ibps.bpmn.persistence.entity.BpmTaskReminderPo;

import org.springframework.stereotype.Repository;

/**
 * 超时提醒查询DAO
 */
@Repository
public class BpmTaskReminderQueryDao extends JdbcDao<BpmTaskReminderPo> {

	public BpmTaskReminderQueryDao() {
		sql("findByDefIdAndNodeId", "SELECT * FROM bpm_task_reminder WHERE proc_def_id = :defId AND node_id = :nodeId");
	}
}
