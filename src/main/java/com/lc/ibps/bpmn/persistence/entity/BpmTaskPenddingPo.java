/*
 * Row of bpm_task_pendding that links a task id to its process definition id.
 */
package com.lc.ibps.bpmn.persistence.entity;

import lombok.Getter;
import lombok.Setter;

/**
 * 待办任务
 */
@Getter
@Setter
public class BpmTaskPenddingPo {

	private String id;
	private String taskId;
	private String procDefId;
}
