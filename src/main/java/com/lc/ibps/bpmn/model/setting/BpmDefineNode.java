/*
 * Holds a process node's id together with the reminder definitions attached to it, which may be of
 * any IReminderDef type.
 */
package com.lc.ibps.bpmn.model.setting;

import com.lc.ibps.bpmn.api.model.node.IReminderDef;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 流程定义节点
 */
@Getter
@Setter
public class BpmDefineNode {

	private String id;
	private List<IReminderDef> reminders;
}
