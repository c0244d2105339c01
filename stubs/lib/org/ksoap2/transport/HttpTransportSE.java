/*
 * Sends the envelope by POST, quoting SOAPAction, which ksoap2 itself sends unchanged.
 */
package org.ksoap2.transport;

import org.ksoap2.serialization.SoapSerializationEnvelope;

import java.net.HttpURLConnection;
import java.net.URL;

/** Stand-in for ksoap2: POSTs the envelope; an HTTP error or a SOAP fault throws. */
public class HttpTransportSE {
	private String url;

	public HttpTransportSE(String url) {
		this.url = url;
	}

	public void call(String soapAction, SoapSerializationEnvelope envelope) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setDoOutput(true);
		conn.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
		conn.setRequestProperty("SOAPAction", "\"" + soapAction + "\"");
		conn.getOutputStream().write(envelope.write().getBytes("UTF-8"));
		envelope.parse(conn.getResponseCode() == 200 ? conn.getInputStream() : conn.getErrorStream());
	}
}
