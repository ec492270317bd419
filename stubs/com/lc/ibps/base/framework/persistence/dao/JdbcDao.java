// Stand-in for the framework: Spring-JDBC DAO of a PO's table, names in snake case.
package com.lc.ibps.base.framework.persistence.dao;

import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.framework.id.UniqueIdUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

import javax.annotation.Resource;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;
import org.springframework.core.ResolvableType;
import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;

public abstract class JdbcDao<P> implements IDao<String, P>, IQueryDao<String, P> {

	@Resource
	private NamedParameterJdbcTemplate jdbcTemplate;

	private final BeanPropertyRowMapper<P> rowMapper;
	private final Map<String, String> sqls = new HashMap<>();
	private final ThreadLocal<Boolean> forUpdate = ThreadLocal.withInitial(() -> false);

	@SuppressWarnings("unchecked")
	protected JdbcDao() {
		Class<P> type = (Class<P>) ResolvableType.forClass(getClass()).as(JdbcDao.class).resolveGeneric(0);
		rowMapper = BeanPropertyRowMapper.newInstance(type);
		String table = snake(type.getSimpleName().replaceAll("Po$", ""));
		StringJoiner columns = new StringJoiner(", "), values = new StringJoiner(", "), sets = new StringJoiner(", ");
		for (Field field : type.getDeclaredFields()) {
			if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0) {
				String column = snake(field.getName());
				columns.add(column);
				values.add(":" + field.getName());
				sets.add(column + " = :" + field.getName());
			}
		}
		sql("create", "INSERT INTO " + table + " (" + columns + ") VALUES (" + values + ")");
		sql("update", "UPDATE " + table + " SET " + sets + " WHERE id = :id");
		sql("delete", "DELETE FROM " + table + " WHERE id = :id");
		sql("get", "SELECT * FROM " + table + " WHERE id = :id");
	}

	private static String snake(String name) {
		return name.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
	}

	/** registers a statement for updateByKey / findByKey, beside create, update, delete and get */
	protected void sql(String key, String sql) {
		sqls.put(key, sql);
	}

	public void create(P po) {
		BeanWrapper bean = PropertyAccessorFactory.forBeanPropertyAccess(po);
		if (BeanUtils.isEmpty(bean.getPropertyValue("id"))) {
			bean.setPropertyValue("id", UniqueIdUtil.getId());
		}
		jdbcTemplate.update(sqls.get("create"), new BeanPropertySqlParameterSource(po));
	}

	public void createBatch(List<P> pos) {
		pos.forEach(this::create);
	}

	public void update(P po) {
		jdbcTemplate.update(sqls.get("update"), new BeanPropertySqlParameterSource(po));
	}

	public void delete(String id) {
		updateByKey("delete", Collections.singletonMap("id", id));
	}

	public int updateByKey(String sqlKey, Map<String, ?> params) {
		return jdbcTemplate.update(sqls.get(sqlKey), params);
	}

	public P get(String id) {
		return DataAccessUtils.singleResult(findByKey("get", Collections.singletonMap("id", id)));
	}

	public List<P> findByKey(String sqlKey, Map<String, ?> params) {
		String sql = sqls.get(sqlKey);
		return jdbcTemplate.query(forUpdate.get() ? sql + " FOR UPDATE" : sql, params, rowMapper);
	}

	public void setForUpdate() {
		forUpdate.set(true);
	}

	public void removeForUpdate() {
		forUpdate.remove();
	}
}
