package org.ksoap2.serialization;

/** Stand-in for ksoap2: a simple value of an answer. */
public class SoapPrimitive {
	private String value;

	SoapPrimitive(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return value;
	}
}
