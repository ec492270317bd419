/*
 * Supervise record tied to a reminder; its user list is transient and is stored as separate rows.
 */
package com.lc.ibps.bpmn.persistence.entity;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 流程任务督办
 */
@Getter
@Setter
public class BpmTaskSupervisePo {

	private String id;
	private String reminderId;
	private transient List<BpmTaskSuperviseUserPo> superviseUsers;
}
