package com.lc.ibps.bpmn.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.JdbcDao;
import com.lc.ibps.bpmn.persistence.entity.BpmFavoritesPo;

import org.springframework.stereotype.Repository;

/**
 * 流程收藏DAO
 */
@Repository
public class BpmFavoritesDao extends JdbcDao<BpmFavoritesPo> {
}
