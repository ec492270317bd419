/*
 * Builds the Spring context for the com.lc.ibps packages on one in-memory H2 database that is
 * loaded with schema.sql when it is created. The same data source backs both the named-parameter
 * JDBC template and the transaction manager behind annotation-driven transactions.
 */
package com.lc.ibps.bpmn.config;

import javax.sql.DataSource;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;
import org.springframework.transaction.annotation.EnableTransactionManagement;

/**
 * 流程模块配置：内存 H2 数据库
 */
@Configuration
@ComponentScan("com.lc.ibps")
@EnableTransactionManagement
public class BpmnConfig {

	@Bean
	public DataSource dataSource() {
		// DB_CLOSE_DELAY=-1 keeps the in-memory database alive while no connection is open,
		// because DriverManagerDataSource opens a new connection for each use. NON_KEYWORDS=VALUE
		// lets the column named value be used unquoted.
		DataSource dataSource = new DriverManagerDataSource("jdbc:h2:mem:bpm;DB_CLOSE_DELAY=-1;NON_KEYWORDS=VALUE");
		new ResourceDatabasePopulator(new ClassPathResource("schema.sql")).execute(dataSource);
		return dataSource;
	}

	@Bean
	public NamedParameterJdbcTemplate namedParameterJdbcTemplate(DataSource dataSource) {
		return new NamedParameterJdbcTemplate(dataSource);
	}

	@Bean
	public DataSourceTransactionManager transactionManager(DataSource dataSource) {
		return new DataSourceTransactionManager(dataSource);
	}
}
