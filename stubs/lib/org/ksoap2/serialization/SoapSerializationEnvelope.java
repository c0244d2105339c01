/*
 * dotNet and the version are never read: the method element always gets a default xmlns and the
 * envelope always uses the SOAP 1.1 namespace, where ksoap2 picks both from them.
 */
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;
import org.w3c.dom.Node;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

/** Stand-in for ksoap2: writes the request envelope (.NET style) and reads the answer. */
public class SoapSerializationEnvelope extends SoapEnvelope {
	public boolean dotNet;

	public SoapSerializationEnvelope(int version) {
		super(version);
	}

	public void setOutputSoapObject(Object soapObject) {
		bodyOut = soapObject;
	}

	public Object getResponse() {
		return bodyIn;
	}

	public String write() {
		SoapObject o = (SoapObject) bodyOut;
		String xml = "<v:Envelope xmlns:v=\"" + ENV + "\"><v:Body><" + o.name + " xmlns=\"" + o.namespace + "\">";
		for (PropertyInfo p : o.properties)
			xml += "<" + p.name + ">" + p.value + "</" + p.name + ">";
		return xml + "</" + o.name + "></v:Body></v:Envelope>";
	}

	public void parse(InputStream in) throws Exception {
		Node envelope = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
		Node answer = first(first(envelope));
		if (answer.getNodeName().endsWith("Fault"))
			throw new IOException("SOAP fault: " + answer.getTextContent());
		bodyIn = new SoapPrimitive(first(answer).getTextContent());
	}

	private static Node first(Node n) {
		for (n = n.getFirstChild(); n.getNodeType() != Node.ELEMENT_NODE; n = n.getNextSibling())
			;
		return n;
	}
}
