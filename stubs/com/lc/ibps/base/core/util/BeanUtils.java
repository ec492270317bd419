// Stand-in for the framework: emptiness checks.
package com.lc.ibps.base.core.util;

import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

public class BeanUtils {

	/** null, blank text, empty collection, map or array */
	public static boolean isEmpty(Object o) {
		return o instanceof CharSequence ? !StringUtils.hasText((CharSequence) o) : ObjectUtils.isEmpty(o);
	}

	public static boolean isNotEmpty(Object o) {
		return !isEmpty(o);
	}
}
