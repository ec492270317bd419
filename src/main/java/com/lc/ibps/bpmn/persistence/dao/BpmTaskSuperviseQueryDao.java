package com.lc.ibps.bpmn.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.JdbcDao;
import com.lc.ibps.bpmn.persistence.entity.BpmTaskSupervisePo;

import org.springframework.stereotype.Repository;

/**
 * 流程任务督办查询DAO
 */
@Repository
public class BpmTaskSuperviseQueryDao extends JdbcDao<BpmTaskSupervisePo> {
}
