package com.lc.ibps.bpmn.api.model.node;

/**
 * 节点提醒定义
 */
public interface IReminderDef {
}
