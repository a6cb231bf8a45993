/*
 * Declares insert, update, delete, uuid lookup and listing for stored policy rows.
 */
package com.sollevia.order.compensate.db;

import java.util.List;

public interface PolicyDao {

	void insert(List<Policy> policies);

	void delete(Policy policy);

	void update(Policy policy);

	Policy findByUid(String uuid);

	List<Policy> getAll();

	void deleteAll();

	void deleteByUid(String uuid);
}
