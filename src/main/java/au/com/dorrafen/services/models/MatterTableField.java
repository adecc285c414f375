/*
 * Serializable name/value pair that converts to and from the realm package's MatterTableField by
 * copying both fields.
 */
package au.com.dorrafen.services.models;

import java.io.Serializable;

public class MatterTableField implements Serializable {
	private String name;
	private String  value;
	
	public MatterTableField() {
		super();
	}
	
	/**
	 * Copies name and value from f; passing a null f throws NullPointerException.
	 */
	public MatterTableField(au.com.dorrafen.services.models.realm.MatterTableField f) {
		super();
		
		this.name = f.getName();
		this.value = f.getValue();
	}
	
	public String getName() {
		return name;
	}
	public String getValue() {
		return value;
	}

	public void setName(String name) {
		this.name = name;
	}
	public void setValue(String value) {
		this.value = value;
	}
	/**
	 * Builds a new realm object on every call, so later changes to that object do not touch this
	 * instance.
	 */
	public au.com.dorrafen.services.models.realm.MatterTableField toRealm() {
		au.com.dorrafen.services.models.realm.MatterTableField f = new au.com.dorrafen.services.models.realm.MatterTableField();
		f.setName(this.name);
		f.setValue(this.value);
		
		return f;
	}
}
