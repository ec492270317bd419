CREATE TABLE bpm_common_statment (id VARCHAR(64) PRIMARY KEY, value VARCHAR(500), action VARCHAR(64),
	create_by VARCHAR(64), is_default VARCHAR(1), times INT);
CREATE TABLE bpm_favorites (id VARCHAR(64) PRIMARY KEY, def_id VARCHAR(64), create_by VARCHAR(64), sn INT);
CREATE TABLE bpm_task (id VARCHAR(64) PRIMARY KEY, proc_def_id VARCHAR(64));
CREATE TABLE bpm_task_pendding (id VARCHAR(64) PRIMARY KEY, task_id VARCHAR(64), proc_def_id VARCHAR(64));
CREATE TABLE bpm_task_reminder (id VARCHAR(64) PRIMARY KEY, proc_def_id VARCHAR(64), node_id VARCHAR(64));
CREATE TABLE bpm_task_supervise (id VARCHAR(64) PRIMARY KEY, reminder_id VARCHAR(64));
CREATE TABLE bpm_task_supervise_user (id VARCHAR(64) PRIMARY KEY, user_id VARCHAR(64),
	supervise_id VARCHAR(64) REFERENCES bpm_task_supervise (id) ON DELETE CASCADE);
