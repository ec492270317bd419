/*
 * Read side for common statements: it hands the query DAO to the base repository and wraps the
 * DAO's two registered queries, passing each argument under the parameter name its SQL expects.
 */
package com.lc.ibps.bpmn.repository;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.base.framework.repository.AbstractRepository;
import com.lc.ibps.bpmn.domain.BpmCommonStatment;
import com.lc.ibps.bpmn.persistence.dao.BpmCommonStatmentQueryDao;
import com.lc.ibps.bpmn.persistence.entity.BpmCommonStatmentPo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * 常用语句仓库
 */
@Repository
public class BpmCommonStatmentRepository extends AbstractRepository<String, BpmCommonStatmentPo, BpmCommonStatment> {

	@Resource
	private BpmCommonStatmentQueryDao bpmCommonStatmentQueryDao;

	protected IQueryDao<String, BpmCommonStatmentPo> getInternalQueryDao() {
		return bpmCommonStatmentQueryDao;
	}

	/** a null argument matches any value */
	public List<BpmCommonStatmentPo> findByParams(String action, String createBy, String value, String isDefault) {
		// All four keys are put in even when their value is null, because the statement refers to
		// each one; named-parameter JDBC fails when a referenced name has no value.
		return bpmCommonStatmentQueryDao.findByKey("findByParams",
				b().a("action", action).a("createBy", createBy).a("value", value).a("isDefault", isDefault).p());
	}

	public List<BpmCommonStatmentPo> findByActionAndUserId(String action, String userId) {
		// The user id is passed as userId, which the SQL compares with create_by.
		return bpmCommonStatmentQueryDao.findByKey("findByActionAndUserId", b().a("action", action).a("userId", userId).p());
	}
}
