/*
 * Registers the read statements for bpm_common_statment. One is a filter in which each null
 * parameter switches its own condition off. The other lists one user's statements for an action.
 */
package com.lc.ibps.bpmn.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.JdbcDao;
import com.lc.ibps.bpmn.persistence.entity.BpmCommonStatmentPo;

import org.springframework.stereotype.Repository;

/**
 * 常用语句查询DAO
 */
@Repository
public class BpmCommonStatmentQueryDao extends JdbcDao<BpmCommonStatmentPo> {

	public BpmCommonStatmentQueryDao() {
		// Example: with action "agree" and createBy, value and isDefault null, every user's rows
		// for that action are returned.
		sql("findByParams", "SELECT * FROM bpm_common_statment WHERE (:action IS NULL OR action = :action)"
				+ " AND (:createBy IS NULL OR create_by = :createBy) AND (:value IS NULL OR value = :value)"
				+ " AND (:isDefault IS NULL OR is_default = :isDefault)");
		sql("findByActionAndUserId", "SELECT * FROM bpm_common_statment WHERE action = :action AND create_by = :userId");
	}
}
