/*
 * Gives basic storage access for the users attached to task supervision, through the injected DAO
 * and query DAO, with no logic of its own.
 */
package com.lc.ibps.bpmn.domain;

import com.lc.ibps.base.framework.domain.AbstractDomain;
import com.lc.ibps.base.framework.persistence.dao.IDao;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.bpmn.persistence.dao.BpmTaskSuperviseUserDao;
import com.lc.ibps.bpmn.persistence.dao.BpmTaskSuperviseUserQueryDao;
import com.lc.ibps.bpmn.persistence.entity.BpmTaskSuperviseUserPo;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 流程任务督办信息服务类
 */
@Service
@Transactional
@Scope("prototype")
public class BpmTaskSuperviseUser extends AbstractDomain<String, BpmTaskSuperviseUserPo>{
	
	

	@Resource
	private BpmTaskSuperviseUserDao bpmTaskSuperviseUserDao;
	@Resource
	private BpmTaskSuperviseUserQueryDao bpmTaskSuperviseUserQueryDao;
	
	@Override
	protected void init() {
		
	}
    
	protected IQueryDao<String, BpmTaskSuperviseUserPo> getInternalQueryDao() {
		return this.bpmTaskSuperviseUserQueryDao;
	}
	protected IDao<String, BpmTaskSuperviseUserPo> getInternalDao() {
    	return this.bpmTaskSuperviseUserDao;
    }
	@Override
	public String getInternalCacheName() {
        // Uses a cache name of its own rather than the process-definition or running cache names
        // used by the other domains here.
        return "bpmTaskSuperviseUser";
	}
	
}
