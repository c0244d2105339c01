package org.ksoap2.serialization;

/** Stand-in for ksoap2: one named value of a request. */
public class PropertyInfo {
	String name;
	Object value;

	public void setName(String name) {
		this.name = name;
	}

	public void setValue(Object value) {
		this.value = value;
	}

	public void setType(Object type) {
	}
}
