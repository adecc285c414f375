package app.beans;

import java.lang.reflect.Method;

/**
 * Holds one property's name, type and accessors. The type, read method or write method stays null
 * when no matching accessor was found.
 */
public class PropertyInfo {

	private String name;
	private Class<?> propertyType;

	private Method writeMethod;
	private Method readMethod;

	/**
	 * @param name
	 */
	public PropertyInfo(String name) {
		super();
		this.name = name;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * @return the propertyType
	 */
	public Class<?> getPropertyType() {
		return this.propertyType;
	}

	public Method getWriteMethod() {
		return this.writeMethod;
	}

	/**
	 * @param propertyType the propertyType to set
	 */
	public void setPropertyType(Class<?> propertyType) {
		// Overwrites unconditionally; the rule that the setter type wins is kept by the caller.
		this.propertyType = propertyType;
	}

	/**
	 * @param readMethod the readMethod to set
	 */
	public void setReadMethod(Method readMethod) {
		this.readMethod = readMethod;
	}

	/**
	 * @param writeMethod the writeMethod to set
	 */
	public void setWriteMethod(Method writeMethod) {
		this.writeMethod = writeMethod;
	}
}
