// Stand-in for the framework: base of the repositories; newInstance() gives a new domain D.
package com.lc.ibps.base.framework.repository;

import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.framework.domain.AbstractDomain;
import com.lc.ibps.base.framework.persistence.ParamBuilder;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;

import org.springframework.core.ResolvableType;

public abstract class AbstractRepository<PK, P, D extends AbstractDomain<PK, P>> {

	protected abstract IQueryDao<PK, P> getInternalQueryDao();

	public P get(PK id) {
		return getInternalQueryDao().get(id);
	}

	public void setForUpdate() {
		getInternalQueryDao().setForUpdate();
	}

	public void removeForUpdate() {
		getInternalQueryDao().removeForUpdate();
	}

	protected ParamBuilder b() {
		return new ParamBuilder();
	}

	/** a new prototype bean of the domain class */
	@SuppressWarnings("unchecked")
	public AbstractDomain<PK, P> newInstance() {
		return (AbstractDomain<PK, P>) AppUtil.getBean(ResolvableType.forClass(getClass()).as(AbstractRepository.class).resolveGeneric(2));
	}
}
