// Stand-in for the video server (rest.zhibo.tv), which can't be reached here. It answers
// GET /video/appnesting-index?k=&page=&pagesize=&token= with {"data":{"data":[{"title","videourl"}]}},
// the videos of keyword k in catalogue.tsv (keyword, title, url a line), page by page.
// Start: java stubs/videoserver/VideoServer.java PORT (from the project's root).
package videoserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoServer {

    public static void main(String[] args) throws IOException {
        System.out.println("video server on http://127.0.0.1:" + start(Integer.parseInt(args[0])).getAddress().getPort());
    }

    // Starts on loopback (port 0: any free port) and returns the server.
    public static HttpServer start(int port) throws IOException {
        List<String> catalogue = Files.readAllLines(Paths.get("stubs/videoserver/catalogue.tsv"));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/video/appnesting-index", exchange -> {
            Map<String, String> query = new HashMap<>();
            for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
                String[] keyValue = pair.split("=", 2);
                query.put(keyValue[0], keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
            }
            int pageSize = Integer.parseInt(query.getOrDefault("pagesize", "20"));
            int first = (Integer.parseInt(query.getOrDefault("page", "1")) - 1) * pageSize;
            StringBuilder json = new StringBuilder("{\"data\":{\"data\":[");
            int index = 0;
            for (String line : catalogue) {
                String[] video = line.split("\t");
                if (video[0].equals(query.get("k")) && index++ >= first && index <= first + pageSize) {
                    json.append(json.charAt(json.length() - 1) == '[' ? "" : ",")
                            .append("{\"title\":\"").append(video[1]).append("\",\"videourl\":\"").append(video[2]).append("\"}");
                }
            }
            byte[] body = json.append("]}}").toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }
}
