/*
 * Prototype domain service for supervise rows, writing through BpmTaskSuperviseDao and reading
 * through the query DAO. It can delete the supervise rows of one reminder, or insert the supervise
 * record set as its data and then each of its users, linking each user to it by id.
 */
package com.lc.ibps.bpmn.domain;

import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.framework.domain.AbstractDomain;
import com.lc.ibps.base.framework.persistence.dao.IDao;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.bpmn.persistence.dao.BpmTaskSuperviseDao;
import com.lc.ibps.bpmn.persistence.dao.BpmTaskSuperviseQueryDao;
import com.lc.ibps.bpmn.persistence.entity.BpmTaskSupervisePo;
import com.lc.ibps.bpmn.persistence.entity.BpmTaskSuperviseUserPo;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

/**
 * 流程任务督办
 */
@Service
@Scope("prototype")
public class BpmTaskSupervise extends AbstractDomain<String, BpmTaskSupervisePo> {

	@Resource
	private BpmTaskSuperviseDao bpmTaskSuperviseDao;
	@Resource
	private BpmTaskSuperviseQueryDao bpmTaskSuperviseQueryDao;
	@Resource
	private BpmTaskSuperviseUser bpmTaskSuperviseUser;

	@Override
	protected void init() {
	}

	protected IDao<String, BpmTaskSupervisePo> getInternalDao() {
		return this.bpmTaskSuperviseDao;
	}
	protected IQueryDao<String, BpmTaskSupervisePo> getInternalQueryDao() {
		return this.bpmTaskSuperviseQueryDao;
	}

	/**
	 * 删除提醒的督办及其人员
	 */
	public void deleteByReminderId(String reminderId) {
		// Runs the statement registered in BpmTaskSuperviseDao under this key, with no cache key,
		// so every bpm_task_supervise row with this reminder_id is deleted.
		update("deleteByReminderId", null, b().a("reminderId", reminderId).p());
	}

	/**
	 * 保存督办及其人员
	 */
	public void saveCascade() {
		BpmTaskSupervisePo po = getData();
		// The supervise row is inserted before its users, so that po.getId() read in the loop is
		// the id of the stored row.
		create();
		// With a null or empty user list, only the supervise row is stored.
		if (BeanUtils.isEmpty(po.getSuperviseUsers())) return;
		for (BpmTaskSuperviseUserPo user : po.getSuperviseUsers()) {
			user.setSuperviseId(po.getId());
			// The one injected BpmTaskSuperviseUser is reused, and its data is replaced before
			// each insert.
			bpmTaskSuperviseUser.setData(user);
			bpmTaskSuperviseUser.create();
		}
	}
}
