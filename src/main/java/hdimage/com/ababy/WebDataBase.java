/*
 * Fetches the image count from the SOAP service and stores it as text in Data.ReciveCount. It
 * sends getCount with ClassId 4 in a SOAP 1.1 envelope with .NET encoding. On any failure it
 * stores "." instead, which callers treat as an error mark.
 */
package hdimage.com.ababy;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class WebDataBase {

	public static void getCount() {

		SoapObject request = new SoapObject(Data.WebAddress,
				Data.getCounterFunction);

		PropertyInfo ClassID = new PropertyInfo();
		ClassID.setName("ClassId");
		ClassID.setValue(4);
		ClassID.setType(Integer.class);
		request.addProperty(ClassID);

		// Envlope
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;

		envelope.setOutputSoapObject(request);

		HttpTransportSE androidHttpTransport = new HttpTransportSE(
				Data.functionURL);
		try {
			androidHttpTransport.call(Data.getCounterSOAPAction, envelope);
			// The cast assumes a simple scalar reply. Any other reply throws here and ends in the
			// failure branch.
			SoapPrimitive response = (SoapPrimitive) envelope.getResponse();
			Data.ReciveCount = response.toString();
		} catch (Exception e) {
			e.printStackTrace();
			Data.ReciveCount = ".";
			return;
		}

	}

}
