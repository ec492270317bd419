/*
 * Row of bpm_favorites: a process definition marked by a creator, with an sn value.
 */
package com.lc.ibps.bpmn.persistence.entity;

import lombok.Getter;
import lombok.Setter;

/**
 * 流程收藏
 */
@Getter
@Setter
public class BpmFavoritesPo {

	private String id;
	private String defId;
	private String createBy;
	private Integer sn;
}
