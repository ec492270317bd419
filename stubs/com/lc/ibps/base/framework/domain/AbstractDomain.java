// Stand-in for the framework: base of the domain services, holding their current data.
package com.lc.ibps.base.framework.domain;

import com.lc.ibps.base.framework.persistence.ParamBuilder;
import com.lc.ibps.base.framework.persistence.dao.IDao;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;

import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public abstract class AbstractDomain<PK, P> {

	private P data;
	private List<P> datas;

	/** called once after injection */
	protected abstract void init();

	protected abstract IDao<PK, P> getInternalDao();

	protected abstract IQueryDao<PK, P> getInternalQueryDao();

	@PostConstruct
	private void initAfterInjection() {
		init();
	}

	/** no cache is kept here */
	public String getInternalCacheName() {
		return null;
	}

	public void create() {
		getInternalDao().create(data);
	}

	public void createBatch() {
		getInternalDao().createBatch(datas);
	}

	public void update() {
		getInternalDao().update(data);
	}

	public void delete(PK id) {
		deleteInternal(id);
	}

	protected void deleteInternal(PK id) {
		getInternalDao().delete(id);
	}

	/** runs the DAO statement registered under sqlKey */
	protected void update(String sqlKey, String cacheKey, Map<String, Object> params) {
		getInternalDao().updateByKey(sqlKey, params);
	}

	protected ParamBuilder b() {
		return new ParamBuilder();
	}
}
