package hdimages;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's server, on loopback over a folder: GET serves its files; a SOAP getCount
 * answers the number of files in hdimages/h/ClassId/, and a bad request gets a SOAP fault.
 */
public class ImageServer {
	public static HttpServer start(File root) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", ex -> {
			File f = new File(root, ex.getRequestURI().getPath());
			byte[] body = new byte[0];
			int code = f.isFile() ? 200 : 404;
			if (ex.getRequestMethod().equals("POST")) {
				Matcher m = Pattern.compile("getCount.*<ClassId>(\\d+)<").matcher(new String(ex.getRequestBody().readAllBytes()));
				String[] images = m.find() ? new File(root, "hdimages/h/" + m.group(1)).list() : null;
				code = images == null ? 500 : 200;
				body = ("<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body>" + (images == null
						? "<s:Fault><faultstring>Bad request</faultstring></s:Fault>"
						: "<getCountResponse><getCountResult>" + images.length + "</getCountResult></getCountResponse>")
						+ "</s:Body></s:Envelope>").getBytes();
			} else if (code == 200) {
				body = Files.readAllBytes(f.toPath());
			}
			ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
			ex.getResponseBody().write(body);
			ex.close();
		});
		server.start();
		return server;
	}
}
