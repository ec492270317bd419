/*
 * Runs the module against the in-memory database. It records the statement "Agreed" twice for user
 * u1 under action agree, inserts two tasks of process p1, syncs the pending tasks, and then prints
 * the statement rows and the pending rows.
 */
package com.lc.ibps.bpmn;

import com.lc.ibps.bpmn.config.BpmnConfig;
import com.lc.ibps.bpmn.domain.BpmCommonStatment;
import com.lc.ibps.bpmn.domain.BpmTaskPendding;

import javax.sql.DataSource;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 示例：记录常用语句，同步待办
 */
public class BpmnExample {

	public static void main(String[] args) {
		// Closing the context in try-with-resources shuts down its beans when the example ends.
		try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(BpmnConfig.class)) {
			JdbcTemplate jdbc = new JdbcTemplate(context.getBean(DataSource.class));
			BpmCommonStatment statment = context.getBean(BpmCommonStatment.class);
			statment.updataTimes("Agreed", "u1", "agree");
			statment.updataTimes("Agreed", "u1", "agree");
			// The tasks are written straight to bpm_task with plain SQL, so that syncTaskPendding
			// has rows to copy.
			jdbc.update("INSERT INTO bpm_task VALUES ('t1', 'p1'), ('t2', 'p1')");
			context.getBean(BpmTaskPendding.class).syncTaskPendding();
			System.out.println(jdbc.queryForList("SELECT value, times, is_default FROM bpm_common_statment"));
			System.out.println(jdbc.queryForList("SELECT task_id, proc_def_id FROM bpm_task_pendding"));
		}
	}
}
