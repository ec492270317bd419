package com.lc.ibps.bpmn.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.JdbcDao;
import com.lc.ibps.bpmn.persistence.entity.BpmTaskSuperviseUserPo;

import org.springframework.stereotype.Repository;

/**
 * 督办人员DAO
 */
@Repository
public class BpmTaskSuperviseUserDao extends JdbcDao<BpmTaskSuperviseUserPo> {
}
