/*
 * Plain holder for one action sheet row's title and optional subtitle. The one-argument
 * constructor leaves the subtitle null.
 */
package com.sollevia.view.ued.dialog;

public class ActionSheetItem
{
	private String title;
	private String subTitle;

	public ActionSheetItem(String title){
		this.title = title;
	}

	public ActionSheetItem(String title, String subTitle) {
		this.title = title;
		this.subTitle = subTitle;
	}

	public String getSubTitle()
	{
		return subTitle;
	}

	public String getTitle()
	{
		return title;
	}

	public void setSubTitle(String subTitle)
	{
		this.subTitle = subTitle;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}
}
