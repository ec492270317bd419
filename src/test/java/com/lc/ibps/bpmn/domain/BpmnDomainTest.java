/*
 * Checks the domain services against the in-memory database through one static context that all
 * tests share. State therefore persists between test methods, and each assertion relies on no
 * other test touching the rows it reads. Results are read with plain JDBC and compared as
 * concatenated strings.
 */
package com.lc.ibps.bpmn.domain;

import static org.junit.Assert.assertEquals;

import com.lc.ibps.bpmn.config.BpmnConfig;
import com.lc.ibps.bpmn.model.setting.BpmDefineNode;
import com.lc.ibps.bpmn.persistence.entity.BpmFavoritesPo;
import com.lc.ibps.bpmn.persistence.entity.BpmTaskReminderPo;
import com.lc.ibps.bpmn.persistence.entity.BpmTaskSupervisePo;
import com.lc.ibps.bpmn.persistence.entity.BpmTaskSuperviseUserPo;

import java.util.Arrays;
import java.util.List;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

public class BpmnDomainTest {

	private static final AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(BpmnConfig.class);
	private static final JdbcTemplate jdbc = new JdbcTemplate(context.getBean(DataSource.class));

	private static String rows(String sql) {
		// Returns a one-column result as text such as "[a, b]"; the queries join their columns
		// with || so that they fit in one column.
		return jdbc.queryForList(sql, String.class).toString();
	}

	/**
	 * Expects a repeated updataTimes for the same value, user and action to raise times (Agreed
	 * reaches 2) rather than add a row, and a different user to get a separate row. It also
	 * expects setDefault to leave one Y per user: after marking both ids in turn only No is Y, and
	 * the no-argument call on loaded data moves the Y back to Agreed.
	 */
	@Test
	public void commonStatmentCountsUsesAndKeepsOneDefault() {
		BpmCommonStatment statment = context.getBean(BpmCommonStatment.class);
		statment.updataTimes("Agreed", "u1", "agree");
		statment.updataTimes("Agreed", "u1", "agree");
		statment.updataTimes("No", "u1", "agree");
		statment.updataTimes("Agreed", "u2", "agree");
		// Ordering by value makes ids.get(0) the Agreed row and ids.get(1) the No row.
		String u1 = "SELECT value || times || is_default FROM bpm_common_statment WHERE create_by = 'u1' ORDER BY value";
		assertEquals("[Agreed2N, No1N]", rows(u1));
		List<String> ids = jdbc.queryForList(u1.replace("value || times || is_default", "id"), String.class);
		statment.setDefault(ids.get(0));
		statment.setDefault(ids.get(1));
		assertEquals("[Agreed2N, No1Y]", rows(u1));
		// The no-argument setDefault works on the data set here, which is loaded by id through the
		// repository.
		statment.setData(statment.bpmCommonStatmentRepository().get(ids.get(0)));
		statment.setDefault();
		assertEquals("[Agreed2Y, No1N]", rows(u1));
		assertEquals("[Agreed1N]", rows(u1.replace("u1", "u2")));
	}

	private static BpmFavoritesPo favorite(String createBy, String defId, Integer sn) {
		BpmFavoritesPo po = new BpmFavoritesPo();
		po.setCreateBy(createBy);
		po.setDefId(defId);
		po.setSn(sn);
		return po;
	}

