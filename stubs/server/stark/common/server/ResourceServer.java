/*
 * Stand-in for the maker's resource server, which cannot be had here. It serves, on 127.0.0.1,
 * the image files of one folder per tag: a request whose path ends in /getTagResourceList/<tag>
 * with page and pageSize answers that page of the folder's files (sorted by name) as
 * {"code":0,"data":{"total":n,"list":[{"read_url":...}]}}, and /files/<tag>/<name> serves a file.
 * The app's StkApi reaches it when the system property "stark.api.server" holds getBaseUrl().
 */
package stark.common.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class ResourceServer {

    private final File mRoot;
    private final HttpServer mServer;

    /** Serves the folders under root on a free port of 127.0.0.1. */
    public ResourceServer(File root) throws IOException {
        mRoot = root;
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext("/", this::handle);
        mServer.start();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort();
    }

    public void stop() {
        mServer.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String[] parts = path.split("/");
        if (path.startsWith("/files/") && parts.length == 4) {
            File file = new File(new File(mRoot, parts[2]), parts[3]);
            if (file.isFile() && file.getCanonicalFile().getParentFile().getParentFile().equals(mRoot.getCanonicalFile())) {
                exchange.getResponseHeaders().set("Content-Type", Files.probeContentType(file.toPath()));
                send(exchange, 200, Files.readAllBytes(file.toPath()));
                return;
            }
        } else if (parts.length >= 2 && "getTagResourceList".equals(parts[parts.length - 2])) {
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            send(exchange, 200, list(parts[parts.length - 1], exchange.getRequestURI()).getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 404, new byte[0]);
    }

    private String list(String tag, URI uri) {
        Map<String, String> query = new HashMap<>();
        if (uri.getRawQuery() != null) {
            for (String pair : uri.getRawQuery().split("&")) {
                String[] keyValue = pair.split("=", 2);
                query.put(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
            }
        }
        int page = Math.max(1, Integer.parseInt(query.getOrDefault("page", "1")));
        int pageSize = Math.max(1, Integer.parseInt(query.getOrDefault("pageSize", "10")));
        String[] names = new File(mRoot, tag).list();
        names = names == null ? new String[0] : names;
        Arrays.sort(names);
        StringBuilder json = new StringBuilder("{\"code\":0,\"msg\":\"success\",\"data\":{\"total\":")
                .append(names.length).append(",\"list\":[");
        for (int i = (page - 1) * pageSize; i < Math.min(names.length, page * pageSize); i++) {
            json.append(i > (page - 1) * pageSize ? "," : "").append("{\"read_url\":\"")
                    .append(getBaseUrl()).append("/files/").append(tag).append('/').append(names[i]).append("\"}");
        }
        return json.append("]}}").toString();
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
