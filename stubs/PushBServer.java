/*
 * Stand-in for the PushB module server, which cannot be had here. It answers the three calls the
 * push centre makes, as form posts answered in XML:
 *   /PushB/SyncMsgType    the categories, each with the caller's status (1 blocked, 0 open)
 *   /PushB/SearchNMSPushs the caller's messages not yet delivered, outside the categories the
 *                         caller blocked (MsgTypeID other than 0 keeps one category)
 *   /PushB/MsgTypeSet     Action 1 blocks, Action 0 opens a category for the caller
 * Every call needs LoginMsisdn and ECID; a missing parameter or an unknown category answers
 * Result 0. Categories and messages are read from a data file at every request, one per line,
 * fields separated by tabs, '#' starting a comment:
 *   type <id> <name>
 *   msg  <id> <type id> <msisdn> <title> <content>
 * Deliveries and blocks are kept in memory while it runs.
 *
 * Run: java stubs/PushBServer.java PORT DATAFILE
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PushBServer {
	private final Path data;
	/** msisdn/msgId */
	private final Set<String> delivered = new HashSet<>();
	/** msisdn/typeId */
	private final Set<String> blocked = new HashSet<>();

	private PushBServer(Path data) {
		this.data = data;
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.parseInt(args[0]), Paths.get(args[1]));
		System.out.println("PushB stand-in on http://127.0.0.1:" + server.getAddress().getPort());
	}

	/** Starts on 127.0.0.1; port 0 takes a free one. */
	public static HttpServer start(int port, Path data) throws IOException {
		PushBServer pushb = new PushBServer(data);
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/PushB/", pushb::handle);
		server.start();
		return server;
	}

	private synchronized void handle(HttpExchange exchange) throws IOException {
		Map<String, String> params = new HashMap<>();
		String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		for (String pair : form.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		String items = answer(exchange.getRequestURI().getPath(), params);
		byte[] body = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Response><Result>" + (items == null ? 0 : 1)
				+ "</Result>" + (items == null ? "" : items) + "</Response>").getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	/** The items of a successful answer, or null for a failed one. */
	private String answer(String path, Map<String, String> params) throws IOException {
		String msisdn = params.get("LoginMsisdn");
		if (msisdn == null || msisdn.isEmpty() || params.get("ECID") == null) {
			return null;
		}
		List<String[]> types = new ArrayList<>();
		List<String[]> messages = new ArrayList<>();
		for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
			String[] f = line.split("\t");
			if (f[0].equals("type") && f.length >= 3) {
				types.add(f);
			} else if (f[0].equals("msg") && f.length >= 6) {
				messages.add(f);
			}
		}
		StringBuilder items = new StringBuilder();
		switch (path) {
		case "/PushB/SyncMsgType":
			for (String[] t : types) {
				items.append("<MsgType ID=\"").append(xml(t[1])).append("\" Name=\"").append(xml(t[2]))
						.append("\" Status=\"").append(blocked.contains(msisdn + "/" + t[1]) ? 1 : 0).append("\"/>");
			}
			return items.toString();
		case "/PushB/SearchNMSPushs":
			String typeFilter = params.getOrDefault("MsgTypeID", "0");
			for (String[] m : messages) {
				if (m[3].equals(msisdn) && !blocked.contains(msisdn + "/" + m[2])
						&& (typeFilter.equals("0") || typeFilter.equals(m[2])) && delivered.add(msisdn + "/" + m[1])) {
					items.append("<Msg ID=\"").append(xml(m[1])).append("\" TypeID=\"").append(xml(m[2]))
							.append("\" Title=\"").append(xml(m[4])).append("\" Content=\"").append(xml(m[5])).append("\"/>");
				}
			}
			return items.toString();
		case "/PushB/MsgTypeSet":
			String typeId = params.get("MsgTypeID");
			String action = params.get("Action");
			if (types.stream().noneMatch(t -> t[1].equals(typeId)) || !("0".equals(action) || "1".equals(action))) {
				return null;
			}
			if (action.equals("1")) {
				blocked.add(msisdn + "/" + typeId);
			} else {
				blocked.remove(msisdn + "/" + typeId);
			}
			return "";
		default:
			return null;
		}
	}

	private static String xml(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