	/**
	 * Expects updateSn to change sn only on the row that matches both creator and definition
	 * (u1,d2 becomes 5), and to add nothing when no row matches (u1,d9). It also expects
	 * removeByDefIdCreateBy to delete u1's d1 row while u2's d1 row stays.
	 */
	@Test
	public void favoritesUpdateSnAndRemoveOnlyTheirOwnRow() {
		BpmFavorites favorites = context.getBean(BpmFavorites.class);
		favorites.setDatas(Arrays.asList(favorite("u1", "d1", 1), favorite("u1", "d2", 1), favorite("u2", "d1", 1)));
		favorites.createBatch();
		favorites.setData(favorite("u1", "d2", 5));
		favorites.updateSn();
		favorites.setData(favorite("u1", "d9", 3));
		favorites.updateSn();
		String all = "SELECT create_by || def_id || sn FROM bpm_favorites ORDER BY 1";
		assertEquals("[u1d11, u1d25, u2d11]", rows(all));
		favorites.setData(favorite("u1", "d1", null));
		favorites.removeByDefIdCreateBy();
		assertEquals("[u1d25, u2d11]", rows(all));
	}

	/**
	 * Expects syncTaskPendding to add one pending row per task and nothing on a second run. Once
	 * sync and the no-argument removeByTaskId have run after t1 leaves bpm_task, t1's row is gone;
	 * rows can then be removed by task ids and by process ids.
	 */
	@Test
	public void taskPenddingSyncsAndRemoves() {
		jdbc.update("INSERT INTO bpm_task VALUES ('t1', 'p1'), ('t2', 'p1'), ('t3', 'p2'), ('t4', 'p3')");
		BpmTaskPendding pendding = context.getBean(BpmTaskPendding.class);
		pendding.syncTaskPendding();
		pendding.syncTaskPendding();
		String all = "SELECT task_id || proc_def_id FROM bpm_task_pendding ORDER BY 1";
		assertEquals("[t1p1, t2p1, t3p2, t4p3]", rows(all));
		jdbc.update("DELETE FROM bpm_task WHERE id = 't1'");
		pendding.syncTaskPendding();
		pendding.removeByTaskId();
		assertEquals("[t2p1, t3p2, t4p3]", rows(all));
		pendding.removeByTaskId("t2", "t3");
		assertEquals("[t4p3]", rows(all));
		// By this point p1 has no rows left, so only t4 of p3 is removed.
		pendding.removeByProcDefId("p1", "p3");
		assertEquals("[]", rows(all));
	}

	/**
	 * Expects two saves of the same node to leave one reminder, one supervise row joined to it and
	 * two supervise users ("112"). Saving the node with no reminders, or deleting the reminder by
	 * id, should leave all three counts at zero.
	 */
	@Test
	public void taskReminderSavesAndDeletesWithSupervise() {
		BpmTaskReminderPo reminder = new BpmTaskReminderPo();
		reminder.setProcDefId("p1");
		reminder.setNodeId("n1");
		reminder.setSupervise(new BpmTaskSupervisePo());
		reminder.getSupervise().setSuperviseUsers(Arrays.asList(new BpmTaskSuperviseUserPo(), new BpmTaskSuperviseUserPo()));
		BpmDefineNode node = new BpmDefineNode();
		node.setId("n1");
		// Builds one string from three counts: reminders, supervise rows whose reminder still
		// exists, and supervise users.
		String counts = "SELECT COUNT(*) || (SELECT COUNT(*) FROM bpm_task_supervise s JOIN bpm_task_reminder r ON s.reminder_id = r.id)"
				+ " || (SELECT COUNT(*) FROM bpm_task_supervise_user) FROM bpm_task_reminder";
		BpmTaskReminder taskReminder = context.getBean(BpmTaskReminder.class);
		node.setReminders(Arrays.asList(reminder));
		taskReminder.save("p1", Arrays.asList(node));
		taskReminder.save("p1", Arrays.asList(node));
		assertEquals("[112]", rows(counts));
		node.setReminders(Arrays.asList());
		taskReminder.save("p1", Arrays.asList(node));
		assertEquals("[000]", rows(counts));
		node.setReminders(Arrays.asList(reminder));
		taskReminder.save("p1", Arrays.asList(node));
		// reminder.getId() is read after save, so the test relies on the save putting the id into
		// this object.
		taskReminder.delete(reminder.getId());
		assertEquals("[000]", rows(counts));
	}
}
