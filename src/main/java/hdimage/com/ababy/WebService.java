/*
 * Records the device's Wi-Fi address and the current date and time in Data, then starts the
 * background count request.
 */
package hdimage.com.ababy;

public class WebService {
	public static void getImageCounter() {
		Data.UserID = Functions.getMAC(Data.context);
		Data.TheDate = Functions.GetTheDate();
		Data.TheTime = Functions.GetTheTime();
		GetImagesCounterFromServer imageCounter = new GetImagesCounterFromServer();
		imageCounter.execute();
	}
}
