package com.evdazo.f3.android.util;

import android.content.ContentValues;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * An answer of the module server: the request is posted as a form, the XML reply is parsed and
 * handed to parseXML, which subclasses override to read their own data. The reply's root holds
 * a Result node, 1 for success.
 */
public class Response {
	private boolean result;

	public Response execute(String url, ContentValues cv) throws Exception {
		StringBuilder form = new StringBuilder();
		for (String key : cv.keySet()) {
			if (form.length() > 0) {
				form.append('&');
			}
			form.append(URLEncoder.encode(key, "UTF-8")).append('=')
					.append(URLEncoder.encode(cv.getAsString(key), "UTF-8"));
		}
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			try (OutputStream out = conn.getOutputStream()) {
				out.write(form.toString().getBytes("UTF-8"));
			}
			Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(conn.getInputStream());
			return parseXML(document);
		} finally {
			conn.disconnect();
		}
	}

	public Response parseXML(Document document) {
		getDefaultNode(document, this);
		return this;
	}

	/**
	 * Reads the Result node into response and returns the root element, whose other children
	 * carry the data.
	 */
	public Element getDefaultNode(Document document, Response response) {
		Element root = document.getDocumentElement();
		NodeList nodes = root.getElementsByTagName("Result");
		response.result = nodes.getLength() > 0 && "1".equals(nodes.item(0).getTextContent().trim());
		return root;
	}

	public boolean isResult() {
		return result;
	}
}
