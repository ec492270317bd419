package com.lc.ibps.bpmn.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.JdbcDao;
import com.lc.ibps.bpmn.persistence.entity.BpmTaskReminderPo;

import org.springframework.stereotype.Repository;

/**
 * 超时提醒DAO
 */
@Repository
public class BpmTaskReminderDao extends JdbcDao<BpmTaskReminderPo> {
}
