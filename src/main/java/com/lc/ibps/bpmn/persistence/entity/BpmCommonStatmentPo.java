/*
 * Row of bpm_common_statment: a user's statement text for an action, its use count, and a default
 * flag held as text.
 */
package com.lc.ibps.bpmn.persistence.entity;

import lombok.Getter;
import lombok.Setter;

/**
 * 常用语句
 */
@Getter
@Setter
public class BpmCommonStatmentPo {

	private String id;
	private String value;
	private String action;
	private String createBy;
	private String isDefault;
	private Integer times;
}
