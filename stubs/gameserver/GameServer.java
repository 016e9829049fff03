package gameserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the game's server, which this project does not hold: on 127.0.0.1, it answers
 * POST /check_sgin with {"valid":"true"} when the form has a non-empty openId and serverSign, else
 * {"valid":"false"}. Client_Url points at {@link #getUrl()}.
 */
public class GameServer {

	private final HttpServer mServer;

	/** Listens on the given port (0: any free one). */
	public GameServer(int port) throws IOException {
		mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		mServer.createContext("/check_sgin", exchange -> {
			Map<String, String> form = new HashMap<String, String>();
			for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
				String[] keyValue = pair.split("=", 2);
				if (keyValue.length == 2) {
					form.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8), URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8));
				}
			}
			boolean valid = !form.getOrDefault("openId", "").isEmpty() && !form.getOrDefault("serverSign", "").isEmpty();
			System.out.println("[game server stand-in] check_sgin " + form + " -> " + valid);
			byte[] body = ("{\"valid\":\"" + valid + "\"}").getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		mServer.start();
	}

	public String getUrl() {
		return "http://127.0.0.1:" + mServer.getAddress().getPort();
	}

	public void stop() {
		mServer.stop(0);
	}
}
