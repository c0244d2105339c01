package org.ksoap2;

/** Stand-in for ksoap2 (no registry here serves it): a SOAP 1.1 call's request and answer. */
public class SoapEnvelope {
	public static final int VER11 = 110;
	public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
	public Object bodyOut, bodyIn;

	public SoapEnvelope(int version) {
	}
}
