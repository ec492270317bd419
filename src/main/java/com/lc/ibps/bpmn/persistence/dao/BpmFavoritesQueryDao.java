/*
 * Registers one query that finds the favorite rows of a given creator for a given process
 * definition id, matching on both columns.
 */
package com.lc.ibps.bpmn.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.JdbcDao;
import com.lc.ibps.bpmn.persistence.entity.BpmFavoritesPo;

import org.springframework.stereotype.Repository;

/**
 * 流程收藏查询DAO
 */
@Repository
public class BpmFavoritesQueryDao extends JdbcDao<BpmFavoritesPo> {

	public BpmFavoritesQueryDao() {
		sql("getByDefIdCreateBy", "SELECT * FROM bpm_favorites WHERE create_by = :createBy AND def_id = :defId");
	}
}
