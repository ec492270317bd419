/*
 * Row that names one user of a supervise record through superviseId.
 */
package com.lc.ibps.bpmn.persistence.entity;

import lombok.Getter;
import lombok.Setter;

/**
 * 督办人员
 */
@Getter
@Setter
public class BpmTaskSuperviseUserPo {

	private String id;
	private String superviseId;
	private String userId;
}
