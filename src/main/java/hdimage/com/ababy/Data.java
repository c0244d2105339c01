/*
 * Holds the app's shared static state: the server and image URLs, the user ID and timestamp that
 * WebService fills in, the fetched image count, and the selected position.
 */
package hdimage.com.ababy;

import android.content.Context;

public class Data {
	public static String WebAddress = "http://hdimages.example/";
	public static String functionURL = "http://hdimages.example/hdimagefunctions/HDImageFunctions.asmx";

	public static String getCounterSOAPAction = "http://hdimages.example/getCount";
	public static String getCounterFunction = "getCount";
	public static String setActionSOAPAction = "http://hdimages.example/setAction";
	public static String setActionFunction = "setAction";

	public static String imagePathIcon = "http://www.hdimages.example/hdimages/l/4/";
	public static String imagePathHD = "http://www.hdimages.example/hdimages/h/4/";

	public static int currentPosition = 0;

	public static Context context;
	public static String UserID = "";
	public static int TheDate = 0;
	public static int TheTime = 0;

	/**
	 * This is the server reply as text. WebDataBase sets it to "." on failure, and
	 * GetImagesCounterFromServer checks for that before opening the main screen.
	 */
	public static String ReciveCount = "0";

	public static boolean closeFlag = false;

}
