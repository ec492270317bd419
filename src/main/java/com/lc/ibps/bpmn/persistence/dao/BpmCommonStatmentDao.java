package com.lc.ibps.bpmn.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.JdbcDao;
import com.lc.ibps.bpmn.persistence.entity.BpmCommonStatmentPo;

import org.springframework.stereotype.Repository;

/**
 * 常用语句DAO
 */
@Repository
public class BpmCommonStatmentDao extends JdbcDao<BpmCommonStatmentPo> {
}
