package com.sollevia.order.compensate.db;

/**
 * A row of the table policy: one claim draft, kept under the uuid of the policy claimed on, with the
 * draft as JSON in content. PolicyDaoImpl reads and writes these fields.
 */
public class Policy {
	public int id;
	public String uuid;
	public String userId;
	public String userBean;
	public String content;
	public String stepOne;
	public String stepTwo;
	public String stepThree;
	public String stepFour;
	public String optionOne;
	public String optionTwo;
	public String optionThree;
	public String optionFour;
}
