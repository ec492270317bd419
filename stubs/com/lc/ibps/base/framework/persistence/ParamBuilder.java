// Stand-in for the framework: builds named parameters, an array becoming a list for IN (:name).
package com.lc.ibps.base.framework.persistence;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class ParamBuilder {

	private final Map<String, Object> params = new HashMap<>();

	public ParamBuilder a(String key, Object value) {
		params.put(key, value instanceof Object[] ? Arrays.asList((Object[]) value) : value);
		return this;
	}

	public Map<String, Object> p() {
		return params;
	}
}
