/*
 * Read side for favorites: it hands the query DAO to the base repository and turns the
 * creator-and-definition query into a single favorite.
 */
package com.lc.ibps.bpmn.repository;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.base.framework.repository.AbstractRepository;
import com.lc.ibps.bpmn.domain.BpmFavorites;
import com.lc.ibps.bpmn.persistence.dao.BpmFavoritesQueryDao;
import com.lc.ibps.bpmn.persistence.entity.BpmFavoritesPo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * 流程收藏仓库
 */
@Repository
public class BpmFavoritesRepository extends AbstractRepository<String, BpmFavoritesPo, BpmFavorites> {

	@Resource
	private BpmFavoritesQueryDao bpmFavoritesQueryDao;

	protected IQueryDao<String, BpmFavoritesPo> getInternalQueryDao() {
		return bpmFavoritesQueryDao;
	}

	/** the stored favorite, or null */
	public BpmFavoritesPo getByDefIdCreateBy(String createBy, String defId) {
		// The arguments come creator first and definition second, the reverse of the order in the
		// method name.
		List<BpmFavoritesPo> list = bpmFavoritesQueryDao.findByKey("getByDefIdCreateBy", b().a("createBy", createBy).a("defId", defId).p());
		// If several rows match, only the first one returned by the query is used.
		return list.isEmpty() ? null : list.get(0);
	}
}
