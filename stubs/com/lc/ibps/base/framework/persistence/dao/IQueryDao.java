// Stand-in for the framework: reads of one table.
package com.lc.ibps.base.framework.persistence.dao;

import java.util.List;
import java.util.Map;

public interface IQueryDao<PK, P> {

	P get(PK id);

	List<P> findByKey(String sqlKey, Map<String, ?> params);

	/** this thread's queries end in FOR UPDATE until removeForUpdate() */
	void setForUpdate();

	void removeForUpdate();
}
