/*
 * Read side for timeout reminders: it hands the query DAO to the base repository and looks
 * reminders up by process definition and node.
 */
package com.lc.ibps.bpmn.repository;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.base.framework.repository.AbstractRepository;
import com.lc.ibps.bpmn.domain.BpmTaskReminder;
import com.lc.ibps.bpmn.persistence.dao.BpmTaskReminderQueryDao;
import com.lc.ibps.bpmn.persistence.entity.BpmTaskReminderPo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * 超时提醒仓库
 */
@Repository
public class BpmTaskReminderRepository extends AbstractRepository<String, BpmTaskReminderPo, BpmTaskReminder> {

	@Resource
	private BpmTaskReminderQueryDao bpmTaskReminderQueryDao;

	protected IQueryDao<String, BpmTaskReminderPo> getInternalQueryDao() {
		return bpmTaskReminderQueryDao;
	}

	public List<BpmTaskReminderPo> findByDefIdAndNodeId(String defId, String nodeId) {
		// Returns every reminder of the node, which may be several, or an empty list when there
		// are none.
		return bpmTaskReminderQueryDao.findByKey("findByDefIdAndNodeId", b().a("defId", defId).a("nodeId", nodeId).p());
	}
}
