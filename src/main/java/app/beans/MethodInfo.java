package app.beans;

import java.lang.reflect.Method;

/**
 * Pairs a method with its name. getMethodInfos uses the method's own name, so overloads give
 * entries that share one name.
 */
public class MethodInfo {
	private String name;
	private Method method;


	/**
	 * @param name
	 * @param method
	 */
	public MethodInfo(String name, Method method) {
		super();
		this.name = name;
		this.method = method;
	}

	/**
	 * @return the method
	 */
	public Method getMethod() {
		return this.method;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return this.name;
	}
}
