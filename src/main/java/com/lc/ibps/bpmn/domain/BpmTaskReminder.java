/*
 * Stores the timeout reminders of a process definition's nodes, replacing each node's old
 * reminders with those from the node settings. It also saves any supervise record attached to a
 * reminder. Deleting a reminder also removes the supervise records tied to its id.
 */
package com.lc.ibps.bpmn.domain;

import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.framework.domain.AbstractDomain;
import com.lc.ibps.base.framework.persistence.dao.IDao;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.bpmn.api.model.node.IReminderDef;
import com.lc.ibps.bpmn.model.setting.BpmDefineNode;
import com.lc.ibps.bpmn.persistence.dao.BpmTaskReminderDao;
import com.lc.ibps.bpmn.persistence.dao.BpmTaskReminderQueryDao;
import com.lc.ibps.bpmn.persistence.entity.BpmTaskReminderPo;
import com.lc.ibps.bpmn.persistence.entity.BpmTaskSupervisePo;
import com.lc.ibps.bpmn.repository.BpmTaskReminderRepository;
import com.lc.ibps.bpmn.repository.BpmTaskSuperviseRepository;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

/**
 * 超时提醒
 */
@Service
@Scope("prototype")
public class BpmTaskReminder extends AbstractDomain<String, BpmTaskReminderPo>{

	@Resource
	private BpmTaskReminderDao bpmTaskReminderDao;
	@Resource
	private BpmTaskReminderQueryDao bpmTaskReminderQueryDao;
	@Resource
	private BpmTaskReminderRepository bpmTaskReminderRepository;
	@Resource
	private BpmTaskSuperviseRepository bpmTaskSuperviseRepository;
	
	@Override
	protected void init() {
		
	}
    
	protected IDao<String, BpmTaskReminderPo> getInternalDao() {
    	return this.bpmTaskReminderDao;
    }
	protected IQueryDao<String, BpmTaskReminderPo> getInternalQueryDao() {
		return this.bpmTaskReminderQueryDao;
	}
	
	@Override
    protected void deleteInternal(String id){
		 // Supervise records referring to this reminder are removed before the reminder row
		 // itself.
		 BpmTaskSupervise supervise=  (BpmTaskSupervise) bpmTaskSuperviseRepository.newInstance();
		 supervise.deleteByReminderId(id);
		 super.deleteInternal(id);
	}
    
    /**
	 * 保存提醒节点信息
	 * 
	 * @param defId	流程定义ID
	 * @param nodes	流程节点
	 */
	public void save(String defId,List<BpmDefineNode> nodes){
		
		List<IReminderDef> reminders=null;
		// One supervise domain instance is reused for every attached supervise record, each loaded
		// with setData before saveCascade.
		BpmTaskSupervise supervise= (BpmTaskSupervise) bpmTaskSuperviseRepository.newInstance();
		for(BpmDefineNode node:nodes){
			reminders=node.getReminders();
			// Stored reminders for the node are deleted even when the node now has none, so an
			// empty reminder list clears the node.
			List<BpmTaskReminderPo> list=bpmTaskReminderRepository.findByDefIdAndNodeId(defId, node.getId());
			for(BpmTaskReminderPo po:list){		//移除已存的
				this.delete(po.getId());
			}
			if(BeanUtils.isEmpty(reminders)) continue;
			for(IReminderDef reminder:reminders){	//添加新的
				// Reminders of any other IReminderDef type are skipped without being stored.
				if(reminder instanceof BpmTaskReminderPo){
					this.setData((BpmTaskReminderPo)reminder);
					this.create();
					BpmTaskSupervisePo bpmTaskSupervise=((BpmTaskReminderPo)reminder).getSupervise();
					if(BeanUtils.isNotEmpty(bpmTaskSupervise)){
						// Links the supervise record to the reminder by the id on this domain's
						// current data once create() has run.
						bpmTaskSupervise.setReminderId(this.getData().getId());
						supervise.setData(bpmTaskSupervise);
						supervise.saveCascade();
					}
				}
			}
		}
	}
	
	
}
