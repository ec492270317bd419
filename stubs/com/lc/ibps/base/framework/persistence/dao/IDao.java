// Stand-in for the framework: writes of one table.
package com.lc.ibps.base.framework.persistence.dao;

import java.util.List;
import java.util.Map;

public interface IDao<PK, P> {

	void create(P po);

	void createBatch(List<P> pos);

	void update(P po);

	void delete(PK id);

	int updateByKey(String sqlKey, Map<String, ?> params);
}
