/*
 * Table summary for a matter that holds a title, description, order and fields, and exposes them
 * through the ZalleVex overrides.
 */
package au.com.dorrafen.services.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MatterTableSummary extends ZalleVex implements Serializable 
{
	private String desc;
	private List<MatterTableField> fields;
	private long order;
	private long tableId;
	private int tag;
	private String title;
	/**
	 * Gson reads this flag from the JSON key IsContentApp instead of the field name.
	 */
	@SerializedName("IsContentApp")
	private boolean contentApp;
	
	@Override
	public String getDescription()
	{
		return this.desc;
	}
	
	public List<MatterTableField> getFields() {
		return this.fields;
	}
	
	@Override
	public long getOrder()
	{
		return this.order;
	}
	
	@Override
	public String getTitle() {
		return this.title;
	}
	
	public boolean isContentApp() {
		return this.contentApp;
	}
}
