/*
 * Keeps each user's common phrases per process action, counting how often a phrase is used and
 * marking one phrase per action and user as the default. Each public method loads records through
 * the repository and edits them. It then writes each record by loading it into this domain with
 * setData and calling update or create, so the domain's current data ends as the last record
 * written.
 */
package com.lc.ibps.bpmn.domain;

import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.framework.domain.AbstractDomain;
import com.lc.ibps.base.framework.persistence.dao.IDao;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.bpmn.persistence.dao.BpmCommonStatmentDao;
import com.lc.ibps.bpmn.persistence.dao.BpmCommonStatmentQueryDao;
import com.lc.ibps.bpmn.persistence.entity.BpmCommonStatmentPo;
import com.lc.ibps.bpmn.repository.BpmCommonStatmentRepository;

import java.util.List;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

/**
 * 常用语句
 */
@Service
@Scope("prototype")
public class BpmCommonStatment extends AbstractDomain<String, BpmCommonStatmentPo> {
	
	
    private BpmCommonStatmentDao bpmCommonStatmentDao;
    private BpmCommonStatmentQueryDao bpmCommonStatmentQueryDao;
    private BpmCommonStatmentRepository bpmCommonStatmentRepository;
    
    @Override
	protected void init() {
		
	}
    
    /**
     * Fetched from the application context on the first call and kept for later calls; the query
     * DAO and repository getters below work the same way.
     */
    public BpmCommonStatmentDao bpmCommonStatmentDao() {
		if (bpmCommonStatmentDao == null) {
			bpmCommonStatmentDao = AppUtil.getBean(BpmCommonStatmentDao.class);
		}
		return bpmCommonStatmentDao;
	}
    public BpmCommonStatmentQueryDao bpmCommonStatmentQueryDao() {
		if (bpmCommonStatmentQueryDao == null) {
			bpmCommonStatmentQueryDao = AppUtil.getBean(BpmCommonStatmentQueryDao.class);
		}
		return bpmCommonStatmentQueryDao;
	}
    public BpmCommonStatmentRepository bpmCommonStatmentRepository() {
		if (bpmCommonStatmentRepository == null) {
			bpmCommonStatmentRepository = AppUtil.getBean(BpmCommonStatmentRepository.class);
		}
		return bpmCommonStatmentRepository;
	}
    
    protected IDao<String, BpmCommonStatmentPo> getInternalDao() {
    	return this.bpmCommonStatmentDao();
    }
	protected IQueryDao<String, BpmCommonStatmentPo> getInternalQueryDao() {
		return this.bpmCommonStatmentQueryDao();
	}
	@Override
	public String getInternalCacheName() {
		// Same cache name as the favorites domain uses.
		return "ibps.bpm.def";
	}

	/**
	 * 更新使用次数。 
	 * @param content
	 * @param userId
	 * @param actionName
	 */
	public void updataTimes(String content, String userId, String actionName) {
		//查询记录
		BpmCommonStatmentPo po = isExist(content, userId, actionName);
		//更新
		if(BeanUtils.isNotEmpty(po.getId())){
			// An empty id means isExist found nothing and returned a blank object; otherwise the
			// stored count goes up by one, so a phrase used twice before now reads 3.
			po.setTimes(po.getTimes()+1);
			setData(po);
			update();
		}else{	//创建
			// A new phrase starts as non-default with a count of 1.
			po.setValue(content);
			po.setCreateBy(userId);
			po.setAction(actionName);
			po.setIsDefault("N");
			po.setTimes(1);
			
			this.setData(po);
			create();
		}
	}
	
	private BpmCommonStatmentPo isExist(String content, String userId, String actionName){
		bpmCommonStatmentRepository().setForUpdate();
		// Arguments go in the order action, user, content, unlike this method's own; only the
		// first match is used, and a new blank object is returned when nothing matches.
		List<BpmCommonStatmentPo> list = bpmCommonStatmentRepository().findByParams(actionName, userId, content, null);
		bpmCommonStatmentRepository().removeForUpdate();
		return BeanUtils.isNotEmpty(list)?list.get(0):new BpmCommonStatmentPo();
	}
	
	
	/**
	 * 取消其他默认的常用语。 
	 * @param action
	 * @param userId
	 */
	public void cancelOtherDefault(String action, String userId){
		// The list is read with the for-update flag set, and the flag is cleared before any record
		// is written back.
		bpmCommonStatmentRepository().setForUpdate();
		List<BpmCommonStatmentPo> list = bpmCommonStatmentRepository().findByActionAndUserId(action, userId);
		bpmCommonStatmentRepository().removeForUpdate();
		for(BpmCommonStatmentPo po: list){
			po.setIsDefault("N");
			this.setData(po);
			update();
		}
	}
	
	/**
	 * 设置该数据为当前用户的默认语句。
	 */
	@Deprecated
	public void setDefault(){
		BpmCommonStatmentPo po = getData();
		cancelOtherDefault(po.getAction(), po.getCreateBy());
		po.setIsDefault("Y");
		
		this.setData(po);
		update();
	}
	
	public void setDefault(String id){
		bpmCommonStatmentRepository().setForUpdate();
		BpmCommonStatmentPo po = bpmCommonStatmentRepository().get(id);
		bpmCommonStatmentRepository().removeForUpdate();
		// Defaults are cleared before this record is set to Y because the cleared list covers this
		// action and creator and can include this same record.
		cancelOtherDefault(po.getAction(), po.getCreateBy());
		po.setIsDefault("Y");
		
		this.setData(po);
		update();
	}
	
}
