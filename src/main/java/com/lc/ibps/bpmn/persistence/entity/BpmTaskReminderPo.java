/*
 * Reminder for one node of a process definition; supervise is transient, so it is left out of the
 * column list built from the fields.
 */
package com.lc.ibps.bpmn.persistence.entity;

import com.lc.ibps.bpmn.api.model.node.IReminderDef;

import lombok.Getter;
import lombok.Setter;

/**
 * 超时提醒
 */
@Getter
@Setter
public class BpmTaskReminderPo implements IReminderDef {

	private String id;
	private String procDefId;
	private String nodeId;
	private transient BpmTaskSupervisePo supervise;
}
