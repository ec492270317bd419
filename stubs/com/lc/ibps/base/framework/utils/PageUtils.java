// Stand-in for the framework: splits a list into pages.
package com.lc.ibps.base.framework.utils;

import java.util.ArrayList;
import java.util.List;

public class PageUtils {

	public static <T> List<List<T>> getAllPageDatas(int size, List<T> list) {
		List<List<T>> pages = new ArrayList<>();
		for (int from = 0; from < list.size(); from += size) {
			pages.add(list.subList(from, Math.min(from + size, list.size())));
		}
		return pages;
	}
}
