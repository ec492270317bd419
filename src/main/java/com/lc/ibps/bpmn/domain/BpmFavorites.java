/*
 * Handles a user's favorite process definitions. It finds the stored favorite by the definition id
 * and creator taken from the domain's current data, then deletes it or updates its sort number.
 * Its DAO and repository are injected by the container.
 */
package com.lc.ibps.bpmn.domain;

import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.framework.domain.AbstractDomain;
import com.lc.ibps.base.framework.persistence.dao.IDao;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.bpmn.persistence.dao.BpmFavoritesDao;
import com.lc.ibps.bpmn.persistence.dao.BpmFavoritesQueryDao;
import com.lc.ibps.bpmn.persistence.entity.BpmFavoritesPo;
import com.lc.ibps.bpmn.repository.BpmFavoritesRepository;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

/**
 * 流程收藏服务类
 */
@Service
@Scope("prototype")
public class BpmFavorites extends AbstractDomain<String, BpmFavoritesPo>{
	
	
	@Resource
	private BpmFavoritesDao bpmFavoritesDao;
	@Resource
	private BpmFavoritesQueryDao bpmFavoritesQueryDao;
	
	@Resource
	private BpmFavoritesRepository bpmFavoritesRepository;
	
	
	@Override
	protected void init() {
		
	}
    
	protected IDao<String, BpmFavoritesPo> getInternalDao() {
    	return this.bpmFavoritesDao;
    }
	protected IQueryDao<String, BpmFavoritesPo> getInternalQueryDao() {
		return this.bpmFavoritesQueryDao;
	}
	@Override
	public String getInternalCacheName() {
		// Shares this cache name with the common-phrase domain.
		return "ibps.bpm.def";
	}
	
	/**
	 * 根据当前数据的defId和创建者删除
	 */
	public void removeByDefIdCreateBy(){
		BpmFavoritesPo data = getData();
		// The repository takes the creator first, then the definition id.
		BpmFavoritesPo po = bpmFavoritesRepository.getByDefIdCreateBy(data.getCreateBy(), data.getDefId());
		this.delete(po.getId());
	}
	
	public void updateSn() {
		BpmFavoritesPo data = getData();
		bpmFavoritesRepository.setForUpdate();
		// Only the sort number is copied from the current data onto the stored favorite; if no
		// favorite matches, nothing is written.
		BpmFavoritesPo po = bpmFavoritesRepository.getByDefIdCreateBy(data.getCreateBy(), data.getDefId());
		bpmFavoritesRepository.removeForUpdate();
		if(BeanUtils.isEmpty(po))
			return;
		po.setSn(data.getSn());
		this.setData(po);
		update();
	}
	
}
